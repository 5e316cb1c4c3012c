// Stand-in for the game (Minecraft 1.7.10 with Forge), which cannot be had here; see README.
package net.minecraft.entity.player;

public class EntityPlayer {
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
}
