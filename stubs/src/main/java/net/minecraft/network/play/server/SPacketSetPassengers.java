/** Stand-in for the game's SPacketSetPassengers (stubs/). */
package net.minecraft.network.play.server;

import java.util.ArrayList;

import net.minecraft.entity.Entity;
import net.minecraft.network.Packet;

public class SPacketSetPassengers extends Packet {
    /**
     * The game keeps entity IDs, not entities.
     */
    public SPacketSetPassengers(Entity entity) { super(entity, new ArrayList<>(entity.func_184188_bt())); }
}
