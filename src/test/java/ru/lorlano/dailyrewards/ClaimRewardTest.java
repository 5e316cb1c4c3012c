package ru.lorlano.dailyrewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import example.Example;

import java.util.Collections;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.MinecraftForge;

import org.junit.Test;

import ru.lorlano.dailyrewards.client.event.JoinToServerEvent;
import ru.lorlano.dailyrewards.client.gui.GuiIngameNotification;
import ru.lorlano.dailyrewards.client.gui.GuiReward;

/**
 * The whole job: N opens the roulette, the click spins it, the reward lands in the middle, the
 * screen closes and the server gets the claim.
 */
public class ClaimRewardTest {
    /**
     * Enough items for the landing slot to exist: slots run to three times the item count.
     */
    static final String OFFER = "offer FIRST 5 diamond:2:RARE" + String.join("", Collections.nCopies(24, " apple:16:COMMON")) + " 1:apple:3 2:diamond:1";

    private volatile Thread closedBy;

    @SubscribeEvent
    public void onGuiOpen(GuiOpenEvent e) {
        if (e.gui == null && Minecraft.func_71410_x().field_71462_r instanceof GuiReward)
            closedBy = Thread.currentThread();
    }

    @Test
    public void offerIsClaimedThroughTheRoulette() throws Exception {
        Example example = new Example(System.out);
        MinecraftForge.EVENT_BUS.register(this);
        example.run(OFFER);
        example.run("key N");
        GuiReward screen = (GuiReward) example.mc.field_71462_r;
        assertTrue(example.status(), example.status().endsWith("reward: diamond x2"));

        example.run("click 213 160");
        Frames.until(example, () -> screen.getFinalStep() > 0 && !GuiReward.getItems().isEmpty()
                && GuiReward.getElementById(GuiReward.getItems(), Math.round(screen.getFinalStep() / 60F + 12)) == screen.getReward());
        Frames.until(example, () -> example.mc.field_71462_r == null);
        // The screen is closed on the game's own thread, not on the controller's.
        assertSame(Thread.currentThread(), closedBy);
        // The reward was drawn in the landing slot, centred under the arrow.
        assertEquals(213, screen.getRewardXPos());

        Frames.until(example, () -> !Frames.running("Reward Controller") && !JoinToServerEvent.close);
        assertEquals(Collections.singletonList("discriminator 0, ApplyMessage"), example.server.received);
        assertTrue(!JoinToServerEvent.isRewardAvailable() && GuiReward.getItems().isEmpty() && GuiReward.getStats().isEmpty());
        assertTrue(example.mc.field_71415_G);
        GuiIngameNotification notification = GuiIngameNotification.getInstance();
        Frames.until(example, () -> !notification.hasController());
        assertTrue(notification.isHide() && !notification.isRenderNotification());
    }
}
