// Stand-in for the game (Minecraft 1.7.10 with Forge), which cannot be had here; see README.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

/**
 * A packet is the discriminator byte, then the message's own bytes. The side a message is registered
 * for is the side that receives it: its handler runs there.
 */
public class SimpleNetworkWrapper {
    private final Map<Side, Map<Byte, Class<?>[]>> messages = new EnumMap<Side, Map<Byte, Class<?>[]>>(Side.class);
    /**
     * The game server's side: told of each message that reached it, with its discriminator.
     */
    public volatile BiConsumer<Byte, IMessage> server = (discriminator, message) -> { };

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int discriminator, Side side) {
        messages.computeIfAbsent(side, s -> new HashMap<Byte, Class<?>[]>()).put((byte) discriminator, new Class<?>[]{handler, message});
    }

    public void sendToServer(IMessage message) {
        ByteBuf packet = Unpooled.buffer();
        for (Map.Entry<Byte, Class<?>[]> entry : messages.get(Side.SERVER).entrySet()) {
            if (entry.getValue()[1] == message.getClass())
                packet.writeByte(entry.getKey());
        }
        message.toBytes(packet);
        server.accept(packet.getByte(0), receive(Side.SERVER, packet));
    }

    /**
     * Decodes a packet that reached the given side and calls the handler registered there.
     */
    @SuppressWarnings("unchecked")
    public IMessage receive(Side side, ByteBuf packet) {
        Class<?>[] entry = messages.get(side).get(packet.readByte());
        try {
            IMessage message = (IMessage) entry[1].newInstance();
            message.fromBytes(packet);
            ((IMessageHandler<IMessage, IMessage>) entry[0].newInstance()).onMessage(message, new MessageContext(side));
            return message;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
