/** Stand-in for the game's PlayerChunkMapEntry (stubs/). */
package net.minecraft.server.management;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.Packet;
import net.minecraft.world.WorldServer;

public class PlayerChunkMapEntry {
    private final WorldServer world;
    private final int chunkX, chunkZ;

    public PlayerChunkMapEntry(WorldServer world, int chunkX, int chunkZ) { this.world = world; this.chunkX = chunkX; this.chunkZ = chunkZ; }

    public void func_187267_a(Packet packet) {
        for (EntityPlayer player : world.players) {
            if (Math.abs(player.field_70176_ah - chunkX) <= 10 && Math.abs(player.field_70164_aj - chunkZ) <= 10) {
                ((EntityPlayerMP) player).field_71135_a.func_147359_a(packet);
            }
        }
    }
}
