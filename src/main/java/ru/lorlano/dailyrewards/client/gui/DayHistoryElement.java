/*
 * One day in a reward-history strip. draw is centred on (x, y) and renders three things at the
 * given alpha: an arrow above, the localized day label with a black outline, and either the day's
 * item or a question-mark texture. The item is optional and can be replaced at any time through
 * the setter.
 */
package ru.lorlano.dailyrewards.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import org.lwjgl.util.Color;

import ru.lorlano.dailyrewards.client.util.RenderUtils;

public class DayHistoryElement {
    private int day;
    private ItemStack item;
    private final ResourceLocation ARROW = new ResourceLocation("dailyrewards", "textures/gui/arrow.png");
    private final ResourceLocation QUESTION = new ResourceLocation("dailyrewards", "textures/gui/question.png");

    /**
     * Fixed size that callers can use to space the elements.
     */
    public static int getElementSize() {
        return 36;
    }

    public DayHistoryElement(int day, ItemStack item) {
        this.day = day;
        this.item = item;
    }

    /**
     * Without an item, draw shows the question-mark texture instead.
     */
    public DayHistoryElement(int day) {
        this.day = day;
        this.item = null;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int value) {
        day = value;
    }

    public ItemStack getItemStack() {
        return item;
    }

    public void setItemStack(ItemStack value) {
        item = value;
    }

    public void draw(int x, int y, int alpha) {
        //Arrow
        Color color = new Color(255, 255, 255, alpha);
        // The arrow is 16 by 8 pixels, from 28 to 20 pixels above the centre.
        RenderUtils.drawTextureRectWithColor(ARROW, x - 8, y - 28, x + 8, y - 20, color);
        // Day Text
        //Shadow
        color = new Color(0, 0, 0, alpha);
        String text = StatCollector.func_74837_a("dailyrewards.gui.day", day);
        float scale = 0.85f;
        // Width is scaled by the same 0.85 as the text so it can be centred; a 40-pixel label
        // becomes 34, so it starts at x - 17.
        int size = (int) (Minecraft.func_71410_x().field_71466_p.func_78256_a(text) * scale);
        // Four black copies shifted one pixel left, right, up and down form an outline. The white
        // copy drawn afterwards sits on top.
        RenderUtils.drawString(text, x - size / 2 - 1, y - 18, scale, color);
        RenderUtils.drawString(text, x - size / 2 + 1, y - 18, scale, color);
        RenderUtils.drawString(text, x - size / 2, y - 18 - 1, scale, color);
        RenderUtils.drawString(text, x - size / 2, y - 18 + 1, scale, color);
        //Color
        color = new Color(255, 255, 255, alpha);
        RenderUtils.drawString(text, x - size / 2, y - 18, scale, color);

        //DrawItem/Question
        if (item != null) {
            // Same alpha as the argument, mapped to 0..1: alpha 128 gives about 0.502.
            float alphaColor = color.getAlpha() / 255f;
            RenderUtils.drawItemStackAndOverlayTextureWithAlpha(item, x - 8, y - 8, alphaColor);
        } else {
            Color textureColor = new Color(255, 255, 255, alpha);
            RenderUtils.drawTextureRectWithColor(QUESTION, x - 8, y - 8, x + 8, y + 8, textureColor);
        }
    }
}
