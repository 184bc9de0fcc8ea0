/*
 * Holds trace, the builder that every family-share trace helper calls, along with the send-invite
 * screen's own events. trace turns alternating key and value arguments into a map, then adds the
 * page, event id, method id and log tag, and returns the map read-only.
 */
package com.platform.usercenter.family;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The send-invite screen's traces (category 104): the invite's result.
 */
public final class FamilyShareTracker {

    private FamilyShareTracker() {
    }

    /** The invite was answered: result success or fail, isNew the new screen, extra the error. */
    @NonNull
    public static Map<String, String> resultEvent(String result, String isNew, String page, String extra) {
        return trace("104002", page, "result", result, "is_new", isNew, "extra", extra);
    }

    @NonNull
    public static Map<String, String> failEvent(String result, String page) {
        return trace("104002_fail", page, "result", result);
    }

    @NonNull
    public static Map<String, String> successEvent(String result, String page) {
        return trace("104002_success", page, "result", result);
    }

    @NonNull
    static Map<String, String> trace(String eventId, String page, String... keyValues) {
        HashMap<String, String> trace = new HashMap<>();
        // Reads the arguments in pairs, and an odd last key with no value is dropped. Example:
        // ("a", "1", "b") stores only a=1.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            trace.put(keyValues[i], keyValues[i + 1]);
        }
        // The fixed keys go in after the pairs, so a pair named page or event_id is overwritten.
        trace.put("page", page);
        trace.put("event_id", eventId);
        // method_id repeats the event id.
        trace.put("method_id", eventId);
        trace.put("log_tag", "104");
        return Collections.unmodifiableMap(trace);
    }
}
