/** Stand-in for the game's Item (stubs/). */
package net.minecraft.item;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
    public String unlocalizedName;
    public int maxStackSize = 64;

    public Item func_77655_b(String name) { unlocalizedName = name; return this; }

    public Item func_77625_d(int size) { maxStackSize = size; return this; }
}
