/** Stand-in for the game's SoundCategory (stubs/). */
package net.minecraft.util;

public enum SoundCategory { PLAYERS }
