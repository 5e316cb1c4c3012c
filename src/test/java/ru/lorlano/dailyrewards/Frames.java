package ru.lorlano.dailyrewards;

import static org.junit.Assert.assertTrue;

import example.Example;

import java.util.function.BooleanSupplier;

/**
 * Waits on the running game for the tests.
 */
final class Frames {
    /**
     * Runs frames until the state holds; fails after 1500 frames, about 25 seconds.
     */
    static void until(Example example, BooleanSupplier state) {
        for (int frame = 0; !state.getAsBoolean(); frame++) {
            assertTrue("still waiting after " + frame + " frames", frame < 1500);
            example.run("frames 1");
        }
    }

    static boolean running(String thread) {
        return Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().equals(thread));
    }
}
