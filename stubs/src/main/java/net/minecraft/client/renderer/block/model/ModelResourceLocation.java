/** Stand-in for the game's ModelResourceLocation (stubs/). */
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation {
    private final String variant;

    /**
     * Unlike the game, keeps the variant's case.
     */
    public ModelResourceLocation(ResourceLocation location, String variant) { super(location.namespace, location.path); this.variant = variant; }

    public String toString() { return super.toString() + "#" + variant; }
}
