// Stand-in for the game (Minecraft 1.7.10 with Forge), which cannot be had here; see README.
package net.minecraft.client.settings;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class KeyBinding {
    private static final List<KeyBinding> bindings = new CopyOnWriteArrayList<KeyBinding>();
    private final String description;
    private final int keyCode;
    private final String category;
    private int pressTime;

    public KeyBinding(String description, int keyCode, String category) {
        this.description = description;
        this.keyCode = keyCode;
        this.category = category;
        bindings.add(this);
    }

    /**
     * The name Controls shows, a lang key.
     */
    public String func_151464_g() {
        return description;
    }

    /**
     * The Controls section it is listed under, a lang key.
     */
    public String func_151466_e() {
        return category;
    }

    /**
     * Takes one press, if there is one.
     */
    public boolean func_151468_f() {
        if (pressTime == 0)
            return false;
        pressTime--;
        return true;
    }

    public int func_151463_i() {
        return keyCode;
    }

    /**
     * A key press: the first binding with that key code reports one more press.
     */
    public static void func_74507_a(int keyCode) {
        for (KeyBinding binding : bindings) {
            if (binding.keyCode == keyCode) {
                binding.pressTime++;
                return;
            }
        }
    }
}
