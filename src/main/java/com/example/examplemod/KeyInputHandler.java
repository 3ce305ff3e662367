/*
 * Registers one key binding and, on the client, turns each press into an empty PacketCapture sent
 * to the server through ExampleMod.network. Each client tick it also opens or closes
 * GuiPainOverlay depending on CaptureHandler.isPlayerInPain for the local player. initKeys must
 * run before onKeyInput fires, because onKeyInput reads keyBindCapture without a null check.
 */
package com.example.examplemod;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class KeyInputHandler {

    public static KeyBinding keyBindCapture;

    public static void initKeys() {
        keyBindCapture = new KeyBinding(
                "Carry/Release Action",  // description
                45,                      // LWJGL key code for X
                "Knockout System"                // category name
        );
        ClientRegistry.registerKeyBinding(keyBindCapture);
    }

    @SubscribeEvent
    @SideOnly(Side.CLIENT)
    public void onKeyInput(InputEvent.KeyInputEvent event) {
        if (keyBindCapture.func_151468_f()) {
            EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
            // No packet is sent while the local player field is still null.
            if (player == null) return;

            ExampleMod.network.sendToServer(new PacketCapture());
        }
    }

    @SubscribeEvent
    @SideOnly(Side.CLIENT)
    public void onClientTick(TickEvent.ClientTickEvent event) {
        // ClientTickEvent fires in both START and END phases, so filtering on END runs the overlay
        // check once per tick.
        if (event.phase != TickEvent.Phase.END) return;
        Minecraft mc = Minecraft.func_71410_x();
        // Both fields must be set before the pain check can read the player.
        if (mc.field_71439_g == null || mc.field_71441_e == null) return;

        if (CaptureHandler.isPlayerInPain(mc.field_71439_g)) {
            // The overlay is set only when mc.field_71462_r is null, so an existing value is not
            // replaced. The else branch clears it only if it is a GuiPainOverlay, which leaves any
            // other screen alone.
            if (mc.field_71462_r == null) {
                mc.func_147108_a(new GuiPainOverlay());
            }
        } else {
            if (mc.field_71462_r instanceof GuiPainOverlay) {
                mc.func_147108_a(null);
            }
        }
    }
}
