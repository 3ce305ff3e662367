/** Stand-in for the game's GuiButton (stubs/). */
package net.minecraft.client.gui;

public class GuiButton {
    public final int field_146127_k, x, y, width, height;
    public String field_146126_j;
    public boolean field_146124_l = true;

    public GuiButton(int id, int x, int y, int width, int height, String label) {
        this.field_146127_k = id;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.field_146126_j = label;
    }

    /**
     * The game's button has no such toString.
     */
    public String toString() { return "[" + field_146126_j + "]" + (field_146124_l ? "" : " (disabled)"); }
}
