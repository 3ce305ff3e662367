/** Stand-in for the game's EntityPlayer (stubs/). */
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
    public final InventoryPlayer field_71071_by = new InventoryPlayer();
    public boolean creative, spectator;

    public EntityPlayer(World world, String name) { super(world, name); }

    public boolean func_184812_l_() { return creative; }
    public boolean func_175149_v() { return spectator; }

    public ItemStack func_184586_b(EnumHand hand) {
        // The off hand always yields an empty stack here.
        return hand == EnumHand.MAIN_HAND ? field_71071_by.hotbar[field_71071_by.field_70461_c] : new ItemStack(null, 0);
    }
}
