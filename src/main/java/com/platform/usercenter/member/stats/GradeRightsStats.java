/*
 * Sends one event in the member category, filing the page id under the helper's page-id key so
 * that every rights event carries the page it happened on.
 */
package com.platform.usercenter.member.stats;

import com.platform.usercenter.support.webview.StatisticsHelper;

import java.util.HashMap;
import java.util.Map;

/** Reports a membership-rights event with the page it happened on. */
public class GradeRightsStats {
    public static void report(String eventId, String pageId) {
        Map<String, String> fields = new HashMap<>();
        fields.put(StatisticsHelper.pageIdKey, pageId);
        StatisticsHelper.sendStatistics("member", eventId, fields, true);
    }
}
