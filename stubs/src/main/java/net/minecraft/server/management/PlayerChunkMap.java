/** Stand-in for the game's PlayerChunkMap (stubs/): a chunk's entry sends to the players within view distance (10 chunks). */
package net.minecraft.server.management;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.WorldServer;

public class PlayerChunkMap {
    private final WorldServer world;

    public PlayerChunkMap(WorldServer world) { this.world = world; }

    public PlayerChunkMapEntry func_187301_b(int chunkX, int chunkZ) {
        return packet -> {
            for (EntityPlayer player : world.players) {
                if (Math.abs(player.field_70176_ah - chunkX) <= 10 && Math.abs(player.field_70164_aj - chunkZ) <= 10) {
                    ((EntityPlayerMP) player).field_71135_a.func_147359_a(packet);
                }
            }
        };
    }
}
