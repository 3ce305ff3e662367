package com.example.examplemod;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.rules.TemporaryFolder;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.Event;
import standin.Game;

/**
 * The mod loads once a test class (each has its own JVM); each test gets a new world with Alice,
 * the client's player, and Bob.
 */
public abstract class GameTest {
    @ClassRule
    public static final TemporaryFolder CONFIG = new TemporaryFolder();

    Game game;
    EntityPlayerMP alice, bob;

    @Before
    public void start() throws Exception {
        game = new Game(CONFIG.getRoot(), "Alice", "Bob");
        alice = game.player("Alice");
        bob = game.player("Bob");
    }

    void run(String... lines) {
        for (String line : lines) game.run(line);
    }

    static boolean cancelled(Event event) {
        return MinecraftForge.EVENT_BUS.post(event);
    }
}
