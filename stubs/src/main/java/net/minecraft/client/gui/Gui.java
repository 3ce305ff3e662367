/** Stand-in for the game's Gui (stubs/). */
package net.minecraft.client.gui;

public class Gui {
    public void func_73733_a(int left, int top, int right, int bottom, int colourFrom, int colourTo) {
        // Prints the gradient rather than drawing it.
        System.out.printf("[draw] gradient %d,%d to %d,%d from %08x to %08x%n", left, top, right, bottom, colourFrom, colourTo);
    }

    public void func_73732_a(FontRenderer font, String text, int centreX, int y, int colour) {
        System.out.printf("[draw] text \"%s\" centred at %d,%d%n", text, centreX, y);
    }
}
