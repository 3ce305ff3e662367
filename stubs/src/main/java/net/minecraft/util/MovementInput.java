/** Stand-in for the game's MovementInput (stubs/). */
package net.minecraft.util;

public class MovementInput {
    public boolean field_78901_c, field_78899_d;
}
