package com.platform.usercenter.account.apk;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * PasswordLoginWindow: the token pages' password re-sign-in dialog
 */
public class PasswordLoginWindowTrace {
    private PasswordLoginWindowTrace() {
    }

    /** An event of the password_login_window: its id, whether it is a view or a click, and its fields. */
    private static Map<String, String> event(String eventId, String type, String... pairs) {
        HashMap<String, String> map = new HashMap<>(3 + pairs.length / 2);
        map.put("event_id", eventId);
        map.put("type", type);
        map.put("log_tag", "password_login_window");
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return Collections.unmodifiableMap(map);
    }

    @NonNull
    public static Map<String, String> page(@NonNull String from) {
        return event("page", "view", "from", from);
    }

    @NonNull
    public static Map<String, String> loginBtn(@NonNull String result_id, @NonNull String from) {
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
