package ru.lorlano.dailyrewards.client.util;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL14;
import org.lwjgl.util.Color;

/**
 * Drawing in GUI pixels. Every method restores the GL state it found (texture, blend, colour).
 */
public class RenderUtils {

    private static final RenderItem itemRenderer = new RenderItem();
    private static boolean drawingOverlay = true;

    public static void setDrawingOverlay(boolean value) {
        drawingOverlay = value;
    }

    public static void drawColorRect(int x1, int y1, int x2, int y2, Color color) {
        begin(color);
        drawRect(x1, y1, x2, y2);
        end();
    }

    public static void drawTextureRectWithColor(ResourceLocation texture, int x1, int y1, int x2, int y2, Color color) {
        begin(color);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
        drawRect(x1, y1, x2, y2);
        end();
    }

    /**
     * The text's top-left corner stands at (x, y); scale multiplies its size.
     */
    public static void drawString(String text, int x, int y, float scale, Color color) {
        beginFaded(color.getAlpha());
        GL11.glTranslatef(x, y, 0);
        GL11.glScalef(scale, scale, 1);
        int rgb = color.getRed() << 16 | color.getGreen() << 8 | color.getBlue();
        Minecraft.func_71410_x().field_71466_p.func_78276_b(text, 0, 0, 0xFF000000 | rgb);
        end();
    }

    public static void drawItemStackAndOverlayTexture(ItemStack item, int x, int y) {
        drawItemStackAndOverlayTextureWithAlpha(item, x, y, 1.0F);
    }

    /**
     * Alpha runs from 0 to 1. The overlay is left out while drawingOverlay is off.
     */
    public static void drawItemStackAndOverlayTextureWithAlpha(ItemStack item, int x, int y, float alpha) {
        Minecraft mc = Minecraft.func_71410_x();
        beginFaded((int) (alpha * 255));
        itemRenderer.func_82406_b(mc.field_71466_p, mc.func_110434_K(), item, x, y);
        if (drawingOverlay)
            itemRenderer.func_77021_b(mc.field_71466_p, mc.func_110434_K(), item, x, y);
        end();
    }

    /**
     * Centred on (x, y): a backdrop in the rarity's colour, then the item, both scaled. The
     * colour's alpha fades both.
     */
    public static void drawItemStackWithRarityAndScale(ItemStack item, RewardUtilsClient.Rarity rarity, Color color, float scale, int x, int y) {
        Color rarityColor = rarity.getColor();
        begin(new Color(rarityColor.getRed(), rarityColor.getGreen(), rarityColor.getBlue(), color.getAlpha()));
        GL11.glTranslatef(x, y, 0);
        GL11.glScalef(scale, scale, 1);
        drawRect(-9, -9, 9, 9);
        end();

        Minecraft mc = Minecraft.func_71410_x();
        beginFaded(color.getAlpha());
        GL11.glTranslatef(x, y, 0);
        GL11.glScalef(scale, scale, 1);
        itemRenderer.func_82406_b(mc.field_71466_p, mc.func_110434_K(), item, -8, -8);
        end();
    }

    /**
     * A filled disc (an ellipse, for a rectangle that is not square) inscribed in the rectangle.
     */
    public static void drawRound(int x1, int y1, int x2, int y2, Color color) {
        float centerX = (x1 + x2) / 2F;
        float centerY = (y1 + y2) / 2F;
        begin(color);
        GL11.glBegin(GL11.GL_TRIANGLE_FAN);
        GL11.glVertex2f(centerX, centerY);
        for (int i = 0; i <= 64; i++) {
            double angle = Math.PI * 2 * i / 64;
            GL11.glVertex2d(centerX + Math.cos(angle) * (x2 - x1) / 2, centerY + Math.sin(angle) * (y2 - y1) / 2);
        }
        GL11.glEnd();
        end();
    }

    /**
     * A thin ray from the centre of the screen out past its edge, offset degrees round.
     */
    public static void drawCenteredColorTriangles(Color color, float offset) {
        Minecraft mc = Minecraft.func_71410_x();
        ScaledResolution scaledResolution = new ScaledResolution(mc, mc.field_71443_c, mc.field_71440_d);
        float centerX = scaledResolution.func_78326_a() / 2F;
        float centerY = scaledResolution.func_78328_b() / 2F;
        float length = scaledResolution.func_78326_a() + scaledResolution.func_78328_b();
        double angle = Math.toRadians(offset);
        double spread = Math.toRadians(3);

        begin(color);
        GL11.glBegin(GL11.GL_TRIANGLES);
        GL11.glVertex2f(centerX, centerY);
        GL11.glVertex2d(centerX + Math.cos(angle - spread) * length, centerY + Math.sin(angle - spread) * length);
        GL11.glVertex2d(centerX + Math.cos(angle + spread) * length, centerY + Math.sin(angle + spread) * length);
        GL11.glEnd();
        end();
    }

    /**
     * Shapes in the colour, its alpha blended over what is drawn.
     */
    private static void begin(Color color) {
        save();
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glColor4ub(color.getRedByte(), color.getGreenByte(), color.getBlueByte(), color.getAlphaByte());
    }

    /**
     * Whatever the game draws next (text, items, which set their own colours) faded by alpha
     * 0..255, through the blend constant.
     */
    private static void beginFaded(int alpha) {
        save();
        GL14.glBlendColor(0, 0, 0, alpha / 255F);
        GL11.glBlendFunc(GL11.GL_CONSTANT_ALPHA, GL11.GL_ONE_MINUS_CONSTANT_ALPHA);
    }

    private static void save() {
        GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT | GL11.GL_CURRENT_BIT | GL11.GL_TEXTURE_BIT);
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
    }

    private static void end() {
        GL11.glPopMatrix();
        GL11.glPopAttrib();
    }

    private static void drawRect(int x1, int y1, int x2, int y2) {
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glTexCoord2f(0, 0);
        GL11.glVertex2i(x1, y1);
        GL11.glTexCoord2f(0, 1);
        GL11.glVertex2i(x1, y2);
        GL11.glTexCoord2f(1, 1);
        GL11.glVertex2i(x2, y2);
        GL11.glTexCoord2f(1, 0);
        GL11.glVertex2i(x2, y1);
        GL11.glEnd();
    }
}
