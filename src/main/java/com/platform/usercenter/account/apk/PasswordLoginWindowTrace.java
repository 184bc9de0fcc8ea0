/*
 * Builds the tracking events of the password re-sign-in dialog as read-only string maps. Every
 * builder goes through SelfLoginWindowTrace.windowEvent with the log tag "password_login_window".
 * Each map therefore holds event_id, type and log_tag, plus the field pairs of that event.
 */
package com.platform.usercenter.account.apk;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * PasswordLoginWindow: the token pages' password re-sign-in dialog
 */
public class PasswordLoginWindowTrace {
    /**
     * The private constructor means the class offers static builders only.
     */
    private PasswordLoginWindowTrace() {
    }

    /**
     * The varargs are read as key, value, key, value; windowEvent drops a trailing key that has no
     * value.
     */
    private static Map<String, String> event(String eventId, String type, String... pairs) {
        return SelfLoginWindowTrace.windowEvent("password_login_window", eventId, type, pairs);
    }

    @NonNull
    public static Map<String, String> page(@NonNull String from) {
        return event("page", "view", "from", from);
    }

    @NonNull
    public static Map<String, String> loginBtn(@NonNull String result_id, @NonNull String from) {
        // Two pairs, so the map holds five entries: event_id, type, log_tag, result_id and from.
        return event("login_btn", "click", "result_id", result_id, "from", from);
    }

    @NonNull
    public static Map<String, String> verifyLoginBtn(@NonNull String from) {
        return event("verify_login_btn", "click", "from", from);
    }

    @NonNull
    public static Map<String, String> forgetScreetBtn(@NonNull String from) {
        return event("forget_screet_btn", "click", "from", from);
    }
}
