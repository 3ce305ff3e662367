/** Stand-in for the game's FontRenderer (stubs/). */
package net.minecraft.client.gui;

public class FontRenderer {
}
