/** Stand-in for the game's NetHandlerPlayServer (stubs/). */
package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;

public class NetHandlerPlayServer {
    public final EntityPlayerMP field_147369_b;
    public final List<Packet> sent = new ArrayList<>();

    public NetHandlerPlayServer(EntityPlayerMP player) { this.field_147369_b = player; }

    /**
     * Records and prints packets instead of sending them.
     */
    public void func_147359_a(Packet packet) { System.out.println("[packet to " + field_147369_b + "] " + packet); sent.add(packet); }
}
