// Stand-in of the host (Minecraft 1.12.2 with Forge).
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.relauncher.Side;

/**
 * A channel: each message class has a discriminator, and each side its handlers.
 */
public class SimpleNetworkWrapper {
    public final Map<Integer, Class<? extends IMessage>> messages = new TreeMap<>();
    private final Map<Side, Map<Integer, IMessageHandler<IMessage, ?>>> handlers = new EnumMap<>(Side.class);

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int discriminator, Side side) {
        messages.put(discriminator, message);
        handlers.computeIfAbsent(side, s -> new HashMap<>()).put(discriminator, (IMessageHandler<IMessage, ?>) create(handler));
    }

    /** Writes the message to a buffer, reads it into a new one and hands that to the server's handler. */
    public void sendToServer(IMessage message) {
        ByteBuf buf = Unpooled.buffer();
        messages.forEach((discriminator, type) -> {if (type == message.getClass()) {buf.writeByte(discriminator);}});
        message.toBytes(buf);
        int discriminator = buf.readByte();
        IMessage received = create(messages.get(discriminator));
        received.fromBytes(buf);
        handlers.get(Side.SERVER).get(discriminator).onMessage(received, new MessageContext(Minecraft.func_71410_x().serverConnection, Side.SERVER));
    }

    private static <T> T create(Class<T> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
