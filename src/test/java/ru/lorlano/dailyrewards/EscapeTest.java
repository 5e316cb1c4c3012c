/*
 * Checks that closing the roulette with Escape sends nothing to the server and leaves the reward
 * available, and that pressing N again shows the identical reward object.
 */
package ru.lorlano.dailyrewards;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import example.Example;

import java.util.Collections;

import net.minecraft.item.ItemStack;

import org.junit.Test;

import ru.lorlano.dailyrewards.client.event.JoinToServerEvent;
import ru.lorlano.dailyrewards.client.gui.GuiReward;

public class EscapeTest {
    @Test
    public void escapeClaimsNothingAndTheReopenedScreenKeepsTheReward() throws Exception {
        Example example = new Example(System.out);
        example.run("offer FIRST 5 diamond:2:RARE" + String.join("", Collections.nCopies(9, " apple:16:COMMON")));
        example.run("key N");
        ItemStack reward = ((GuiReward) example.mc.field_71462_r).getReward();

        example.run("key ESCAPE");
        assertNull(example.mc.field_71462_r);
        // Waits until no thread named "Reward Controller" remains, so any claim it could send has
        // happened before the server's list is checked.
        Frames.until(example, () -> !Frames.running("Reward Controller"));
        assertTrue(example.server.received.isEmpty() && JoinToServerEvent.isRewardAvailable());

        // The closed screen put the shuffled reward back in front.
        example.run("key N");
        // assertSame compares identity, so an equal but newly built stack would fail.
        assertSame(reward, ((GuiReward) example.mc.field_71462_r).getReward());
    }
}
