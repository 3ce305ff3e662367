/** Stand-in for the game's InventoryPlayer (stubs/). */
package net.minecraft.entity.player;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

public class InventoryPlayer {
    public int field_70461_c;
    /**
     * Holds only the hotbar slots.
     */
    public final ItemStack[] hotbar = new ItemStack[9];

    public InventoryPlayer() { Arrays.setAll(hotbar, i -> new ItemStack(null, 0)); }
}
