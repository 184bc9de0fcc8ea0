package com.platform.usercenter.support.webview;

import com.heytap.statistics.NearMeStatistics;
import com.platform.usercenter.AppContext;

import java.util.HashMap;
import java.util.Map;

/**
 * Statistics events of the app: a category (log tag), an event id and its info fields, sent
 * through the statistics SDK when committed.
 */
public final class WebStatistics {
    public static final String KEY_SOURCE = "source";

    private WebStatistics() {
    }

    public static class EventBuilder {
        private String category;
        private String eventId;
        private final Map<String, String> info = new HashMap<>();

        public EventBuilder setCategory(String category) {
            this.category = category;
            return this;
        }

        public EventBuilder setEventId(String eventId) {
            this.eventId = eventId;
            return this;
        }

        public EventBuilder putInfo(String key, String value) {
            info.put(key, value);
            return this;
        }

        public void commit() {
            if (AppContext.context != null) {
                NearMeStatistics.onCommon(AppContext.context, category, eventId, new HashMap<>(info));
            }
        }
    }
}
