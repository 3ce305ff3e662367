/*
 * Empty client-to-server message asking the server to kill the sending player. It acts only if
 * CaptureHandler.isPlayerInPain is true when the queued task runs, and then sends out a red text
 * naming the player.
 */
package com.example.examplemod;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketSuicide implements IMessage {

    public PacketSuicide() {}

    @Override
    public void fromBytes(ByteBuf buf) {}

    @Override
    public void toBytes(ByteBuf buf) {}

    public static class Handler implements IMessageHandler<PacketSuicide, IMessage> {
        @Override
        public IMessage onMessage(PacketSuicide message, MessageContext ctx) {
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            // The pain check sits inside the queued lambda, so it reads the state at run time; a
            // packet from a player who is not in pain does nothing.
            player.func_71121_q().func_152344_a(() -> {
                // Check if the player is still in pain state on the server side
                if (CaptureHandler.isPlayerInPain(player)) {
                    // Kill the player!
                    player.func_70097_a(DamageSource.field_76380_i, Float.MAX_VALUE);
                    // The text is TextFormatting.RED's prefix followed by the string from
                    // func_70005_c_, passed through the world's func_73046_m and func_184103_al
                    // chain to func_148539_a.
                    player.field_70170_p.func_73046_m().func_184103_al().func_148539_a(
                            new TextComponentString(TextFormatting.RED + player.func_70005_c_() + " succumbed to their injuries.")
                    );
                }
            });
            return null;
        }
    }
}
