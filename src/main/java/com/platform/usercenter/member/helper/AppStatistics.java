/*
 * Each call sends one member_main event through StatisticsHelper.
 */
package com.platform.usercenter.member.helper;

import com.platform.usercenter.support.webview.StatisticsHelper;

/** Counts an entry into the member pages. */
public class AppStatistics {
    public static void report() {
        StatisticsHelper.reportEvent("member_main");
    }
}
