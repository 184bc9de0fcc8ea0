/*
 * Builds one flat map per register-screen trace event and hands it to TraceManager. trackError
 * fills in the fields of a failure, and format joins a code and a message for the error fields.
 */
package com.platform.usercenter.ac.support.statistics;

import com.platform.usercenter.trace.core.manager.TraceManager;

import java.util.HashMap;
import java.util.Map;

/** Builds the register screens' trace events (page, button, type, result, error) and uploads them. */
public final class ErrorCodeFormatter {
    private ErrorCodeFormatter() {
    }

    public static void trackEvent(String pageId, String buttonId, String registerType, String type, String result,
                                  String errorCode, String errorMessage, String extra, Map<String, String> more) {
        Map<String, String> event = new HashMap<>();
        event.put("page_id", pageId);
        event.put("btn_id", buttonId);
        event.put("register_type", registerType);
        event.put("type", type);
        event.put("result", result);
        event.put("error_code", errorCode);
        event.put("error_msg", errorMessage);
        event.put("extra", extra);
        // Extra entries are added last, so a key in more that matches a fixed key, such as result,
        // replaces it.
        if (more != null) {
            event.putAll(more);
        }
        TraceManager.getInstance().upload(event);
    }

    public static void trackError(String pageId, String buttonId, String registerType, String errorCode, String errorMessage) {
        // A failure event has an empty type, an empty extra and the result "fail".
        trackEvent(pageId, buttonId, registerType, "", "fail", errorCode, errorMessage, "", null);
    }

    /** An error's code and message as the trace events carry them. */
    public static String format(Object code, String message) {
        // Plain string joining, e.g. 1001 and "timeout" give "1001:timeout"; a null code or
        // message appears as "null".
        return code + ":" + message;
    }
}
