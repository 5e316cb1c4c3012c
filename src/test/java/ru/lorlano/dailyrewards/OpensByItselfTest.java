package ru.lorlano.dailyrewards;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import example.Example;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import ru.lorlano.dailyrewards.client.event.JoinToServerEvent;
import ru.lorlano.dailyrewards.client.gui.GuiIngameNotification;
import ru.lorlano.dailyrewards.client.gui.GuiReward;

public class OpensByItselfTest {
    @Test
    public void secondOfferOpensTheRouletteOnceAndEscapeClaimsNothing() throws Exception {
        Example example = new Example(new PrintStream(new ByteArrayOutputStream()));
        example.run("offer SECOND 3 diamond:2:RARE apple:16:COMMON");
        example.run("frames 1");
        assertTrue(example.mc.field_71462_r instanceof GuiReward);
        assertFalse(GuiIngameNotification.getInstance().isRenderNotification());

        example.run("key ESCAPE");
        example.run("frames 30");
        assertNull(example.mc.field_71462_r);
        assertTrue(example.server.received.isEmpty());
        assertTrue(JoinToServerEvent.isRewardAvailable());
    }
}
