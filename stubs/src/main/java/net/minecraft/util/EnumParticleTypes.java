/** Stand-in for the game's EnumParticleTypes (stubs/). */
package net.minecraft.util;

public enum EnumParticleTypes { HEART, REDSTONE }
