/*
 * Builds read-only maps of technical tracking fields. They all share event_id 10607100001 and
 * log_tag 106 and are told apart by method_id. Every builder except loginException also records
 * the caller's result and className and a type field that groups the methods. login_half covers
 * most half-screen steps, while the start, dialog config, interceptor, network, protocol, notice,
 * one-key register and login status events each get their own type. Each map is a fresh HashMap
 * wrapped with Collections.unmodifiableMap, so callers cannot change it. Callers pass plain
 * strings, and nothing checks them for null or empty.
 */
package com.platform.usercenter.account;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 技术埋点 10607100001
 **/
public class TechnologyTrace {
    /**
     * Private so the class is used only through its static builders.
     */
    private TechnologyTrace() {
    }

    /**
     * 一键登录手机号登录及一键注册获取
     *
     * @param result     手机号
     * @param className  当前类名
     */
    @NonNull
    public static Map<String, String> oneKeyPhone(@NonNull String result, @NonNull String className) {
        // The result argument is stored as is under result, with type login_half; the six fields
        // here are the layout most builders below repeat.
        HashMap<String, String> trace = new HashMap<>(6);
        trace.put("result", result);
        trace.put("event_id", "10607100001");
        trace.put("method_id", "one_key_phone");
        trace.put("className", className);
        trace.put("log_tag", "106");
        trace.put("type", "login_half");
        return Collections.unmodifiableMap(trace);
    }

    /**
     * one_key_dispatch 分发loading开启
     *
     * @param className 当前类名
     */
    @NonNull
    public static Map<String, String> oneKeyDispatch( @NonNull String className) {
        // One-argument overload with result fixed to loading_dialog_on. For example,
        // oneKeyDispatch("Main") reports the on state, while oneKeyDispatch("timeout", "Main")
        // picks the two-argument overload below.
        HashMap<String, String> trace = new HashMap<>(6);
        trace.put("result", "loading_dialog_on");
        trace.put("event_id", "10607100001");
        trace.put("method_id", "one_key_dispatch");
        trace.put("className", className);
        trace.put("log_tag", "106");
        trace.put("type", "login_half");
        return Collections.unmodifiableMap(trace);
    }

    /**
     * one_key_dispatch 分发loading关闭
     *
     * @param note     备注
     * @param className 当前类名
     */
    @NonNull
    public static Map<String, String> oneKeyDispatch(@NonNull String note, @NonNull String className) {
        // Two-argument overload with result fixed to loading_dialog_off; the caller's note is
        // added as a seventh field, which the on variant never carries.
        HashMap<String, String> trace = new HashMap<>(7);
        trace.put("result", "loading_dialog_off");
        trace.put("note", note);
        trace.put("event_id", "10607100001");
        trace.put("method_id", "one_key_dispatch");
        trace.put("className", className);
        trace.put("log_tag", "106");
        trace.put("type", "login_half");
        return Collections.unmodifiableMap(trace);
    }

    /**
     * login_half_start 登录半屏开始
     *
     * @param result     结果
     * @param className  当前类名
     */
    @NonNull
    public static Map<String, String> loginHalfStart(@NonNull String result, @NonNull String className) {
        // Unlike the other half-screen builders, type here equals the method id, login_half_start,
        // rather than login_half, so these events group on their own.
        HashMap<String, String> trace = new HashMap<>(6);
        trace.put("result", result);
        trace.put("event_id", "10607100001");
        trace.put("method_id", "login_half_start");
        trace.put("className", className);
        trace.put("log_tag", "106");
        trace.put("type", "login_half_start");
        return Collections.unmodifiableMap(trace);
    }

    /**
     * login_half 登录半屏输入异常
     *
     * @param result     结果
     * @param className  当前类名
     */
    @NonNull
    public static Map<String, String> loginHalfInputExp(@NonNull String result, @NonNull String className) {
        // Same layout as oneKeyPhone; only method_id login_half_input_exp differs, and result
        // holds the caller's input error text.
        HashMap<String, String> trace = new HashMap<>(6);
        trace.put("result", result);
        trace.put("event_id", "10607100001");
        trace.put("method_id", "login_half_input_exp");
        trace.put("className", className);
        trace.put("log_tag", "106");
        trace.put("type", "login_half");
        return Collections.unmodifiableMap(trace);
    }


    /**
     * dialog_config_exp 弹窗配置异常
     *
     * @param result     结果
     * @param className  当前类名
     */
    @NonNull
    public static Map<String, String> dialogConfigExp(@NonNull String result, @NonNull String className) {
        // type matches the method id, dialog_config_exp, so these events fall outside the
        // login_half group.
        HashMap<String, String> trace = new HashMap<>(6);
        trace.put("result", result);
        trace.put("event_id", "10607100001");
        trace.put("method_id", "dialog_config_exp");
        trace.put("className", className);
        trace.put("log_tag", "106");
        trace.put("type", "dialog_config_exp");
        return Collections.unmodifiableMap(trace);
    }


    /**
     * login_half 登录半屏跳转全屏
     *
     * @param result     结果
     * @param className  当前类名
     */
    @NonNull
    public static Map<String, String> skipFull(@NonNull String result, @NonNull String className) {
        // Grouped under type login_half; method_id skip_full is what separates it from the other
        // half-screen events.
        HashMap<String, String> trace = new HashMap<>(6);
        trace.put("result", result);
        trace.put("event_id", "10607100001");
        trace.put("method_id", "skip_full");
        trace.put("className", className);
        trace.put("log_tag", "106");
        trace.put("type", "login_half");
        return Collections.unmodifiableMap(trace);
    }


    /**
     * login_half 流量
     *
     * @param result     结果
     * @param className  当前类名
     */
    @NonNull
    public static Map<String, String> traffic(@NonNull String result, @NonNull String className) {
        // Shares type login_half with smsUp and skipFull; only method_id traffic tells these
        // events apart.
        HashMap<String, String> trace = new HashMap<>(6);
        trace.put("result", result);
        trace.put("event_id", "10607100001");
        trace.put("method_id", "traffic");
        trace.put("className", className);
        trace.put("log_tag", "106");
        trace.put("type", "login_half");
        return Collections.unmodifiableMap(trace);
    }

    /**
     * login_half 短信上行
     *
     * @param result     结果
     * @param className  当前类名
     */
    @NonNull
    public static Map<String, String> smsUp(@NonNull String result, @NonNull String className) {
        // method_id sms_up; every other key matches the layout used by traffic.
        HashMap<String, String> trace = new HashMap<>(6);
        trace.put("result", result);
        trace.put("event_id", "10607100001");
        trace.put("method_id", "sms_up");
        trace.put("className", className);
        trace.put("log_tag", "106");
        trace.put("type", "login_half");
        return Collections.unmodifiableMap(trace);
    }

    /**
     * interceptor 请求详情
     *
     * @param result     结果
     * @param className  当前类名
     */
    @NonNull
    public static Map<String, String> requestDetails(@NonNull String result, @NonNull String className) {
        // The only builder with type interceptor; result carries whatever request detail string
        // the caller builds.
        HashMap<String, String> trace = new HashMap<>(6);
        trace.put("result", result);
        trace.put("event_id", "10607100001");
        trace.put("method_id", "request_details");
        trace.put("className", className);
        trace.put("log_tag", "106");
        trace.put("type", "interceptor");
        return Collections.unmodifiableMap(trace);
    }

    /**
     * net_fail 网络请求失败
     *
     * @param result     失败错误码
     * @param className  当前类名
     */
    @NonNull
    public static Map<String, String> netFail(@NonNull String result, @NonNull String className) {
        // The caller's error code goes into result; type net_fail separates these events from
        // protocolFail, whose layout is otherwise the same.
        HashMap<String, String> trace = new HashMap<>(6);
        trace.put("result", result);
        trace.put("event_id", "10607100001");
        trace.put("method_id", "net_fail");
        trace.put("className", className);
        trace.put("log_tag", "106");
        trace.put("type", "net_fail");
        return Collections.unmodifiableMap(trace);
    }

    /**
     * protocol_fail 协议失败
     *
     * @param result     失败错误码
     * @param className  当前类名
     */
    @NonNull
    public static Map<String, String> protocolFail(@NonNull String result, @NonNull String className) {
        // Mirrors netFail, with both method_id and type set to protocol_fail.
        HashMap<String, String> trace = new HashMap<>(6);
        trace.put("result", result);
        trace.put("event_id", "10607100001");
        trace.put("method_id", "protocol_fail");
        trace.put("className", className);
        trace.put("log_tag", "106");
        trace.put("type", "protocol_fail");
        return Collections.unmodifiableMap(trace);
    }

    /**
     * open_notice 打开通知栏异常
     * @param result     结果
     * @param className  当前类名
     */
    @NonNull
    public static Map<String, String> openNoticeExp(@NonNull String result, @NonNull String className) {
        // method_id is open_notice_exp but type is open_notice, so the type names a group while
        // the method id names the event.
        HashMap<String, String> trace = new HashMap<>(6);
        trace.put("result", result);
        trace.put("event_id", "10607100001");
        trace.put("method_id", "open_notice_exp");
        trace.put("className", className);
        trace.put("log_tag", "106");
        trace.put("type", "open_notice");
        return Collections.unmodifiableMap(trace);
    }

    /**
     * 登录异常
     * @param loginException     异常信息
     */
    @NonNull
    public static Map<String, String> loginException(@NonNull String loginException) {
        // The only builder without result, className or type; the caller's text goes under
        // login_exception, for four fields in total.
        HashMap<String, String> trace = new HashMap<>(4);
        trace.put("event_id", "10607100001");
        trace.put("method_id", "login_exception");
        trace.put("log_tag", "106");
        trace.put("login_exception",loginException);
        return Collections.unmodifiableMap(trace);
    }

    /**
     * login_half 登录半屏异常
     * @param result     结果
     * @param className  当前类名
     */
    @NonNull
    public static Map<String, String> loginHalfExp(@NonNull String result, @NonNull String className) {
        // Generic half-screen error under type login_half, which differs from loginHalfInputExp
        // only by method_id.
        HashMap<String, String> trace = new HashMap<>(6);
        trace.put("result", result);
        trace.put("event_id", "10607100001");
        trace.put("method_id", "login_half_exp");
        trace.put("className", className);
        trace.put("log_tag", "106");
        trace.put("type", "login_half");
        return Collections.unmodifiableMap(trace);
    }

    /**
     * one_key_register 一键注册异常
     * @param result     结果
     * @param className  当前类名
     */
    @NonNull
    public static Map<String, String> oneKeyRegisterExp(@NonNull String result, @NonNull String className) {
        // type one_key_register keeps these events apart from the login_half one-key events built
        // by oneKeyPhone and oneKeyDispatch.
        HashMap<String, String> trace = new HashMap<>(6);
        trace.put("result", result);
        trace.put("event_id", "10607100001");
        trace.put("method_id", "one_key_register_exp");
        trace.put("className", className);
        trace.put("log_tag", "106");
        trace.put("type", "one_key_register");
        return Collections.unmodifiableMap(trace);
    }

    /**
     * handle_login_status 处理登录状态异常
     * @param result     结果
     * @param className  当前类名
     */
    @NonNull
    public static Map<String, String> handleLoginStatusExp(@NonNull String result, @NonNull String className) {
        // type handle_login_status; result and className follow the same pattern as the other
        // error builders.
        HashMap<String, String> trace = new HashMap<>(6);
        trace.put("result", result);
        trace.put("event_id", "10607100001");
        trace.put("method_id", "handle_login_status_exp");
        trace.put("className", className);
        trace.put("log_tag", "106");
        trace.put("type", "handle_login_status");
        return Collections.unmodifiableMap(trace);
    }
}
