// Stand-in for the game (Minecraft 1.7.10 with Forge), which cannot be had here; see README.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/**
 * The game's automatic GUI scale: the largest whole factor that leaves at least 320 x 240.
 */
public class ScaledResolution {
    private final int width;
    private final int height;

    public ScaledResolution(Minecraft mc, int width, int height) {
        int scale = 1;
        while (width / (scale + 1) >= 320 && height / (scale + 1) >= 240)
            scale++;
        this.width = (width + scale - 1) / scale;
        this.height = (height + scale - 1) / scale;
    }

    public int func_78326_a() {
        return width;
    }

    public int func_78328_b() {
        return height;
    }
}
