/** Stand-in for the game's GameSettings (stubs/). */
package net.minecraft.client.settings;

public class GameSettings {
    public int field_74320_O;
}
