/*
 * Registers one key binding. On key input it opens the reward screen only when that key fires, the
 * in-game notification is showing and a reward is flagged as available. RewardMessage's handler
 * sets those last two flags.
 */
package ru.lorlano.dailyrewards.client.key;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.InputEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;

import org.lwjgl.input.Keyboard;

import ru.lorlano.dailyrewards.client.event.JoinToServerEvent;
import ru.lorlano.dailyrewards.client.gui.GuiIngameNotification;
import ru.lorlano.dailyrewards.client.gui.GuiReward;

public class KeyBindings {

    /**
     * Static and shared by every KeyBindings instance. getStartKey exposes the same object, so it
     * also returns null before init.
     */
    private static KeyBinding startKey;

    /**
     * Must run before any key event; until then startKey is null and onKeyInput throws. The
     * default key is N.
     */
    public static void init() {
        ClientRegistry.registerKeyBinding(startKey = new KeyBinding("dailyrewards.button.get_reward.desc", Keyboard.KEY_N, "dailyrewards.button.title"));
    }

    @SubscribeEvent
    public void onKeyInput(InputEvent.KeyInputEvent event) {
        // All three conditions must hold. If the notification is hidden or no reward is flagged,
        // the key press does nothing.
        if (startKey.func_151468_f() && GuiIngameNotification.getInstance().isRenderNotification() && JoinToServerEvent.isRewardAvailable()) {
            Minecraft.func_71410_x().func_147108_a(new GuiReward());
        }
    }

    public static KeyBinding getStartKey() {
        return startKey;
    }

}
