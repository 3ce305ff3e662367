/*
 * Empty client-to-server message whose arrival alone makes the server call
 * CaptureHandler.handleCapturePress for the sending player. fromBytes and toBytes carry no data.
 */
package com.example.examplemod;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketCapture implements IMessage {

    public PacketCapture() {}

    @Override
    public void fromBytes(ByteBuf buf) {}

    @Override
    public void toBytes(ByteBuf buf) {}

    public static class Handler implements IMessageHandler<PacketCapture, IMessage> {
        @Override
        public IMessage onMessage(PacketCapture message, MessageContext ctx) {
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            // The work is passed as a lambda to func_152344_a instead of running directly in
            // onMessage. Returning null sends no reply.
            player.func_71121_q().func_152344_a(() -> {
                CaptureHandler.handleCapturePress(player);
            });
            return null;
        }
    }
}
