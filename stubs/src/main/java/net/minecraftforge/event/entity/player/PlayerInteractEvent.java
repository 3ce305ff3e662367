/** Stand-in for Forge's PlayerInteractEvent (stubs/). */
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumHand;

public class PlayerInteractEvent extends PlayerEvent {
    /**
     * Carries no hand, block or face, which the game's constructor takes.
     */
    public PlayerInteractEvent(EntityPlayer player) { super(player); }

    public static class EntityInteract extends PlayerInteractEvent {
        private final EnumHand hand;
        private final Entity target;

        public EntityInteract(EntityPlayer player, EnumHand hand, Entity target) { super(player); this.hand = hand; this.target = target; }

        public EnumHand getHand() { return hand; }
        public Entity getTarget() { return target; }
    }

    public static class RightClickItem extends PlayerInteractEvent {
        public RightClickItem(EntityPlayer player) { super(player); }
    }

    public static class RightClickBlock extends PlayerInteractEvent {
        public RightClickBlock(EntityPlayer player) { super(player); }
    }
}
