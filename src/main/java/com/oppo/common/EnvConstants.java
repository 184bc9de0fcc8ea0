/*
 * Mutable process-wide static flags: debug switch, environment number, channel number.
 */
package com.oppo.common;

public class EnvConstants {
    public static boolean DEBUG = false;

    public static int ENV;

    public static int CHANNEL = 1;
}
