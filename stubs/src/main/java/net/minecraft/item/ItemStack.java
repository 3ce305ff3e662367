/** Stand-in for the game's ItemStack (stubs/). */
package net.minecraft.item;

public class ItemStack {
    private final Item item;
    private int count;

    public ItemStack(Item item, int count) { this.item = item; this.count = count; }

    /**
     * An empty stack gives null, not air.
     */
    public Item func_77973_b() { return count > 0 ? item : null; }
    public void func_190918_g(int amount) { count -= amount; }
    public String toString() { return count > 0 ? count + " " + item.getRegistryName() : "nothing"; }
}
