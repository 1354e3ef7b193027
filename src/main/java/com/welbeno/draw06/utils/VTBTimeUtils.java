package com.welbeno.draw06.utils;

public class VTBTimeUtils {

    /**
     * The current time in milliseconds since the epoch.
     */
    public static long currentDateParserLong() {
        // Wall-clock time, so it can jump when the device clock is changed.
        return System.currentTimeMillis();
    }
}
