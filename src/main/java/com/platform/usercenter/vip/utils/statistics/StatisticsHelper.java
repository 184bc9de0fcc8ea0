/*
 * Sends the VIP home's rapid_load event under the PageConstants.HOME page name through
 * WebStatistics, with the load outcome as its only field.
 */
package com.platform.usercenter.vip.utils.statistics;

import com.platform.usercenter.support.webview.WebStatistics;

import java.util.HashMap;
import java.util.Map;

/**
 * The VIP main screen's own statistics events.
 */
public final class StatisticsHelper {
    private StatisticsHelper() {
    }

    /** How loading the home page's dynamic view went ("load_fail", ...). */
    public static void reportRapidLoad(String result) {
        Map<String, String> fields = new HashMap<>();
        // The result is stored as given, so a null result becomes a null value.
        fields.put("result", result);
        WebStatistics.report(PageConstants.HOME, "rapid_load", fields);
    }
}
