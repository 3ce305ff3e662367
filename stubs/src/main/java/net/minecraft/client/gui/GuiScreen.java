/** Stand-in for the game's GuiScreen (stubs/). */
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
    public Minecraft field_146297_k;
    public FontRenderer field_146289_q;
    public int field_146294_l, field_146295_m;
    public final List<GuiButton> field_146292_n = new ArrayList<>();

    public void func_73866_w_() {}
    public void func_73876_c() {}
    public boolean func_73868_f() { return true; }
    protected void func_146284_a(GuiButton button) throws IOException {}

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (GuiButton button : field_146292_n) System.out.println("[draw] button " + button);
    }

    public void click(int mouseX, int mouseY) throws IOException {
        for (GuiButton b : field_146292_n) {
            // Only enabled and bounds decide a hit; the game also requires a visible button and
            // left click.
            if (b.field_146124_l && mouseX >= b.x && mouseY >= b.y && mouseX < b.x + b.width && mouseY < b.y + b.height) func_146284_a(b);
        }
    }
}
