/*
 * Builds read-only maps of event fields for the register privacy dialog, one for a click and one
 * for a view. Both carry the caller's app id, from and extra, plus a fixed event id, method id and
 * log tag. They differ only in whether the first argument is stored as key or as source.
 */
package com.platform.usercenter.account;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The register privacy dialog's traces.
 **/
public class CustomTrace {

    private CustomTrace() {
    }

    /** The user agreed to or refused the terms; key says which (and whether from a special source). */
    @NonNull
    public static Map<String, String> registerPrivacyClick(String key, String appId, String from, String extra) {
        // Seven entries are put here. HashMap stores null arguments as null values, and the
        // returned wrapper rejects any later put by the caller.
        HashMap<String, String> trace = new HashMap<>(7);
        trace.put("key", key);
        trace.put("app_id", appId);
        trace.put("from", from);
        trace.put("extra", extra);
        trace.put("event_id", "register_privacy_click");
        trace.put("method_id", "register_privacy_click");
        trace.put("log_tag", "101");
        return Collections.unmodifiableMap(trace);
    }

    /** The terms dialog showed. */
    @NonNull
    public static Map<String, String> registerPrivacyView(String source, String appId, String from, String extra) {
        HashMap<String, String> trace = new HashMap<>(7);
        trace.put("source", source);
        trace.put("app_id", appId);
        trace.put("from", from);
        trace.put("extra", extra);
        trace.put("event_id", "register_privacy_view");
        trace.put("method_id", "register_privacy_view");
        trace.put("log_tag", "101");
        return Collections.unmodifiableMap(trace);
    }
}
