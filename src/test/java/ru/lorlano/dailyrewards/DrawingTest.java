package ru.lorlano.dailyrewards;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import example.Example;

import java.nio.ByteBuffer;

import org.junit.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/**
 * Pixels that only the mod's drawing colours: the sky the stand-in clears to is 127, 178, 255.
 */
public class DrawingTest {
    private Example example;
    private int[] at;
    private int[] rgb;

    @Test
    public void notificationAndRewardScreenAreDrawn() throws Exception {
        example = new Example(System.out);
        FMLCommonHandler.instance().bus().register(this);
        example.run("offer FIRST 5 diamond:2:RARE apple:16:COMMON");
        // The panel's right edge, beside its text, once slid in: black at alpha 150 over the sky.
        Frames.until(example, () -> read(420, 30)[0] < 70);

        example.run("key N");
        // Above the arrow: the screen's backdrop, white once faded in.
        Frames.until(example, () -> read(213, 40)[0] > 250 && rgb[1] > 250);
    }

    /**
     * Reads one pixel, in GUI pixels, at the end of the next frame, after the mod has drawn.
     */
    private int[] read(int x, int y) {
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
