/*
 * Reports a click on a sign-in button, through LoginStatistics, as one click event of the page.
 */
package com.platform.usercenter.tripartite.login.account.statistics;

/** The sign-in service a login button stands for, counted as a click of that page. */
public final class LoginWayStatistics {
    private LoginWayStatistics() {
    }

    public static void reportClick(String page, String loginWay) {
        // Event id "login_way", the current loginMode as source, and the service the button stands
        // for in the extra field.
        LoginStatistics.trackClick(page, "login_way", LoginStatistics.getSource(), loginWay);
    }
}
