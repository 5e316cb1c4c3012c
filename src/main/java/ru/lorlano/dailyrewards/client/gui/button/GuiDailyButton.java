/*
 * A button that fills its bounds with a solid colour instead of a texture, then draws its label
 * centred in a colour picked by state. The Color passed in is kept as the same object, so setAlpha
 * changes it in place for this button and for any other holder of that object.
 */
package ru.lorlano.dailyrewards.client.gui.button;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;

import org.lwjgl.util.Color;

import ru.lorlano.dailyrewards.client.util.RenderUtils;

public class GuiDailyButton extends GuiButton {

    private final Color color;

    public GuiDailyButton(int id, int x, int y, int width, int height, String text, Color color) {
        super(id, x, y, width, height, text);
        this.color = color;
    }

    @Override
    public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
        if (field_146125_m) {
            final FontRenderer fontRenderer = mc.field_71466_p;
            // Half-open bounds: with field_146128_h 10 and width 100, mouseX 10 to 109 counts as
            // over the button and 110 does not.
            field_146123_n = mouseX >= field_146128_h && mouseY >= field_146129_i && mouseX < field_146128_h + field_146120_f && mouseY < field_146129_i + field_146121_g;
            RenderUtils.drawColorRect(field_146128_h, field_146129_i, field_146128_h + field_146120_f, field_146129_i + field_146121_g, color);
            func_146119_b(mc, mouseX, mouseY);
            int textColor = 0xE0E0E0;
            // Order of precedence: a non-zero packedFGColour always wins, then grey when
            // field_146124_l is false, then yellow when hovered, else the light grey default.
            if (packedFGColour != 0) {
                textColor = packedFGColour;
            } else if (!field_146124_l) {
                textColor = 0xA0A0A0;
            } else if (field_146123_n) {
                textColor = 0xFFFFA0;
            }
            // Subtracting 8 centres an 8-pixel-high line: a height of 20 puts the text 6 pixels
            // below the top.
            func_73732_a(fontRenderer, field_146126_j, field_146128_h + field_146120_f / 2, field_146129_i + (field_146121_g - 8) / 2, textColor);
        }
    }

    public void setAlpha(int value) {
        color.setAlpha(value);
    }
}
