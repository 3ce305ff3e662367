/** Stand-in for the game's PlayerList (stubs/). */
package net.minecraft.server.management;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;

public class PlayerList {
    private final MinecraftServer server;

    public PlayerList(MinecraftServer server) { this.server = server; }

    public void func_148539_a(ITextComponent message) {
        System.out.println("[broadcast] " + message);
        // Appends to chat lists; the game sends packets instead.
        for (EntityPlayer player : server.world.players) player.chat.add(message.toString());
    }
}
