/*
 * Builds read-only maps of tracking fields for phone registration steps. Each builder writes a
 * fixed event_id and method_id with log_tag 101 into a new HashMap and wraps it with
 * Collections.unmodifiableMap.
 */
package com.platform.usercenter.account;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 手机注册
 **/
public class RegisterPhoneOldTrace {

    /**
     * Private so the class is used only through its static builders.
     */
    private RegisterPhoneOldTrace() {
    }

    /**
     * 获取验证码
     */
    @NonNull
    public static Map<String, String> captcha() {
        // Takes no input, so every call yields the same three fields.
        HashMap<String, String> trace = new HashMap<>(3);
        trace.put("event_id", "10106000508");
        trace.put("method_id", "captcha");
        trace.put("log_tag", "101");
        return Collections.unmodifiableMap(trace);
    }

    /**
     * 获取验证码view展示
     */
    @NonNull
    public static Map<String, String> captchaView() {
        HashMap<String, String> trace = new HashMap<>(3);
        trace.put("event_id", "10106000507");
        trace.put("method_id", "captcha_view");
        trace.put("log_tag", "101");
        return Collections.unmodifiableMap(trace);
    }

    /**
     * 注册结果
     *
     * @param result 结果
     */
    @NonNull
    public static Map<String, String> result( @NonNull String result) {
        HashMap<String, String> trace = new HashMap<>(4);
        // The only builder in this class that records a caller value, stored under result.
        trace.put("result", result);
        trace.put("event_id", "10106000505");
        trace.put("method_id", "result");
        trace.put("log_tag", "101");
        return Collections.unmodifiableMap(trace);
    }

    /**
     * 去登录
     */
    @NonNull
    public static Map<String, String> goToLogin() {
        HashMap<String, String> trace = new HashMap<>(4);
        trace.put("event_id", "10106000608");
        // touch_type is fixed to sms, adding a fourth field to the three that every builder here
        // sets.
        trace.put("touch_type", "sms");
        trace.put("method_id", "go_to_login");
        trace.put("log_tag", "101");
        return Collections.unmodifiableMap(trace);
    }

}
