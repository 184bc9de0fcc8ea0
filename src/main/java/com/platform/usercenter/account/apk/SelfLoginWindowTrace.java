/*
 * Builds the one-key re-sign-in dialog's events and holds windowEvent, the shared builder that the
 * password, SMS and image-captcha trace classes also call with their own log tags. Each event is a
 * new read-only map with event_id, type ("view" or "click") and log_tag, plus optional field pairs
 * such as time or result_id.
 */
package com.platform.usercenter.account.apk;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * SelfLoginWindow: the token pages' one-key re-sign-in dialog
 */
public class SelfLoginWindowTrace {
    private SelfLoginWindowTrace() {
    }

    /** An event of a login window (its log tag): its id, whether it is a view or a click, and its fields. */
    static Map<String, String> windowEvent(String logTag, String eventId, String type, String... pairs) {
        // Sized for the three fixed keys plus one entry per pair. For example, four strings (two
        // pairs) give 3 + 2 = 5.
        HashMap<String, String> map = new HashMap<>(3 + pairs.length / 2);
        map.put("event_id", eventId);
        map.put("type", type);
        map.put("log_tag", logTag);
        // The i + 1 bound drops a trailing key that has no value, so ("a", "1", "b") yields only
        // a=1. Pairs are put last, so a pair keyed event_id, type or log_tag would replace that
        // fixed entry.
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return Collections.unmodifiableMap(map);
    }

    /**
     * Every event of this class is tagged "self_login_window".
     */
    private static Map<String, String> event(String eventId, String type, String... pairs) {
        return windowEvent("self_login_window", eventId, type, pairs);
    }

    @NonNull
    public static Map<String, String> page() {
        return event("page", "view");
    }

    @NonNull
    public static Map<String, String> toast() {
        return event("toast", "view");
    }

    @NonNull
    public static Map<String, String> autoLogin(@NonNull String time) {
        // time is stored as the string it is given; no parsing or format check happens here.
        return event("auto_login", "view", "time", time);
    }

    @NonNull
    public static Map<String, String> selfLoginBtn(@NonNull String result_id) {
        return event("self_login_btn", "click", "result_id", result_id);
    }

    @NonNull
    public static Map<String, String> passwordLoginBtn() {
        return event("password_login_btn", "click");
    }

    @NonNull
    public static Map<String, String> disappear() {
        return event("disappear", "view");
    }
}
