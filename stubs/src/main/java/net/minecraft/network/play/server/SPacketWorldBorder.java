/** Stand-in for the game's SPacketWorldBorder (stubs/). */
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;
import net.minecraft.world.border.WorldBorder;

public class SPacketWorldBorder extends Packet {
    /**
     * The game defines five more actions.
     */
    public enum Action { INITIALIZE }

    public SPacketWorldBorder(WorldBorder border, Action action) {
        super(action, border.centerX, border.centerZ, border.size, border.warningDistance);
    }
}
