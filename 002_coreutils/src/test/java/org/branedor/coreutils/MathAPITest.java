/*
 * Checks the time conversions at 20 ticks per second. For example, 0.5 minutes is 30 s, giving 600
 * ticks, and 1 hour is 3600 s, giving 72000 ticks. Negative input keeps its sign, and 30 ticks
 * turn back into 1.5 s.
 */
package org.branedor.coreutils;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class MathAPITest {
    @Test
    void convertsTimeToTicks() {
        assertAll(
                () -> assertEquals(40, MathAPI.secondsToTick(2f)),
                () -> assertEquals(30, MathAPI.secondsToTick(1.5f)),
                () -> assertEquals(-30, MathAPI.secondsToTick(-1.5f)),
                () -> assertEquals(600, MathAPI.minutesToTick(0.5f)),
                () -> assertEquals(72000, MathAPI.hoursToTick(1f)),
                () -> assertEquals(1.5f, MathAPI.tickToSeconds(30)));
    }
}
