/*
 * Creates read-only event maps for a mail login window, one static method per shown state or
 * button. Each map holds event_id, type and log_tag "mail_login_window", with type "view" for
 * window states and "click" for buttons, plus any caller strings such as time, result_id or
 * automatic. Every call builds its own map, so nothing is shared and the factories can run in any
 * order.
 */
package com.platform.usercenter.account.apk;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * MailLoginWindow
 */
public class MailLoginWindowTrace {
    /**
     * Private constructor; the class only supplies static factories.
     */
    private MailLoginWindowTrace() {
    }

    /**
     * The time value is stored exactly as passed; this method neither reads a clock nor formats
     * it.
     */
    @NonNull
    public static Map<String, String> autoLogin(@NonNull String time) {
        HashMap<String, String> map = new HashMap(4);
        map.put("event_id", "auto_login");
        map.put("time", time);
        map.put("type", "view");
        map.put("log_tag", "mail_login_window");
        return Collections.unmodifiableMap(map);
    }

    @NonNull
    public static Map<String, String> disappear() {
        HashMap<String, String> map = new HashMap(3);
        map.put("event_id", "disappear");
        map.put("type", "view");
        map.put("log_tag", "mail_login_window");
        return Collections.unmodifiableMap(map);
    }

    @NonNull
    public static Map<String, String> loginBtn(@NonNull String result_id) {
        HashMap<String, String> map = new HashMap(4);
        map.put("event_id", "login_btn");
        map.put("result_id", result_id);
        map.put("type", "click");
        map.put("log_tag", "mail_login_window");
        return Collections.unmodifiableMap(map);
    }

    @NonNull
    public static Map<String, String> notReceiveMailBtn() {
        HashMap<String, String> map = new HashMap(3);
        map.put("event_id", "not_receive_mail_btn");
        map.put("type", "click");
        map.put("log_tag", "mail_login_window");
        return Collections.unmodifiableMap(map);
    }

    @NonNull
    public static Map<String, String> page() {
        HashMap<String, String> map = new HashMap(3);
        map.put("event_id", "page");
        map.put("type", "view");
        map.put("log_tag", "mail_login_window");
        return Collections.unmodifiableMap(map);
    }

    @NonNull
    public static Map<String, String> passwordLoginBtn() {
        HashMap<String, String> map = new HashMap(3);
        map.put("event_id", "password_login_btn");
        map.put("type", "click");
        map.put("log_tag", "mail_login_window");
        return Collections.unmodifiableMap(map);
    }

    /**
     * Records both the result id and the automatic flag, which arrives as a String rather than a
     * boolean, so the consumer sees whatever text the caller passed.
     */
    @NonNull
    public static Map<String, String> sendMailBtn(@NonNull String result_id, @NonNull String automatic) {
        HashMap<String, String> map = new HashMap(5);
        map.put("event_id", "send_mail_btn");
        map.put("result_id", result_id);
        map.put("automatic", automatic);
        map.put("type", "click");
        map.put("log_tag", "mail_login_window");
        return Collections.unmodifiableMap(map);
    }
}
