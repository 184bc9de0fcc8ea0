/*
 * Reports, through LoginStatistics, that a page was shown, with result and event id both "page"
 * and the current loginMode as source.
 */
package com.platform.usercenter.tripartite.login.account.statistics;

/** A page of the third-party flow was shown. */
public final class PageStatistics {
    private PageStatistics() {
    }

    public static void recordPage(String page) {
        LoginStatistics.trackPage(page, "page", LoginStatistics.getSource(), "");
    }
}
