package com.zenveria.health.util.aMap;

/** Map drawing helpers. */
public class MapUtil {
    /** Pulse ring span in metres (radius 80..100). */
    private static final int PULSE_SPAN = 20;

    /**
     * Tick period (ms) for a pulse that moves {@code step} metres a tick and crosses the whole
     * span in {@code durationMs}; e.g. (1, 2000) gives 100 ms.
     */
    public static long getTimePeriod(int step, int durationMs) {
        return Math.max(1L, (long) durationMs * Math.max(step, 1) / PULSE_SPAN);
    }
}
