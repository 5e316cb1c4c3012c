/*
 * Paces a loop at a fixed rate. The period in milliseconds is worked out once in the constructor,
 * and calculateSleepTime reports how much of the current period is left since the last
 * updateLastTickTime call.
 */
package ru.lorlano.dailyrewards.client.util;

public class OperationController {

    //Variables
    private int ticksInSecond;
    private int millisForTick;
    private long lastTickTime;

    public OperationController(int tickPerSecond) {
        this.ticksInSecond = tickPerSecond;
        // Integer division: 60 ticks gives 16 ms, so the real rate is about 62.5 per second. A
        // rate of 0 throws ArithmeticException.
        this.millisForTick = 1000 / ticksInSecond;
    }

    public int getTicksInSecond() {
        return ticksInSecond;
    }

    public int getMillisForTick() {
        return millisForTick;
    }

    public long getCurrentTime() {
        return System.currentTimeMillis();
    }

    public void updateLastTickTime() {
        this.lastTickTime = getCurrentTime();
    }

    public long getLastTickTime() {
        return lastTickTime;
    }

    /**
     * The result is negative once the period has passed. Before the first updateLastTickTime,
     * lastTickTime is 0, so the result is hugely negative.
     */
    public long calculateSleepTime() { //Calculates the time left until the next tick
        return getMillisForTick() - getDifference();
    }

    private long getDifference() {
        return getCurrentTime() - getLastTickTime();
    }
}
