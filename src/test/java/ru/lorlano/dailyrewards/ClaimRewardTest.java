package ru.lorlano.dailyrewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import example.Example;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.ByteBuffer;
import java.util.Collections;

import org.junit.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

import ru.lorlano.dailyrewards.client.event.JoinToServerEvent;
import ru.lorlano.dailyrewards.client.gui.GuiReward;

/**
 * The whole job: the offer's notification, N opens the roulette, the click spins it, the reward
 * lands in the middle and the server gets the claim.
 */
public class ClaimRewardTest {
    /**
     * Enough items for the landing slot to exist: slots run to three times the item count.
     */
    static final String OFFER = "offer FIRST 5 diamond:2:RARE" + String.join("", Collections.nCopies(24, " apple:16:COMMON")) + " 1:apple:3 2:diamond:1";

    @Test
    public void offerIsClaimedThroughTheRoulette() throws Exception {
        Example example = new Example(new PrintStream(new ByteArrayOutputStream()));
        PixelGrab grab = new PixelGrab();
        FMLCommonHandler.instance().bus().register(grab);

        example.run(OFFER);
        example.run("frames 60");
        assertTrue(example.status(), example.status().contains("notification: NEW \"Daily reward ready! Press N\" shown: true"));
        // The panel's right edge, beside its text: RenderUtils' black at alpha 150 over the sky.
        int[] rgb = grab.read(example, 420, 30);
        assertTrue(rgb[0] + "," + rgb[1] + "," + rgb[2], rgb[0] < 70 && rgb[1] < 90 && rgb[2] < 120);

        example.run("key N");
        example.run("frames 30");
        GuiReward screen = (GuiReward) example.mc.field_71462_r;
        assertTrue(example.status(), example.status().endsWith("reward: diamond x2"));

        example.run("click 213 160");
        for (int frame = 0; frame < 1500 && example.mc.field_71462_r != null; frame++)
            example.run("frames 1");
        assertNull(example.mc.field_71462_r);
        // The reward was drawn in the landing slot, centred under the arrow.
        assertEquals(213, screen.getRewardXPos());
        for (int frame = 0; frame < 60 && example.server.received.isEmpty(); frame++)
            example.run("frames 1");
        assertEquals(Collections.singletonList("discriminator 0, ApplyMessage"), example.server.received);
        assertTrue(!JoinToServerEvent.isRewardAvailable() && GuiReward.getItems().isEmpty());
    }

    /**
     * Reads one pixel, in GUI pixels, at the end of the next frame, after the mod has drawn.
     */
    public static class PixelGrab {
        private int[] at;
        private int[] rgb;

        int[] read(Example example, int x, int y) {
            at = new int[]{x * 2, 479 - y * 2};
            example.run("frames 1");
            return rgb;
        }

        @SubscribeEvent(priority = EventPriority.LOWEST)
        public void onRender(TickEvent.RenderTickEvent event) {
            if (event.phase == TickEvent.Phase.END && at != null) {
                ByteBuffer pixel = BufferUtils.createByteBuffer(4);
                GL11.glReadPixels(at[0], at[1], 1, 1, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixel);
                rgb = new int[]{pixel.get(0) & 255, pixel.get(1) & 255, pixel.get(2) & 255};
                at = null;
            }
        }
    }
}
