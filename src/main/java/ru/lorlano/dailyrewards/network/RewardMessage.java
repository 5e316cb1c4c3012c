/*
 * Receives daily reward data from the server and hands it to client GUI state. fromBytes reads, in
 * a fixed order: one int bound per Rarity constant, a render type byte, a count followed by that
 * many item stacks and then that many rarity names, a total-days byte, and a count of day-to-item
 * pairs. The handler stores the render type and turns on the new-reward notification when it is
 * FIRST. It then marks a reward as available and passes the lists, day total and map to
 * GuiReward's static setters.
 */
package ru.lorlano.dailyrewards.network;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;

import ru.lorlano.dailyrewards.client.event.JoinToServerEvent;
import ru.lorlano.dailyrewards.client.gui.GuiIngameNotification;
import ru.lorlano.dailyrewards.client.gui.GuiReward;
import ru.lorlano.dailyrewards.client.gui.RenderType;
import ru.lorlano.dailyrewards.client.util.RewardUtilsClient.Rarity;

public class RewardMessage implements IMessage {

    //Variables
    private byte renderType;
    private List<ItemStack> items = new ArrayList<ItemStack>();
    private byte totalDays;
    private Map<Integer, ItemStack> stats = new HashMap<Integer, ItemStack>();
    private List<Rarity> raritiesClient = new ArrayList<Rarity>();

    public RewardMessage() {

    }

    @Override
    public void fromBytes(ByteBuf buf) {
        //Read min int bounds of rarities
        for (Rarity rarity : Rarity.values()) {
            int minBound = buf.readInt();
            rarity.setMinBound(minBound);
        }

        //Read renderType
        renderType = buf.readByte();

        //Read items
        int size = buf.readInt();
        for (int i = 0; i < size; i++) {
            //Read current item
            ItemStack currentItem = ByteBufUtils.readItemStack(buf);
            items.add(currentItem);
        }

        //Read rarities
        for (int i = 0; i < size; i++) {
            String rarityName = ByteBufUtils.readUTF8String(buf);
            raritiesClient.add(Rarity.valueOf(rarityName));
        }

        //Read totalDays
        totalDays = buf.readByte();

        //Read map of days and items
        size = buf.readInt();
        for (int i = 0; i < size; i++) {
            int day = buf.readInt();
            ItemStack item = ByteBufUtils.readItemStack(buf);
            // If a day repeats, the later item replaces the earlier one.
            stats.put(day, item);
        }
    }

    //Send
    @Override
    public void toBytes(ByteBuf buf) {

    }

    public static class Handler implements IMessageHandler<RewardMessage, IMessage> {

        @Override
        public IMessage onMessage(RewardMessage message, MessageContext ctx) {
            // The byte picks a constant by position: 0 selects the first RenderType.
            RenderType type = RenderType.values()[message.renderType];
            JoinToServerEvent.setRenderType(type);

            // Only the FIRST type turns the notification on. For other types its current state is
            // left as it was, while the reward is still flagged as available below.
            if(JoinToServerEvent.getRenderType() == RenderType.FIRST) {
                GuiIngameNotification.getInstance().setNotificationType(GuiIngameNotification.NotificationType.NEW);
                GuiIngameNotification.getInstance().setRenderNotification(true);
                GuiIngameNotification.getInstance().initController();
            }

            JoinToServerEvent.setRewardAvailable(true);

            GuiReward.setItems(message.items);
            GuiReward.setRarities(message.raritiesClient);
            GuiReward.setTotalDays(message.totalDays);

            GuiReward.setStats(message.stats);

            return null;
        }
    }
}
