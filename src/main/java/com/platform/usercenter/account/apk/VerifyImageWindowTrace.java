/*
 * Builds the image captcha window's "page" view event under the log tag "verify_image_window",
 * either with or without a from field.
 */
package com.platform.usercenter.account.apk;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * VerifyImageWindow: the image captcha the re-sign-in dialogs open
 */
public class VerifyImageWindowTrace {
    private VerifyImageWindowTrace() {
    }

    private static Map<String, String> event(String eventId, String type, String... pairs) {
        return SelfLoginWindowTrace.windowEvent("verify_image_window", eventId, type, pairs);
    }

    @NonNull
    public static Map<String, String> page() {
        // Without from the map has three keys; the overload below adds from as a fourth.
        return event("page", "view");
    }

    @NonNull
    public static Map<String, String> page(@NonNull String from) {
        return event("page", "view", "from", from);
    }
}
