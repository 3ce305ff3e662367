/** Stand-in for the game's Minecraft (stubs/). */
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.World;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public EntityPlayerSP field_71439_g;
    public World field_71441_e;
    public GuiScreen field_71462_r;
    public final GameSettings field_71474_y = new GameSettings();
    public final List<KeyBinding> bindings = new ArrayList<>();
    // The client's player's connection on the server side, where its messages arrive.
    public NetHandlerPlayServer connection;

    public static Minecraft func_71410_x() { return INSTANCE; }

    public void func_147108_a(GuiScreen screen) {
        System.out.println(screen == null ? "[screen] closed" : "[screen] opened " + screen.getClass().getSimpleName());
        field_71462_r = screen;
        if (screen == null) return;
        screen.field_146297_k = this;
        screen.field_146289_q = new FontRenderer();
        // The screen size is fixed at 427 by 240; the game takes it from the scaled window.
        screen.field_146294_l = 427;
        screen.field_146295_m = 240;
        screen.field_146292_n.clear();
        screen.func_73866_w_();
    }
}
