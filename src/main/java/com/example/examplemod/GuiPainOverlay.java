/*
 * Shows a client screen for a knocked-out player: a red gradient, two lines of text and a single
 * Give Up button that stays disabled through a countdown. The countdown starts at
 * ModConfig.suicideCooldown × 20 ticks when the object is built and falls by one in each
 * func_73876_c. Once it reaches zero, a press sends PacketSuicide to the server and passes null to
 * func_147108_a.
 */
package com.example.examplemod;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.text.TextFormatting;

public class GuiPainOverlay extends GuiScreen {

    private int cooldownTicks = ModConfig.suicideCooldown * 20;
    private GuiButton buttonSuicide;

    @Override
    public void func_73866_w_() {
        this.field_146292_n.clear();
        this.buttonSuicide = new GuiButton(1, this.field_146294_l / 2 - 100, this.field_146295_m / 2 - 10, 200, 20, "Give Up");
        this.buttonSuicide.field_146124_l = false;
        this.field_146292_n.add(this.buttonSuicide);
    }

    @Override
    public void func_73876_c() {
        super.func_73876_c();
        // The count drops only while it is positive, and the button enables on the update that
        // reaches 0. A 5-second cooldown starts at 100, shows 5s at 99 and enables on the 100th
        // update; a 0 cooldown enables on the first update.
        if (cooldownTicks > 0 && --cooldownTicks > 0) {
            int secondsLeft = (int) Math.ceil(cooldownTicks / 20.0);
            this.buttonSuicide.field_146126_j = "Give Up (" + secondsLeft + "s)";
            this.buttonSuicide.field_146124_l = false;
        } else {
            this.buttonSuicide.field_146126_j = TextFormatting.RED + "Give Up";
            this.buttonSuicide.field_146124_l = true;
        }
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        // Checking the count again here means a press only counts once the countdown has ended,
        // whatever the button's enabled flag says.
        if (button.field_146127_k == 1 && cooldownTicks <= 0) {
            ExampleMod.network.sendToServer(new PacketSuicide());
            this.field_146297_k.func_147108_a(null);
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // The gradient is drawn first and super's drawing last, so the button appears on top of
        // the tint and the text.
        func_73733_a(0, 0, this.field_146294_l, this.field_146295_m, 0x66550000, 0xAA220000);

        func_73732_a(this.field_146289_q, TextFormatting.RED + "" + TextFormatting.BOLD + "YOU ARE KNOCKED OUT", this.field_146294_l / 2, this.field_146295_m / 2 - 40, 0xFFFFFF);
        func_73732_a(this.field_146289_q, TextFormatting.GRAY + "Wait for help or give up", this.field_146294_l / 2, this.field_146295_m / 2 - 25, 0xFFFFFF);

        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    public boolean func_73868_f() {
        return false;
    }
}
