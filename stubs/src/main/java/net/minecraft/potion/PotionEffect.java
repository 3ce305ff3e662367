/** Stand-in for the game's PotionEffect (stubs/). */
package net.minecraft.potion;

public class PotionEffect {
    public final Potion potion;
    public final int amplifier;
    public int duration;

    /**
     * Ambient and particle flags are dropped.
     */
    public PotionEffect(Potion potion, int duration, int amplifier, boolean ambient, boolean particles) {
        this.potion = potion;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public String toString() { return potion + " " + amplifier + " for " + duration + " ticks"; }
}
