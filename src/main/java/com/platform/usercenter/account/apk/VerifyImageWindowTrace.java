package com.platform.usercenter.account.apk;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * VerifyImageWindow: the image captcha the re-sign-in dialogs open
 */
public class VerifyImageWindowTrace {
    private VerifyImageWindowTrace() {
    }

    /** An event of the verify_image_window: its id, whether it is a view or a click, and its fields. */
    private static Map<String, String> event(String eventId, String type, String... pairs) {
        HashMap<String, String> map = new HashMap<>(3 + pairs.length / 2);
        map.put("event_id", eventId);
        map.put("type", type);
        map.put("log_tag", "verify_image_window");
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
    public static Map<String, String> page(@NonNull String from) {
        return event("page", "view", "from", from);
    }
}
