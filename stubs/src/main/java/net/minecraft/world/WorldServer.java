/** Stand-in for the game's WorldServer (stubs/). */
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerChunkMap;
import net.minecraft.util.EnumParticleTypes;

public class WorldServer extends World {
    public final List<String> particles = new ArrayList<>();
    private final PlayerChunkMap chunkMap = new PlayerChunkMap(this);

    public WorldServer(MinecraftServer server) { super(server, false); }

    public PlayerChunkMap func_184164_w() { return chunkMap; }
    /**
     * Runs at once; the game queues tasks sent from off the server thread.
     */
    public void func_152344_a(Runnable task) { task.run(); }

    public void func_175739_a(EnumParticleTypes type, double x, double y, double z, int count, double dx, double dy, double dz, double speed, int... args) {
        String particle = count + " " + type + " at " + x + " " + y + " " + z;
        System.out.println("[particles] " + particle);
        particles.add(particle);
    }
}
