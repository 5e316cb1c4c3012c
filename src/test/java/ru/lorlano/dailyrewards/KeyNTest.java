package ru.lorlano.dailyrewards;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import example.Example;

import org.junit.Test;

import ru.lorlano.dailyrewards.client.gui.GuiReward;

public class KeyNTest {
    @Test
    public void nOpensTheRouletteOnlyWithTheNotificationAndAReward() throws Exception {
        Example example = new Example(System.out);
        example.run("key N");
        assertNull(example.mc.field_71462_r);

        // A second offer has a reward but no notification; the key is pressed before the frame
        // that would open the screen by itself.
        example.run("offer SECOND 3 diamond:2:RARE");
        example.run("key N");
        assertNull(example.mc.field_71462_r);

        example.run("offer FIRST 3 diamond:2:RARE");
        example.run("key N");
        assertTrue(example.mc.field_71462_r instanceof GuiReward);
    }
}
