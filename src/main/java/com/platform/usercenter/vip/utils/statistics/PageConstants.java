/*
 * Holds the page name the VIP home's statistics events are sent under.
 */
package com.platform.usercenter.vip.utils.statistics;

/**
 * The page names the VIP tabs are reported under.
 */
public final class PageConstants {
    public static final String HOME = "vip_home";

    private PageConstants() {
    }
}
