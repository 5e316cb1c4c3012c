/*
 * Holds the colour, drift speed and offset of one triangle pattern. randomlyMoveSpeed nudges the
 * speed by a small random step and then advances the offset by the new speed. draw renders the
 * triangles at that offset with the colour's alpha scaled by a fade value from the caller.
 */
package ru.lorlano.dailyrewards.client.gui.effect;

import java.util.Random;

import org.lwjgl.util.Color;

import ru.lorlano.dailyrewards.client.util.RenderUtils;

public class TriangleEffect {

    private float speed;

    private float offset;
    private Color color;

    public TriangleEffect(Color color, float speed, float offset) {
        this.color = color;
        this.speed = speed;
        this.offset = offset;
    }

    public Color getColor() {
        return color;
    }

    public void setColor(Color value) {
        color = value;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float value) {
        speed = value;
    }

    /**
     * Speed stays strictly between -0.8 and 0.8, because a step that would reach either limit is
     * skipped. The offset still moves by the current speed on every call.
     */
    public void randomlyMoveSpeed() {
        Random random = new Random();

        if (random.nextBoolean()) {
            float increment = 0.002F;
            if (speed + increment < 0.8F)
                speed += increment;
        } else {
            float decrement = 0.002F;
            if (speed - decrement > -0.8F)
                speed -= decrement;
        }

        setOffset(getOffset() + getSpeed());
    }

    public void draw(int alpha) {
        // The fade scales the stored alpha rather than replacing it: alpha 200 with a fade of 128
        // gives 200 * 0.502, truncated to 100. The copy below leaves the stored colour unchanged.
        int alphaColor = (int) (this.color.getAlpha() * (alpha / 255f));
        Color color = new Color(this.color.getRed(), this.color.getGreen(), this.color.getBlue(), alphaColor);

        RenderUtils.drawCenteredColorTriangles(color, offset);
    }

    public float getOffset() {
        return offset;
    }

    public void setOffset(float value) {
        offset = value;
    }

}
