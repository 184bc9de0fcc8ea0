/*
 * Builds the SMS code re-sign-in dialog's events through SelfLoginWindowTrace.windowEvent under
 * the log tag "sms_login_window". There are views for its page, its disappearance and its
 * automatic login, and clicks for its buttons. Each call returns a new read-only map.
 */
package com.platform.usercenter.account.apk;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * SmsLoginWindow: the token pages' SMS code re-sign-in dialog
 */
public class SmsLoginWindowTrace {
    private SmsLoginWindowTrace() {
    }

    private static Map<String, String> event(String eventId, String type, String... pairs) {
        return SelfLoginWindowTrace.windowEvent("sms_login_window", eventId, type, pairs);
    }

    @NonNull
    public static Map<String, String> page() {
        // No field pairs, so the map holds only event_id, type and log_tag.
        return event("page", "view");
    }

    @NonNull
    public static Map<String, String> disappear() {
        return event("disappear", "view");
    }

    @NonNull
    public static Map<String, String> autoLogin(@NonNull String time) {
        return event("auto_login", "view", "time", time);
    }

    @NonNull
    public static Map<String, String> loginBtn(@NonNull String result_id) {
        return event("login_btn", "click", "result_id", result_id);
    }

    @NonNull
    public static Map<String, String> notReceiveSmsBtn() {
        return event("not_receive_sms_btn", "click");
    }

    @NonNull
    public static Map<String, String> passwordLoginBtn() {
        return event("password_login_btn", "click");
    }

    @NonNull
    public static Map<String, String> sendSmsBtn(@NonNull String result_id, @NonNull String automatic) {
        // Two pairs give a five-entry map: the three fixed keys plus result_id and automatic, in
        // the order they are passed.
        return event("send_sms_btn", "click", "result_id", result_id, "automatic", automatic);
    }
}
