package ru.lorlano.dailyrewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.client.registry.ClientRegistry;

import example.Example;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.client.settings.KeyBinding;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

import ru.lorlano.dailyrewards.client.gui.GuiIngameNotification.NotificationType;
import ru.lorlano.dailyrewards.client.gui.GuiReward;

public class KeyBindingsTest {
    @Test
    public void keyOpensTheRouletteOnlyForAnOfferAndTheTextNamesAConflict() throws Exception {
        Example example = new Example(new PrintStream(new ByteArrayOutputStream()));
        example.run("key N");
        example.run("frames 1");
        assertNull(example.mc.field_71462_r);

        ClientRegistry.registerKeyBinding(new KeyBinding("other", Keyboard.KEY_N, "other"));
        example.run("offer FIRST 3 diamond:2:RARE");
        example.run("key N");
        assertTrue(example.mc.field_71462_r instanceof GuiReward);
        assertEquals("Daily reward ready! N is taken: change it in Controls", NotificationType.NEW.toString());
    }
}
