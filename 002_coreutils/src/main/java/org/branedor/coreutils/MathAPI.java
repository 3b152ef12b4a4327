package org.branedor.coreutils;

/**
 * This class contains some Math utilities.
 */
public class MathAPI {

    /**
     * Convert seconds in number of game ticks.
     * @param sec Target number of seconds
     * @return Tick number, will return a whole value
     */
    public static int secondsToTick(float sec){
        // Scaled before truncating, so 1.5 s gives 30 ticks.
        return (int) (sec*20);
    }

    /**
     * Convert minutes in number of game ticks.
     * @param min Target number of minutes
     * @return Tick number, will return a whole value
     */
    public static int minutesToTick(float min){
        // 0.5 min becomes 30 s, so 600 ticks.
        return secondsToTick(min*60);
    }

    /**
     * Convert hours in number of game ticks.
     * @param hours Target number of hours
     * @return Tick number, will return a whole value
     */
    public static int hoursToTick(float hours){
        // 1 hour becomes 3600 s, so 72000 ticks.
        return minutesToTick(hours*60);
    }

    /**
     * Scales by the same 20 ticks per second without truncating: 30 ticks gives 1.5 s.
     */
    public static float tickToSeconds(float tick){
        return tick/20;
    }
}
