// Stand-in for the game (Minecraft 1.7.10 with Forge), which cannot be had here; see README.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiScreen;

/**
 * Posted on the Forge bus each time a screen opens (gui) or closes (null).
 */
public class GuiOpenEvent {
    public GuiScreen gui;

    public GuiOpenEvent(GuiScreen gui) {
        this.gui = gui;
    }
}
