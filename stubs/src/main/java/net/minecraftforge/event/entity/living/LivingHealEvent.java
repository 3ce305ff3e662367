/** Stand-in for Forge's LivingHealEvent (stubs/). */
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;

public class LivingHealEvent extends LivingEvent {
    public LivingHealEvent(EntityLivingBase entity) { super(entity); }
}
