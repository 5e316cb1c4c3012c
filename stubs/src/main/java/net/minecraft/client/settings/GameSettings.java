// Stand-in for the game (Minecraft 1.7.10 with Forge), which cannot be had here; see README.
package net.minecraft.client.settings;

import org.lwjgl.input.Keyboard;

public class GameSettings {
    public KeyBinding[] field_74324_K = new KeyBinding[0];

    public static String func_74298_c(int keyCode) {
        return Keyboard.getKeyName(keyCode);
    }
}
