/*
 * Puts event fields into maps and sends them through EventBuilder. Its commit passes the category,
 * event id and a copy of the fields to NearMeStatistics. Every report overload ends in
 * report(category, eventId, fields): the page and detail variants build their map first, and
 * onStatistics adds a name. Nothing is sent while AppContext.context is null, and no call reports
 * whether sending worked.
 */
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
    public static final String KEY_EVENT = "event";
    public static final String KEY_TIMESTAMP = "timestamp";
    public static final String KEY_SSOID = "ssoid";
    public static final String KEY_EVENT_TYPE = "event_type";
    public static final String EVENT_TYPE_ACTION = "action";
    public static final String EVENT_TYPE_PAGE = "page";
    public static final String KEY_LOGIN_TYPE = "login_type";
    public static final String KEY_ERROR_CODE = "error_code";
    public static final String KEY_RESULT = "result";
    public static final String RESULT_SUCCESS = "success";
    public static final String RESULT_FAILURE = "failure";

    private WebStatistics() {
    }

    /** Sends one event with its display name among the fields. */
    public static void onStatistics(String category, String eventId, String name, Map<String, String> fields) {
        // A copy, so adding the name leaves the caller's map unchanged. fields must not be null
        // here, because new HashMap<>(null) throws.
        Map<String, String> all = new HashMap<>(fields);
        // Overrides any "name" entry already in fields.
        all.put("name", name);
        report(category, eventId, all);
    }

    /** Sends one event of a category (log tag) with its fields, as a page asks. */
    public static void report(String category, String eventId, Map<String, String> fields) {
        EventBuilder builder = new EventBuilder().setCategory(category).setEventId(eventId);
        if (fields != null) {
            for (Map.Entry<String, String> field : fields.entrySet()) {
                builder.putInfo(field.getKey(), field.getValue());
            }
        }
        builder.commit();
    }

    /**
     * Sends one event with its action ("click", "view") and the page details the cloud screens give;
     * empty details are left out.
     */
    public static void report(String category, String eventId, String type, String pageId, String position,
                              String source, String target, String extra, Map<String, String> fields) {
        Map<String, String> all = new HashMap<>();
        String[] keys = {"type", "page_id", "position", KEY_SOURCE, "target", "extra"};
        String[] values = {type, pageId, position, source, target, extra};
        for (int i = 0; i < keys.length; i++) {
            // Example: type "click" with pageId "" puts only type; null and empty values are
            // skipped.
            if (values[i] != null && !values[i].isEmpty()) {
                all.put(keys[i], values[i]);
            }
        }
        if (fields != null) {
            // The caller's fields go in last, so they override a detail with the same key; a
            // "type" entry in fields replaces the type argument.
            all.putAll(fields);
        }
        report(category, eventId, all);
    }

    /** The same event as {@link #report(String, String, String, String, String, String, String, String, Map)}. */
    public static void reportEvent(String category, String eventId, String type, String pageId, String position,
                                   String source, String target, String extra, Map<String, String> fields) {
        report(category, eventId, type, pageId, position, source, target, extra, fields);
    }

    /** An event with no category and no fields. */
    public static void report(String eventId) {
        // The category stays null.
        new EventBuilder().setEventId(eventId).commit();
    }

    /** A page was shown: its module, id and name with the page's fields. */
    public static void reportPage(String module, String pageId, String pageName, Map<String, String> fields) {
        Map<String, String> all = new HashMap<>();
        all.put("page_id", pageId);
        all.put("page_name", pageName);
        if (fields != null) {
            // The fields go in after the page id and name and can override them. The event id is
            // always "page".
            all.putAll(fields);
        }
        report(module, "page", all);
    }

    /**
     * Collects fields and returns itself from each setter for chaining; a key put twice keeps its
     * last value.
     */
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

        /** The page the event belongs to, sent as its "page_id" field. */
        public EventBuilder setPageId(String pageId) {
            return putInfo("page_id", pageId);
        }

        public EventBuilder put(String key, String value) {
            return putInfo(key, value);
        }

        public void send() {
            commit();
        }

        public EventBuilder putInfo(String key, String value) {
            info.put(key, value);
            return this;
        }

        public void commit() {
            if (AppContext.context != null) {
                // The info map is copied, so later puts on this builder don't change what was
                // handed over. Each call to commit sends the event again.
                NearMeStatistics.onCommon(AppContext.context, category, eventId, new HashMap<>(info));
            }
        }
    }
}
