/*
 * Slide-in notification box in the top-right corner, held as a single shared instance. Its
 * vertical bounds y1 and y2 are stepped one pixel at a time by a background controller thread,
 * while the render tick calls draw every frame with the current bounds. The thread loops only
 * while isRenderNotification is true, so the flag must be set before initController is called. The
 * STOP branch clears the flag once the box is fully hidden, which ends the thread. The
 * NotificationType texts stay empty until reloadMessages fills them.
 */
package ru.lorlano.dailyrewards.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.Color;

import ru.lorlano.dailyrewards.client.event.JoinToServerEvent;
import ru.lorlano.dailyrewards.client.key.KeyBindings;
import ru.lorlano.dailyrewards.client.util.OperationController;
import ru.lorlano.dailyrewards.client.util.RenderUtils;

public class GuiIngameNotification extends Gui {
    private static GuiIngameNotification instance;
    private final int border = 5;
    /**
     * The box is 32 pixels tall. It starts at -27..5, is fully shown at 5..37 and counts as hidden
     * at -32..0.
     */
    private int y1 = -32 + border;
    private int y2 = border;

    private boolean isRenderNotification = false;
    private NotificationType type = NotificationType.NEW;
    private Thread controller;

    public GuiIngameNotification() {

    }

    /**
     * Created on first call; the lock is taken only while the instance is still null.
     */
    public static GuiIngameNotification getInstance() {
        GuiIngameNotification localInstance = instance;
        if (localInstance == null) {
            synchronized (GuiIngameNotification.class) {
                localInstance = instance;
                if (localInstance == null) {
                    instance = localInstance = new GuiIngameNotification();
                }
            }
        }
        return localInstance;
    }

    public boolean hasController() {
        return controller != null && controller.isAlive();
    }

    public void initController() {
        // A new thread is started only when none has run yet or the last one has finished.
        if (controller == null || !controller.isAlive()) {
            // The static instance is passed rather than this, so getInstance must already have
            // created it.
            controller = new Thread(new GuiIngameNotificationController(instance), "Notification Controller");
            controller.start();
        }
    }

    public boolean isHide() {
        return y2 == 0;
    }

    public void setRenderNotification(boolean flag) {
        this.isRenderNotification = flag;
    }

    public boolean isRenderNotification() {
        return isRenderNotification;
    }

    public void setNotificationType(NotificationType type) {
        this.type = type;
    }

    public NotificationType getNotificationType() {
        return type;
    }

    public void showStep() {
        // Stops at 37, which is 32 plus the border, with the box fully on screen.
        if (y2 < (32 + border)) {
            y1++;
            y2++;
        }
    }

    public void draw() {
        Minecraft mc = Minecraft.func_71410_x();
        ScaledResolution scaledResolution = new ScaledResolution(mc, mc.field_71443_c, mc.field_71440_d);

        Color color = new Color(0, 0, 0, 150);
        // Width covers the text, 16 for the item and 18 of padding. On a 480-wide scaled screen
        // with 100-pixel text, x1 = 480 - 5 - 100 - 34 = 341 and x2 = 475.
        int x1 = scaledResolution.func_78326_a() - border - mc.field_71466_p.func_78256_a(type.toString()) - 16 - 18;
        int x2 = scaledResolution.func_78326_a() - border;

        // Sets up a fresh 2D projection before drawing, whatever state the frame left behind.
        func_146258_c();
        RenderUtils.drawColorRect(x1, y1, x2, y2, color);

        int height = y2 - y1;
        //отрисовка предмета
        int itemX = (height / 2) - 9;
        // For a 32-pixel height the offset is 32 / 2 - 9 = 7, so the item sits 7 pixels in from
        // the left and top.
        int itemY = (y1) + ((height / 2) - 9);

        RenderUtils.drawItemStackAndOverlayTexture(type.getItemStack(), x1 + itemX, itemY);
        //отрисовка текста
        int textX = x1 + itemX + 16 + 4;
        // itemY + 8 is the vertical centre of the 16-pixel item; subtracting half the font height
        // centres the text on it.
        int textY = itemY + 8 - mc.field_71466_p.field_78288_b / 2 + 1;

        color = new Color(0, 0, 0, 255);
        RenderUtils.drawString(type.toString(), textX, textY, 1, color);

        // Restores the depth state that func_146258_c turned off.
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
    }

    public void hideStep() {
        // Stops at y2 = 0, the state isHide reports.
        if (y2 > 0) {
            y1--;
            y2--;
        }
    }

    /**
     * Resets both matrices. It then sets an orthographic projection in scaled GUI units with near
     * 1000 and far 3000, and moves the view to z -2000. Depth testing and depth writes are turned
     * off so later drawing lands flat on top.
     */
    private void func_146258_c() {
        Minecraft mc = Minecraft.func_71410_x();

        GL11.glViewport(0, 0, mc.field_71443_c, mc.field_71440_d);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();

        ScaledResolution scaledresolution = new ScaledResolution(mc, mc.field_71443_c, mc.field_71440_d);

        // Only depth is cleared, so the colour already on screen stays.
        GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);

        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GL11.glOrtho(0.0D, scaledresolution.func_78326_a(), scaledresolution.func_78328_b(), 0.0D, 1000.0D, 3000.0D);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glTranslatef(0.0F, 0.0F, -2000.0F);

        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(false);
    }

    /**
     * Runs on its own thread and moves the shared box bounds until the render flag is cleared.
     */
    private static class GuiIngameNotificationController implements Runnable {
        private final GuiIngameNotification gui;
        private final Minecraft mc;

        public GuiIngameNotificationController(GuiIngameNotification gui) {
            this.gui = gui;
            mc = Minecraft.func_71410_x();
        }

        @Override
        public void run() {
            // Each pass records its start time and sleeps for what calculateSleepTime returns for
            // this 60 setting.
            OperationController controller = new OperationController(60);
            while (gui.isRenderNotification()) {
                controller.updateLastTickTime();
                if (Minecraft.func_71382_s()) {
                    if (JoinToServerEvent.isRewardAvailable()) {
                        switch (JoinToServerEvent.getRenderType()) {
                            case FIRST:
                                if (!mc.field_71415_G) {//if in pause menu
                                    gui.hideStep();
                                } else {
                                    if (gui.isRenderNotification())
                                        gui.showStep();
                                    else
                                        gui.hideStep();
                                }
                                break;
                        }
                    }
                    // STOP slides in while GuiReward is open and reports a reward being rendered.
                    // Otherwise it slides out and, at y2 = 0, clears the flag that keeps this loop
                    // running.
                    if (GuiIngameNotification.instance.getNotificationType() == NotificationType.STOP) {
                        if (mc.field_71462_r instanceof GuiReward) {
                            if (GuiReward.isRenderReward())
                                gui.showStep();
                            else {
                                gui.hideStep();
                                if (gui.isHide())
                                    gui.setRenderNotification(false);
                            }
                        } else {
                            gui.hideStep();
                            if (gui.isHide())
                                gui.setRenderNotification(false);
                        }
                    }
                }
                try {
                    long sleepTime = controller.calculateSleepTime();
                    // Skipped when the pass overran, since Thread.sleep throws
                    // IllegalArgumentException for a negative time.
                    if (sleepTime < 0)
                        continue;
                    Thread.sleep(sleepTime);
                } catch (InterruptedException e) {
                    // An interrupt only prints the trace; the loop goes on while the flag is set.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Each type pairs an icon with a mutable message. Messages start empty and are filled by
     * reloadMessages.
     */
    public enum NotificationType {
        NEW(new ItemStack(Items.field_151045_i), ""),
        STOP(new ItemStack(Items.field_151132_bS), "");

        private final ItemStack item;
        private String message;

        NotificationType(ItemStack item, String message) {
            this.item = item;
            this.message = message;
        }

        public ItemStack getItemStack() {
            return item;
        }

        @Override
        public String toString() {
            return message;
        }

        public void setMessage(String value) {
            message = value;
        }

        public static void reloadMessages() {
            String msg;
            int code = KeyBindings.getStartKey().func_151463_i();
            msg = "dailyrewards.notification.new"; //key don't conflict
            // Counts bindings with the start key's code; a second match switches to the conflict
            // text. For example, a code shared by two bindings gives new_change.
            boolean found = false;
            for (KeyBinding bind : Minecraft.func_71410_x().field_71474_y.field_74324_K) {
                if (bind.func_151463_i() == code) {
                    if (found) {
                        msg = "dailyrewards.notification.new_change"; //key conflict
                        break;
                    } else
                        found = true;
                }
            }

            String keyName;
            // Any failure while naming the key falls back to "<UNKNOWN>" so the message is still
            // built.
            try {
                keyName = GameSettings.func_74298_c(code);
            } catch (Throwable t) {
                keyName = "<UNKNOWN>";
            }
            // The NEW text is formatted with the key name; the STOP text is a plain translation.
            NEW.setMessage(StatCollector.func_74837_a(msg, keyName));
            STOP.setMessage(StatCollector.func_74838_a("dailyrewards.notification.stop"));
        }
    }
}
