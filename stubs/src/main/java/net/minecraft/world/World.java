// Stand-in for the game (Minecraft 1.7.10 with Forge), which cannot be had here; see README.
package net.minecraft.world;

import java.util.Random;

public class World {
    public Random field_73012_v = new Random();

    /**
     * The stand-in has no sound device, so nothing is played.
     */
    public void func_72980_b(double x, double y, double z, String sound, float volume, float pitch, boolean delay) {
    }
}
