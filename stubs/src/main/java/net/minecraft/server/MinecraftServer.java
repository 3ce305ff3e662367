/** Stand-in for the game's MinecraftServer (stubs/). */
package net.minecraft.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.WorldServer;

public class MinecraftServer implements ICommandSender {
    public final WorldServer world = new WorldServer(this);
    public final Map<String, CommandBase> commands = new HashMap<>();
    public final List<String> chat = new ArrayList<>();
    private final PlayerList playerList = new PlayerList(this);

    public PlayerList func_184103_al() { return playerList; }

    @Override
    public void func_145747_a(ITextComponent message) { System.out.println("[to Server] " + message); chat.add(message.toString()); }
}
