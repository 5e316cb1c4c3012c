// Stand-in for the game (Minecraft 1.7.10 with Forge), which cannot be had here; see README.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.item.ItemStack;

/**
 * No item models: an item is a flat 16 x 16 square in a colour of its own.
 */
public class RenderItem {
    public void func_82406_b(FontRenderer font, TextureManager textures, ItemStack stack, int x, int y) {
        if (stack != null)
            FontRenderer.drawBox(x, y, x + 16, y + 16, 0xFF000000 | stack.func_82833_r().hashCode());
    }

    /**
     * The overlay: the stack size in the bottom right corner, when more than one.
     */
    public void func_77021_b(FontRenderer font, TextureManager textures, ItemStack stack, int x, int y) {
        if (stack != null && stack.field_77994_a > 1) {
            String size = String.valueOf(stack.field_77994_a);
            font.func_78276_b(size, x + 17 - font.func_78256_a(size), y + 9, 0xFFFFFF);
        }
    }
}
