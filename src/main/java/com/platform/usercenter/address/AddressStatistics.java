package com.platform.usercenter.address;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The address pages' trace events: a save's result (with the event code that tells add from edit and
 * the chosen tag), the delete menu and its click.
 */
public final class AddressStatistics {
    private static final String LOG_TAG = "address";

    private AddressStatistics() {
    }

    /** A save's result ("success" or "fail") under the add or edit event code, with the tag chosen. */
    @NonNull
    public static Map<String, String> buildStatistics(String result, String eventId, String page, String tag, String reason) {
        Map<String, String> map = event(eventId, page, "click");
        map.put("result", result);
        map.put("tag", tag);
        map.put("reason", reason);
        return Collections.unmodifiableMap(map);
    }

    /** The page's menu item was tapped. */
    @NonNull
    public static Map<String, String> buildClickStatistics(String page) {
        return Collections.unmodifiableMap(event("102301", page, "click"));
    }

    /** The delete item of the toolbar was tapped. */
    @NonNull
    public static Map<String, String> buildDeleteStatistics(String page) {
        return Collections.unmodifiableMap(event("102303", page, "click"));
    }

    private static Map<String, String> event(String eventId, String page, String type) {
        Map<String, String> map = new HashMap<>(8);
        map.put("event_id", eventId);
        map.put("page_id", page);
        map.put("type", type);
        map.put("log_tag", LOG_TAG);
        return map;
    }
}
