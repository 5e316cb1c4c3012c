// Stand-in for the game (Minecraft 1.7.10 with Forge), which cannot be had here; see README.
package net.minecraft.client.gui;

import org.lwjgl.opengl.GL11;

/**
 * No real font: a character is 6 px wide and drawn as a small filled box in the given colour.
 */
public class FontRenderer {
    public int field_78288_b = 9;

    public int func_78256_a(String text) {
        return text.length() * 6;
    }

    /**
     * The colour is 0xAARRGGBB; an alpha of 0 counts as opaque, so plain RGB values draw.
     */
    public int func_78276_b(String text, int x, int y, int color) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i)))
                drawBox(x + i * 6, y, x + i * 6 + 5, y + 7, color);
        }
        return x + func_78256_a(text);
    }

    /**
     * A filled box without texture; blending stays as the caller set it.
     */
    public static void drawBox(int x1, int y1, int x2, int y2, int color) {
        GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_CURRENT_BIT);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        int alpha = color >>> 24 == 0 ? 255 : color >>> 24;
        GL11.glColor4ub((byte) (color >> 16), (byte) (color >> 8), (byte) color, (byte) alpha);
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex2i(x1, y1);
        GL11.glVertex2i(x1, y2);
        GL11.glVertex2i(x2, y2);
        GL11.glVertex2i(x2, y1);
        GL11.glEnd();
        GL11.glPopAttrib();
    }
}
