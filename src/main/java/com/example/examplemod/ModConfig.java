/*
 * Holds three gameplay settings in static fields that init fills from a Forge Configuration file
 * and that the per-value save methods write back. init must be called first, because it creates
 * the Configuration used by loadConfiguration and by every save method. A save call made earlier
 * fails on the null config, and the failure is rethrown as a RuntimeException. Until init runs,
 * the fields keep the defaults declared below.
 */
package com.example.examplemod;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

public class ModConfig {

    public static Configuration config;
    
    // Reference to the config file
    private static File configFileRef;

    // Configuration values
    public static float painThreshold = 0.10f;
    public static int suicideCooldown = 5;
    public static float healPercentage = 0.25f; // 25% default heal

    public static void init(File configFile) {
        configFileRef = configFile;
        config = new Configuration(configFile);
        loadConfiguration();
    }

    /**
     * Each getFloat or getInt call writes the default if the key is missing and clamps the stored
     * value into the given range. For example, a stored SuicideCooldown of 500 loads as 300, and a
     * PainThreshold of 2.5 loads as 1.0.
     */
    private static void loadConfiguration() {
        try {
            config.load();

            // Category: gameplay
            painThreshold = config.getFloat("PainThreshold", "gameplay", 0.10f, 0.01f, 1.0f,
                "Health percentage threshold to trigger Knockout mode (0.10 = 10%)");
            
            suicideCooldown = config.getInt("SuicideCooldown", "gameplay", 5, 0, 300,
                "Cooldown in seconds before a player can give up while knocked out");
            
            healPercentage = config.getFloat("HealPercentage", "gameplay", 0.25f, 0.01f, 1.0f,
                "Percentage of max health restored by the Pain Healer item (0.25 = 25%)");

        } catch (Exception e) {
            // On failure, fields assigned before the exception keep their loaded values, and the
            // rest keep their defaults.
            System.out.println("Error while loading Knockout System configuration!");
        } finally {
            // Saving only when something changed writes newly added defaults to the file without
            // rewriting an unchanged file.
            if (config.hasChanged()) {
                config.save();
            }
        }
    }
    
    /**
     * The file is reloaded first so the write starts from what is on disk. newValue is not clamped
     * here, and the static field changes only after save succeeds.
     */
    public static void savePainThreshold(float newValue) {
        try {
            config.load();
            config.get("gameplay", "PainThreshold", 0.10f).set(newValue);
            config.save();
            painThreshold = newValue;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same load, set and save order as savePainThreshold, applied to the cooldown in seconds.
     */
    public static void saveSuicideCooldown(int newValue) {
        try {
            config.load();
            config.get("gameplay", "SuicideCooldown", 5).set(newValue);
            config.save();
            suicideCooldown = newValue;
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Same load, set and save order, applied to the heal fraction.
     */
    public static void saveHealPercentage(float newValue) {
        try {
            config.load();
            config.get("gameplay", "HealPercentage", 0.25f).set(newValue);
            config.save();
            healPercentage = newValue;
        } catch (Exception e) { throw new RuntimeException(e); }
    }
}
