/*
 * Holds the statistics category id of the VIP mine tab's events, kept as a string.
 */
package com.platform.usercenter.vip.utils.stat;

/** Statistics category of the VIP mine tab's events. */
public final class StatConstants {
    public static final String CATEGORY_ID = "100";

    private StatConstants() {
    }
}
