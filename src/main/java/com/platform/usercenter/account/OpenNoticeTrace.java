/*
 * Builds read-only maps of tracking fields for notification and login dispatch events. Each method
 * fills a new HashMap with a fixed event_id, method_id and log_tag, and adds the caller's string
 * when it takes one. The map is wrapped with Collections.unmodifiableMap, so a caller's put throws
 * UnsupportedOperationException; because the backing map never leaves the method, the result
 * cannot change.
 */
package com.platform.usercenter.account;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 打开通知栏
 **/
public class OpenNoticeTrace {

    /**
     * Private so the class is used only through its static builders.
     */
    private OpenNoticeTrace() {
    }

    /**
     * 首次绑定唤起页面
     */
    @NonNull
    public static Map<String, String> bindScreen(@NonNull String resultId) {
        HashMap<String, String> trace = new HashMap<>(4);
        trace.put("event_id","102208");
        trace.put("method_id","bindScreen");
        trace.put("result_id", resultId);
        // bindScreen is the only builder here with log_tag 102; the others use 101.
        trace.put("log_tag","102");
        return Collections.unmodifiableMap(trace);
    }

    /**
     * 分发登录页面统计
     */
    @NonNull
    public static Map<String, String> dispatchLogin(@NonNull String loginType) {
        HashMap<String, String> trace = new HashMap<>(4);
        trace.put("event_id","10105800102");
        // The caller's value goes in unchecked, since @NonNull is not enforced and HashMap stores
        // a null value as is.
        trace.put("loginType", loginType);
        trace.put("method_id","dispatchLogin");
        trace.put("log_tag","101");
        return Collections.unmodifiableMap(trace);
    }

    /**
     * 分发登录成功统计
     */
    @NonNull
    public static Map<String, String> dispatchSuccess(@NonNull String normalLoginType) {
        HashMap<String, String> trace = new HashMap<>(4);
        trace.put("event_id","10106000706");
        trace.put("normal_login_type", normalLoginType);
        trace.put("method_id","dispatchSuccess");
        trace.put("log_tag","101");
        return Collections.unmodifiableMap(trace);
    }

    /**
     * 登录成功发送通知栏
     */
    @NonNull
    public static Map<String, String> noticeSuccessLogin() {
        // Takes no parameters, so every call returns an equal map of three fields.
        HashMap<String, String> trace = new HashMap<>(3);
        trace.put("event_id","33102");
        trace.put("method_id","noticeSuccessLogin");
        trace.put("log_tag","101");
        return Collections.unmodifiableMap(trace);
    }

    /**
     * 注册成功发送通知栏
     */
    @NonNull
    public static Map<String, String> noticeSuccessRegister() {
        HashMap<String, String> trace = new HashMap<>(3);
        trace.put("event_id","10105800201");
        trace.put("method_id","noticeSuccessRegister");
        trace.put("log_tag","101");
        return Collections.unmodifiableMap(trace);
    }

}
