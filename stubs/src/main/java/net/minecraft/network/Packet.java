/** Stand-in for the game's Packet (stubs/). */
package net.minecraft.network;

import java.util.Arrays;
import java.util.List;

public abstract class Packet {
    public final List<Object> values;

    /**
     * Keeps arguments only; nothing is serialized.
     */
    protected Packet(Object... values) { this.values = Arrays.asList(values); }

    public String toString() { return getClass().getSimpleName() + values; }
}
