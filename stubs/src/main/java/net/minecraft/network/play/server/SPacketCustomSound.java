/** Stand-in for the game's SPacketCustomSound (stubs/). */
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;
import net.minecraft.util.SoundCategory;

public class SPacketCustomSound extends Packet {
    public SPacketCustomSound(String sound, SoundCategory category, double x, double y, double z, float volume, float pitch) {
        // The game stores coordinates times eight as ints.
        super(sound, category, x, y, z, volume, pitch);
    }
}
