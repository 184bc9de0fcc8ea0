package com.platform.usercenter.account.apk;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * SmsLoginWindow: the token pages' SMS code re-sign-in dialog
 */
public class SmsLoginWindowTrace {
    private SmsLoginWindowTrace() {
    }

    /** An event of the sms_login_window: its id, whether it is a view or a click, and its fields. */
    private static Map<String, String> event(String eventId, String type, String... pairs) {
        HashMap<String, String> map = new HashMap<>(3 + pairs.length / 2);
        map.put("event_id", eventId);
        map.put("type", type);
        map.put("log_tag", "sms_login_window");
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return Collections.unmodifiableMap(map);
    }

    @NonNull
    public static Map<String, String> page() {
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
        return event("send_sms_btn", "click", "result_id", result_id, "automatic", automatic);
    }
}
