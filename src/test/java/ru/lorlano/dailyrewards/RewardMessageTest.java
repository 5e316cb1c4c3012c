package ru.lorlano.dailyrewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import example.Example;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import org.junit.Test;

import ru.lorlano.dailyrewards.client.event.JoinToServerEvent;
import ru.lorlano.dailyrewards.client.gui.GuiReward;
import ru.lorlano.dailyrewards.client.util.RewardUtilsClient.Rarity;

/**
 * What the client takes from the server's offer.
 */
public class RewardMessageTest {
    @Test
    public void offerIsDecodedIntoTheRoulette() throws Exception {
        Example example = new Example(new PrintStream(new ByteArrayOutputStream()));
        try {
            example.run("offer FIRST 3 diamond:2:NONE");
            fail("an unknown rarity is decoded");
        } catch (IllegalArgumentException expected) {
            assertFalse(JoinToServerEvent.isRewardAvailable());
        }

        example.run("offer FIRST 7 diamond:2:RARE apple:16:LUXURY 1:apple:3 1:diamond:1 4:emerald:5");
        assertEquals("diamond x2, apple x16", GuiReward.getItems().get(0).func_82833_r() + " x" + GuiReward.getItems().get(0).field_77994_a
                + ", " + GuiReward.getItems().get(1).func_82833_r() + " x" + GuiReward.getItems().get(1).field_77994_a);
        assertEquals(Arrays.asList(Rarity.RARE, Rarity.LUXURY), GuiReward.getRarities());
        assertEquals(7, GuiReward.getTotalDays());
        // A repeated day keeps the last item read.
        assertEquals("diamond", GuiReward.getItemStackByStatDay(1).func_82833_r());
        assertEquals(5, GuiReward.getItemStackByStatDay(4).field_77994_a);
        assertEquals(2, GuiReward.getStats().size());
        // The server's bounds land on the rarities in their order.
        assertEquals(65, Rarity.RARE.getMinBound());
        assertEquals(99, Rarity.LUXURY.getMinBound());
    }
}
