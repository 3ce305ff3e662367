/** Stand-in for Forge's RenderHandEvent (stubs/). */
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class RenderHandEvent extends Event {
}
