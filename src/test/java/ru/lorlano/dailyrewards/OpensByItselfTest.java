/*
 * Checks that a SECOND offer opens the roulette on the first frame, without N and without a
 * notification. The next five frames must keep that same screen object instead of opening another.
 */
package ru.lorlano.dailyrewards;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import example.Example;

import net.minecraft.client.gui.GuiScreen;

import org.junit.Test;

import ru.lorlano.dailyrewards.client.gui.GuiIngameNotification;
import ru.lorlano.dailyrewards.client.gui.GuiReward;

public class OpensByItselfTest {
    @Test
    public void secondOfferOpensTheRouletteOnce() throws Exception {
        Example example = new Example(System.out);
        example.run("offer SECOND 3 diamond:2:RARE apple:16:COMMON");
        example.run("frames 1");
        GuiScreen screen = example.mc.field_71462_r;
        assertTrue(screen instanceof GuiReward);
        assertFalse(GuiIngameNotification.getInstance().isRenderNotification());

        example.run("frames 5");
        // Identity is compared, so reopening an equal new screen would fail.
        assertSame(screen, example.mc.field_71462_r);
    }
}
