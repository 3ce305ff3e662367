/** Stand-in for the game's Potion (stubs/). */
package net.minecraft.potion;

public class Potion {
    private final String name;

    public Potion(String name) { this.name = name; }

    public String toString() { return name; }
}
