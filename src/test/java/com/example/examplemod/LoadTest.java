/*
 * Checks what loading the mod leaves behind: the registered item, sound, item model, key binding
 * and command, the default config file, and the asset files on the classpath.
 */
package com.example.examplemod;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import net.minecraftforge.client.model.ModelLoader;
import standin.Game;

public class LoadTest extends GameTest {
    @Test
    public void loadingRegistersTheItemSoundModelKeyAndCommandAndWritesTheDefaults() throws Exception {
        assertEquals("knockoutsystem:painhealer", Game.items.get(0).getRegistryName().toString());
        assertEquals("knockoutsystem:pain_heartbeat", Game.sounds.get(0).getRegistryName().toString());
        assertEquals("knockoutsystem:painhealer#inventory", ModelLoader.models.get(Game.items.get(0)).toString());
        assertEquals(45, game.mc.bindings.get(0).keyCode);
        assertTrue(game.server.commands.get("knockouthp") instanceof CommandPainHP);
        // The written file holds the defaults: threshold 0.1, cooldown 5 seconds and heal 0.25.
        String file = new String(Files.readAllBytes(new File(CONFIG.getRoot(), "knockoutsystem.cfg").toPath()));
        assertTrue(file, file.contains("PainThreshold=0.1") && file.contains("SuicideCooldown=5") && file.contains("HealPercentage=0.25"));
    }

    @Test
    public void theAssetsShipWithTheMod() {
        // Each asset is looked up on the classpath under /assets/knockoutsystem/, and the failing
        // path is the assert's message.
        for (String asset : new String[] {"lang/en_us.lang", "models/item/painhealer.json", "textures/items/painhealer.png", "sounds.json", "sounds/pain_heartbeat.ogg"}) {
            assertNotNull(asset, getClass().getResource("/assets/knockoutsystem/" + asset));
        }
    }
}
