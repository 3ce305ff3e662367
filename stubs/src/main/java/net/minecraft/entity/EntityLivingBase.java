/** Stand-in for the game's EntityLivingBase (stubs/). */
package net.minecraft.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityLivingBase extends Entity {
    public final Map<Potion, PotionEffect> effects = new LinkedHashMap<>();
    private float health = 20;

    public EntityLivingBase(World world, String name) { super(world, name); }

    public float func_110143_aJ() { return health; }
    /**
     * Max health is fixed at 20; the game reads the max-health attribute.
     */
    public float func_110138_aP() { return 20; }
    public void func_70606_j(float value) { health = Math.max(0, Math.min(func_110138_aP(), value)); }
    public void func_70690_d(PotionEffect effect) { effects.put(effect.potion, effect); }

    /**
     * Ignores the source and any cooldown.
     */
    public boolean func_70097_a(DamageSource source, float amount) { func_70606_j(health - amount); return true; }

    // The host's end of a tick: one more tick lived, effects run down.
    public void tick() { field_70173_aa++; effects.values().removeIf(effect -> --effect.duration <= 0); }
}
