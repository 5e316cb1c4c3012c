// Stand-in for the game server's side of the mod's "dailyrewards" channel, which cannot be had here; see README.
package gameserver;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Offers the client a reward and records every packet the client sends back.
 */
public class RewardServer {
    /**
     * The server's setting: the min bound of each rarity, one per rarity the client knows, in its order.
     */
    private static final int[] RARITY_BOUNDS = {0, 40, 65, 80, 90, 96, 99};
    private static final int REWARD_DISCRIMINATOR = 1;

    public final List<String> received = new CopyOnWriteArrayList<String>();
    private final SimpleNetworkWrapper channel = NetworkRegistry.INSTANCE.getChannel("dailyrewards");

    /**
     * The log is told of each packet as it arrives.
     */
    public RewardServer(Consumer<String> log) {
        channel.server = (discriminator, message) -> {
            String packet = "discriminator " + discriminator + ", " + message.getClass().getSimpleName();
            received.add(packet);
            log.accept(packet);
        };
    }

    /**
     * Items are "name:count:RARITY", days taken are "day:name:count".
     */
    public void offer(int renderType, int totalDays, List<String> items, List<String> days) {
        ByteBuf packet = Unpooled.buffer();
        packet.writeByte(REWARD_DISCRIMINATOR);
        for (int bound : RARITY_BOUNDS)
            packet.writeInt(bound);
        packet.writeByte(renderType);
        packet.writeInt(items.size());
        for (String item : items) {
            String[] parts = item.split(":");
            ByteBufUtils.writeItemStack(packet, new ItemStack(Item.named(parts[0]), Integer.parseInt(parts[1]), 0));
        }
        for (String item : items)
            ByteBufUtils.writeUTF8String(packet, item.split(":")[2]);
        packet.writeByte(totalDays);
        packet.writeInt(days.size());
        for (String day : days) {
            String[] parts = day.split(":");
            packet.writeInt(Integer.parseInt(parts[0]));
            ByteBufUtils.writeItemStack(packet, new ItemStack(Item.named(parts[1]), Integer.parseInt(parts[2]), 0));
        }
        channel.receive(Side.CLIENT, packet);
    }
}
