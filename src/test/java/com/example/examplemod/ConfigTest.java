/*
 * Checks how ModConfig.init reads, clamps and completes the config file, and how /knockouthp saves
 * each setting there and applies it at once.
 */
package com.example.examplemod;

import static net.minecraft.util.text.TextFormatting.*;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;


public class ConfigTest extends GameTest {
    private final File file = new File(CONFIG.getRoot(), "knockoutsystem.cfg");

    @Test
    public void theFileIsReadBackClampedAndMissingValuesAreAdded() throws Exception {
        // The out-of-range 5.0 comes back as 1.0, 30 is kept, and the missing HealPercentage gets
        // 0.25 and is written back.
        Files.write(file.toPath(), Arrays.asList("gameplay {", "    PainThreshold=5.0", "    SuicideCooldown=30", "}"));
        ModConfig.init(file);
        assertEquals(1.0f, ModConfig.painThreshold, 0);
        assertEquals(30, ModConfig.suicideCooldown);
        assertEquals(0.25f, ModConfig.healPercentage, 0);
        assertTrue(new String(Files.readAllBytes(file.toPath())).contains("HealPercentage=0.25"));
    }

    @Test
    public void knockouthpSavesEachSettingAndPutsItInForce() throws Exception {
        // Saved as 0.25, the threshold puts Bob in pain at 5 HP, which is 0.25 times 20; the
        // default 0.1 would need 2 HP or less.
        run("/knockouthp set 25", "/knockouthp cooldown 45", "/knockouthp heal 50", "hurt Bob 15");
        assertEquals(Arrays.asList(GREEN + "Knockout threshold has been saved to 25% HP!",
                GREEN + "Give up cooldown has been saved to 45 seconds!",
                GREEN + "Pain Healer will now restore 50% of Max HP!"), game.server.chat);
        String saved = new String(Files.readAllBytes(file.toPath()));
        assertTrue(saved, saved.contains("PainThreshold=0.25") && saved.contains("SuicideCooldown=45") && saved.contains("HealPercentage=0.5"));
        assertEquals(45, ModConfig.suicideCooldown);
        assertEquals(0.5f, ModConfig.healPercentage, 0);
        assertTrue(CaptureHandler.isPlayerInPain(bob));
    }

    @Test
    public void knockouthpAnswersBadInput() {
        float threshold = ModConfig.painThreshold;
        // Non-numeric and out-of-range values each get an error, a missing value and an unknown
        // subcommand both get the usage line, and the threshold is left unchanged.
        run("/knockouthp set ten", "/knockouthp cooldown 301", "/knockouthp heal", "/knockouthp speed 5");
        String usage = RED + "Usage: " + new CommandPainHP().func_71518_a(null);
        assertEquals(Arrays.asList(RED + "Please enter a valid number between 1 and 100.",
                RED + "Please enter a valid amount of seconds.", usage, usage), game.server.chat);
        assertEquals(threshold, ModConfig.painThreshold, 0);
    }
}
