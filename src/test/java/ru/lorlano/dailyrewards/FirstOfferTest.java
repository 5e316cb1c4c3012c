/*
 * Sends one offer and checks what the client decoded: items in offer order with name and size,
 * their rarities, the total days, and the per-day map. It also checks the rarity bounds and that
 * the notification shows as NEW. It then pauses and resumes the game to watch the panel hide and
 * return.
 */
package ru.lorlano.dailyrewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import example.Example;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;

import org.junit.Test;

import ru.lorlano.dailyrewards.client.event.JoinToServerEvent;
import ru.lorlano.dailyrewards.client.gui.GuiIngameNotification;
import ru.lorlano.dailyrewards.client.gui.GuiIngameNotification.NotificationType;
import ru.lorlano.dailyrewards.client.gui.GuiReward;
import ru.lorlano.dailyrewards.client.util.RewardUtilsClient.Rarity;

public class FirstOfferTest {
    @Test
    public void offerReachesTheRouletteAndTheNotificationSlidesInWithFocus() throws Exception {
        Example example = new Example(System.out);
        // A day token "1:apple:3" means day 1, item apple, size 3, and it lands in the map under
        // key 1.
        example.run("offer FIRST 7 diamond:2:RARE apple:16:LUXURY emerald:5:COMMON 1:apple:3 4:emerald:1");
        assertEquals("[diamond x2, apple x16, emerald x5]", names(GuiReward.getItems()));
        assertEquals(Arrays.asList(Rarity.RARE, Rarity.LUXURY, Rarity.COMMON), GuiReward.getRarities());
        assertEquals(7, GuiReward.getTotalDays());
        Map<Integer, ItemStack> days = GuiReward.getStats();
        // Only the days named in the offer get entries (here 1 and 4), so any other day gives null
        // from the map.
        assertEquals(2, days.size());
        assertEquals("[apple x3, emerald x1]", names(Arrays.asList(days.get(1), days.get(4))));
        // The server stand-in's bounds, one per rarity in its order.
        int[] bounds = Arrays.stream(Rarity.values()).mapToInt(Rarity::getMinBound).toArray();
        // The bounds rise with the enum order, from 0 for the first rarity to 99 for the last.
        assertEquals("[0, 40, 65, 80, 90, 96, 99]", Arrays.toString(bounds));
        assertTrue(JoinToServerEvent.isRewardAvailable());

        GuiIngameNotification notification = GuiIngameNotification.getInstance();
        assertTrue(notification.isRenderNotification() && notification.getNotificationType() == NotificationType.NEW);
        // In the pause menu the panel slides up out of sight, and back in once the game has focus.
        example.mc.func_71364_i();
        // Hiding happens over several frames rather than at once, so the test runs frames until it
        // holds, failing after 1500.
        Frames.until(example, notification::isHide);
        example.mc.func_71381_h();
        Frames.until(example, () -> !notification.isHide());
    }

    /**
     * Formats each stack as its display name, " x" and its size, giving "[diamond x2, apple x16]"
     * for two stacks.
     */
    private static String names(List<ItemStack> items) {
        List<String> names = new ArrayList<String>();
        for (ItemStack item : items)
            names.add(item.func_82833_r() + " x" + item.field_77994_a);
        return names.toString();
    }
}
