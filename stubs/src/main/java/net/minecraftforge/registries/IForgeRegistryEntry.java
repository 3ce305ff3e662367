/** Stand-in for Forge's IForgeRegistryEntry (stubs/). */
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import standin.Game;

public interface IForgeRegistryEntry<V> {
    ResourceLocation getRegistryName();

    class Impl<T> implements IForgeRegistryEntry<T> {
        private ResourceLocation registryName;

        /**
         * A name can be set twice here, while Forge throws if one is already set.
         */
        public T setRegistryName(String name) {
            int colon = name.indexOf(':');
            return setRegistryName(new ResourceLocation(colon < 0 ? Game.modId : name.substring(0, colon), name.substring(colon + 1)));
        }

        @SuppressWarnings("unchecked")
        public T setRegistryName(ResourceLocation name) { registryName = name; return (T) this; }

        @Override
        public ResourceLocation getRegistryName() { return registryName; }
    }
}
