/*
 * NEW's text names the bound key and STOP's text is fixed. When another binding also takes N, the
 * text changes only after a frame in which a screen opens.
 */
package ru.lorlano.dailyrewards;

import static org.junit.Assert.assertEquals;

import cpw.mods.fml.client.registry.ClientRegistry;

import example.Example;

import net.minecraft.client.settings.KeyBinding;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

import ru.lorlano.dailyrewards.client.gui.GuiIngameNotification.NotificationType;

public class NotificationTextTest {
    @Test
    public void textNamesTheKeyAndAConflictOnTheNextScreenOpen() throws Exception {
        Example example = new Example(System.out);
        assertEquals("Daily reward ready! Press N", NotificationType.NEW.toString());
        assertEquals("Reward received!", NotificationType.STOP.toString());

        ClientRegistry.registerKeyBinding(new KeyBinding("other", Keyboard.KEY_N, "other"));
        // The conflicting binding is already registered, yet the text is not recomputed yet.
        assertEquals("Daily reward ready! Press N", NotificationType.NEW.toString());
        // A SECOND offer opens the screen by itself on the next frame, and that is when the text
        // is rebuilt.
        example.run("offer SECOND 3 diamond:2:RARE");
        example.run("frames 1");
        assertEquals("Daily reward ready! N is taken: change it in Controls", NotificationType.NEW.toString());
    }
}
