/*
 * Drives the reward UI on the client from static state that other code sets: whether a reward is
 * available and which RenderType to use. Every render tick either draws the in-game notification
 * (FIRST) or opens GuiReward once (SECOND). A client-tick countdown runs two Minecraft calls after
 * a delay once close is set. Each GUI open rebuilds the notification texts.
 */
package ru.lorlano.dailyrewards.client.event;

import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.GuiOpenEvent;

import ru.lorlano.dailyrewards.client.gui.GuiIngameNotification;
import ru.lorlano.dailyrewards.client.gui.GuiReward;
import ru.lorlano.dailyrewards.client.gui.RenderType;

public class JoinToServerEvent {
    /**
     * Static, so both registered instances and the notification controller thread read the same
     * flags.
     */
    private static boolean isRewardAvailable = false;
    private static RenderType type;
    public static int ticks = 0;
    public static boolean close = false;

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public void onClientTick(TickEvent.ClientTickEvent e) {
        // Other code arms this by setting ticks and then close; only END-phase ticks count.
        if (e.phase != TickEvent.Phase.END || !close)
            return;
        // Post-decrement compares the old value: with ticks = 2 the checks see 2, 1, 0 and then
        // -1, so the calls run on the fourth armed tick.
        if (ticks-- < 0) {
            // Cleared first so the two calls run only once per arming.
            close = false;
            Minecraft.func_71410_x().func_71364_i();
            Minecraft.func_71410_x().func_71381_h();
        }
    }

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public void onRender(TickEvent.RenderTickEvent e) {
        if (e.phase == TickEvent.Phase.END && Minecraft.func_71382_s())
            if (isRewardAvailable()) {
                // setRenderType must have been called before a reward is marked available, because
                // a switch on a null enum throws NullPointerException.
                switch (getRenderType()) {
                    case FIRST:
                        GuiIngameNotification.getInstance().draw();
                        break;
                    case SECOND:
                        // GuiReward's shown flag keeps the screen from being reopened every frame.
                        if (!GuiReward.isShowed()) {
                            GuiReward gui = new GuiReward();
                            Minecraft.func_71410_x().func_147108_a(gui);
                            GuiReward.setShowed(true);
                        }
                        break;
                }
            } else {
                // With no reward pending, the overlay is still drawn for a STOP notification while
                // the GuiReward screen is open, so it can slide out.
                if (GuiIngameNotification.getInstance().isRenderNotification() &&
                        GuiIngameNotification.getInstance().getNotificationType() == GuiIngameNotification.NotificationType.STOP &&
                        Minecraft.func_71410_x().field_71462_r instanceof GuiReward) {
                    GuiIngameNotification.getInstance().draw();
                }
            }
    }

    @SubscribeEvent
    public void onGuiOpen(GuiOpenEvent e) {
        // Rebuilt on every screen open so the message shows the current key and conflict state.
        GuiIngameNotification.NotificationType.reloadMessages();
    }

    public static void setRewardAvailable(boolean value) {
        isRewardAvailable = value;
    }

    public static boolean isRewardAvailable() {
        return isRewardAvailable;
    }

    public static void setRenderType(RenderType value) {
        type = value;
    }

    public static RenderType getRenderType() {
        return type;
    }
}
