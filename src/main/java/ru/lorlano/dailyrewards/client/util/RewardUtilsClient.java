/*
 * Defines the reward rarity tiers, each with a display colour and a minimum bound. Both values can
 * be changed on the shared enum constants, and RewardMessage overwrites every bound with data from
 * the server.
 */
package ru.lorlano.dailyrewards.client.util;

import org.lwjgl.util.Color;

public class RewardUtilsClient {

    public enum Rarity {

        /**
         * Declaration order matters, because RewardMessage reads one bound per constant in
         * values() order.
         */
        COMMON(0, new Color(255, 255, 255, 255)),
        UNCOMMON(1, new Color(229, 228, 228)),
        RARE(2, new Color(89, 201, 244)),
        MYTHICAL(3, new Color(81, 48, 225)),
        LEGENDARY(4, new Color(255, 203, 42)),
        EXTREMLY(5, new Color(172, 44, 206)),
        LUXURY(6, new Color(223, 3, 191));

        /**
         * Starts as the constant's position, 0 to 6, until a received message replaces it.
         */
        private int minBound;
        private Color color;

        Rarity(int minBound, Color color) {
            this.minBound = minBound;
            this.color = color;
        }

        public Color getColor() {
            return color;
        }

        public void setColor(Color value) {
            color = value;
        }

        public int getMinBound() {
            return minBound;
        }

        public void setMinBound(int value) {
            minBound = value;
        }
    }
}
