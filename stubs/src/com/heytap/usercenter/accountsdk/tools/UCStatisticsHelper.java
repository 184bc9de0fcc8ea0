/*
 * Stand-in for the account SDK's statistics builder (a maker SDK no registry serves): the fields are
 * collected and handed to the app's statistics with the log tag and event id.
 */
package com.heytap.usercenter.accountsdk.tools;

import com.platform.usercenter.support.webview.StatisticsHelper;

import java.util.HashMap;
import java.util.Map;

public class UCStatisticsHelper {

    public static class StatBuilder {
        private String logTag;
        private String eventId;
        private final Map<String, String> info = new HashMap<>();

        public StatBuilder logTag(String logTag) {
            this.logTag = logTag;
            return this;
        }

        public StatBuilder eventId(String eventId) {
            this.eventId = eventId;
            return this;
        }

        public StatBuilder putInfo(String key, String value) {
            info.put(key, value);
            return this;
        }

        public void statistics() {
            StatisticsHelper.sendStatistics(logTag, eventId, info, true);
        }
    }
}
