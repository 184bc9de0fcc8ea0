/*
 * Makes the base map that every third-party trace event starts from: a fixed log tag plus the
 * mode, event id and result the caller gives. The event builders in this package add their own
 * keys to it.
 */
package com.platform.usercenter.tripartite.login;

import java.util.HashMap;
import java.util.Map;

/** Builds the trace events of the third-party screens: one map per event, as the trace manager takes them. */
final class ThirdLoginTrace {
    private ThirdLoginTrace() {
    }

    static Map<String, String> event(String mode, String eventId, String result) {
        // A new HashMap on every call, so a caller can add keys to its event without touching
        // another event.
        Map<String, String> map = new HashMap<>();
        map.put("log_tag", "third_login");
        map.put("login_mode", mode);
        map.put("event_id", eventId);
        // Null becomes an empty string, so the result key always holds a string.
        map.put("result", result == null ? "" : result);
        return map;
    }
}
