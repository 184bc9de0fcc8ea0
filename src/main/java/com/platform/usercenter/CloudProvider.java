/*
 * Static state only; both fields are volatile, so a write on one thread is seen by reads on
 * others.
 */
package com.platform.usercenter;

/**
 * The cloud guide's state in this process: the guide style chosen for the account
 * ({@link #cloudGuideType}, 0 the switch page, 2..5 the other styles) and whether the user has
 * asked the guide to turn cloud services on, which the cloud app reads when the guide ends.
 */
public final class CloudProvider {
    public static final String TAG = "CloudProvider";

    /**
     * Stays 0 until something sets it.
     */
    public static volatile int cloudGuideType;

    private static volatile boolean pendingFlags;

    private CloudProvider() {
    }

    public static void setPendingFlags(boolean pending) {
        pendingFlags = pending;
    }
}
