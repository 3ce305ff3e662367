/** Stand-in for the game's PlayerChunkMapEntry (stubs/). */
package net.minecraft.server.management;

import net.minecraft.network.Packet;

public interface PlayerChunkMapEntry {
    void func_187267_a(Packet packet);
}
