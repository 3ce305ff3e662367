/** Stand-in for the game's World (stubs/). */
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.border.WorldBorder;

public class World {
    public final boolean field_72995_K;
    public final List<EntityPlayer> players = new ArrayList<>();
    private final MinecraftServer server;
    private final WorldBorder border = new WorldBorder();

    public World(MinecraftServer server, boolean remote) { this.server = server; this.field_72995_K = remote; }

    public MinecraftServer func_73046_m() { return server; }
    public WorldBorder func_175723_af() { return border; }

    /**
     * Searches players only, while the game scans every loaded entity.
     */
    public <T extends Entity> List<T> func_175661_b(Class<T> type, Predicate<? super T> filter) {
        return players.stream().filter(type::isInstance).map(type::cast).filter(filter).collect(Collectors.toList());
    }
}
