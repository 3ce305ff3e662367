/** Stand-in for the game's PlayerChunkMap (stubs/). */
package net.minecraft.server.management;

import net.minecraft.world.WorldServer;

public class PlayerChunkMap {
    private final WorldServer world;

    public PlayerChunkMap(WorldServer world) { this.world = world; }

    public PlayerChunkMapEntry func_187301_b(int chunkX, int chunkZ) { return new PlayerChunkMapEntry(world, chunkX, chunkZ); }
}
