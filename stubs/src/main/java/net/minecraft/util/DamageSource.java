/** Stand-in for the game's DamageSource (stubs/). */
package net.minecraft.util;

public class DamageSource {
    public static final DamageSource field_76380_i = new DamageSource();
}
