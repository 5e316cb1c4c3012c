/*
 * Checks what loading the mod registers. The start key must appear in the game settings' binding
 * array, bound to N, with its two lang keys. The channel must deliver an ApplyMessage to the
 * server under discriminator 0.
 */
package ru.lorlano.dailyrewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import example.Example;

import java.util.Arrays;
import java.util.Collections;

import net.minecraft.client.settings.KeyBinding;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

import ru.lorlano.dailyrewards.client.event.JoinToServerEvent;
import ru.lorlano.dailyrewards.client.key.KeyBindings;
import ru.lorlano.dailyrewards.network.ApplyMessage;
import ru.lorlano.dailyrewards.network.NetworkRegister;

public class LoadingTest {
    @Test
    public void channelCarriesBothMessagesAndControlsListN() throws Exception {
        Example example = new Example(System.out);
        KeyBinding key = KeyBindings.getStartKey();
        // The array is searched by equality, so the exact binding object returned by getStartKey
        // must be the one that was registered.
        assertTrue(Arrays.asList(example.mc.field_71474_y.field_74324_K).contains(key));
        assertEquals(Keyboard.KEY_N, key.func_151463_i());
        assertEquals("dailyrewards.button.get_reward.desc", key.func_151464_g());
        assertEquals("dailyrewards.button.title", key.func_151466_e());

        // The server stand-in sends RewardMessage under discriminator 1.
        example.run("offer FIRST 1 diamond:2:RARE");
        assertTrue(JoinToServerEvent.isRewardAvailable());
        NetworkRegister.getNetwork().sendToServer(new ApplyMessage());
        // The server records each packet as its discriminator and class name, so exactly one entry
        // means one send.
        assertEquals(Collections.singletonList("discriminator 0, ApplyMessage"), example.server.received);
    }
}
