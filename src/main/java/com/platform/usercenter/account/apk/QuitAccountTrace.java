/*
 * Builds the quit-account dialog's single tracking event: a click map tagged "quit_account" that
 * carries the result of the step.
 */
package com.platform.usercenter.account.apk;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * QuitAccount
 */
public class QuitAccountTrace {
    private QuitAccountTrace() {
    }

    /** The quit dialog's button, with the step's result. */
    @NonNull
    public static Map<String, String> quitDialogBtn(@NonNull String result) {
        HashMap<String, String> map = new HashMap(4);
        map.put("event_id", "quit_dialog_btn");
        map.put("result", result);
        map.put("type", "click");
        map.put("log_tag", "quit_account");
        // The caller gets a read-only view, so a put on it throws UnsupportedOperationException.
        return Collections.unmodifiableMap(map);
    }
}
