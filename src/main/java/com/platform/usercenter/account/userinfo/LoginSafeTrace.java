/*
 * Builds the read-only analytics payload for a click on the login and security page; every value
 * is fixed, so each call returns an equal map in a new instance.
 */
package com.platform.usercenter.account.userinfo;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class LoginSafeTrace {

    private LoginSafeTrace() {
    }

    /**
     * 登录与安全 页面 点击
     */
    @NonNull
    public static Map<String, String> click() {
        Map<String, String> map = new HashMap<>(6);
        map.put("login_status", "true");
        map.put("event_id", "click");
        map.put("login_safe", "true");
        map.put("from_log_tag", "true");
        map.put("type", "click");
        map.put("log_tag", "login_safe");
        return Collections.unmodifiableMap(map);
    }
}
