package com.ixneren.reader.singlebook.common;

/**
 * Process-wide settings kept in static fields; none of them is final, so any later caller can
 * overwrite them.
 */
public class GlobalConstants {
    /**
     * The client version lookup's address; FileUtils.generateVersionUrl sets it.
     */
    public static String updateVersionUrl;
}
