/** Stand-in for Forge's SimpleNetworkWrapper (stubs/): takes each message through its bytes to its handler on the server. */
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
    private final String channel;
    private final Map<Integer, IMessageHandler<IMessage, ?>> handlers = new HashMap<>();
    private final Map<Integer, Class<? extends IMessage>> types = new HashMap<>();
    private final Map<Class<?>, Integer> ids = new HashMap<>();

    public SimpleNetworkWrapper(String channel) { this.channel = channel; }

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> type, int id, Side side) {
        try {
            handlers.put(id, (IMessageHandler<IMessage, ?>) handler.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        types.put(id, type);
        ids.put(type, id);
        System.out.println("network message " + channel + " #" + id + ": " + type.getSimpleName() + " for the " + side);
    }

    public void sendToServer(IMessage message) {
        System.out.println("[packet to server] " + channel + " " + message.getClass().getSimpleName());
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(ids.get(message.getClass()));
        message.toBytes(buf);
        int id = buf.readByte();
        try {
            IMessage received = types.get(id).getDeclaredConstructor().newInstance();
            received.fromBytes(buf);
            // The handler runs at once on the sender's thread and its reply is dropped; Forge
            // sends any reply back.
            handlers.get(id).onMessage(received, new MessageContext(Minecraft.func_71410_x().connection));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
