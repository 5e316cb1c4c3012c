/*
 * Checks slot indexing and offer decoding. An index past the list end wraps by remainder, so 15 of
 * 10 gives 5 and 10 gives 0. setElementById writes at the wrapped slot, so 25 writes at 5, and an
 * empty list throws ArithmeticException from division by zero. An unknown rarity is refused, and a
 * repeated day keeps its last entry.
 */
package ru.lorlano.dailyrewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import example.Example;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import ru.lorlano.dailyrewards.client.event.JoinToServerEvent;
import ru.lorlano.dailyrewards.client.gui.GuiReward;

public class RewardRulesTest {
    @Test
    public void slotsPastTheListWrapOntoIt() {
        List<Integer> list = new ArrayList<Integer>(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9));
        assertEquals(3, (int) GuiReward.getElementById(list, 3));
        assertEquals(5, (int) GuiReward.getElementById(list, 15));
        assertEquals(0, (int) GuiReward.getElementById(list, 10));
        // Index 25 wraps to slot 5, where 40 is stored. The call returns 5 here, and the next line
        // checks the stored value.
        assertEquals(5, (int) GuiReward.setElementById(list, 25, 40));
        assertEquals(40, (int) list.get(5));
        try {
            GuiReward.getElementById(new ArrayList<Integer>(), 0);
            fail("an empty list gave a slot");
        } catch (ArithmeticException expected) {
        }
    }

    @Test
    public void offerDecodingKeepsTheLastOfARepeatedDayAndRefusesAnUnknownRarity() throws Exception {
        Example example = new Example(System.out);
        try {
            // "NONE" names no Rarity, so the exception comes out of run and no reward is made
            // available.
            example.run("offer FIRST 3 diamond:2:NONE");
            fail("an unknown rarity is decoded");
        } catch (IllegalArgumentException expected) {
            assertFalse(JoinToServerEvent.isRewardAvailable());
        }

        // Day 1 appears twice, and the later "diamond" entry replaces "apple", so the map keeps
        // one entry.
        example.run("offer FIRST 3 diamond:2:RARE 1:apple:3 1:diamond:1");
        assertEquals("diamond", GuiReward.getItemStackByStatDay(1).func_82833_r());
        assertEquals(1, GuiReward.getStats().size());
    }
}
