/*
 * Builds the analytics parameter maps for each event on the half-screen login and registration
 * flow, one static factory per event, with no shared state and no required call order. Each
 * factory makes a fresh HashMap, puts fixed keys and any caller-supplied values, and returns it
 * wrapped read-only. Every map carries event_id, type ("click" or "view") and log_tag
 * "login_half". Most also carry event_result "page" or "empty", plus optional page_type,
 * page_pattern, result_id, automatic, scene or duration depending on the event.
 */
package com.platform.usercenter.account;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 半屏动态注册
 *
 */
public class LoginHalfTrace {
    /**
     * The private constructor leaves the static factories as the only way to use this class.
     */
    private LoginHalfTrace() {
    }

    /**
     * 登录半屏页面，手机号码登录按钮被点击
     */
    @NonNull
    public static Map<String, String> accountLoginBtn() {
        // One of only two factories with no event_result or page_type key. Each factory's capacity
        // argument equals the number of entries it puts, here three.
        Map<String, String> args = new HashMap<>(3);
        args.put("event_id", "account_login_btn");
        args.put("type", "click");
        args.put("log_tag", "login_half");
        // The wrapper rejects changes: put or remove on the returned map throws
        // UnsupportedOperationException. A caller that needs more keys must copy the entries into
        // its own map first.
        return Collections.unmodifiableMap(args);
    }

    /**
     * 登录半屏页面，取消按钮被点击
     */
    @NonNull
    public static Map<String, String> cancelBtn(@NonNull String pageType) {
        Map<String, String> args = new HashMap<>(5);
        args.put("event_id", "cancel_btn");
        // The argument is stored as given. @NonNull is not checked at run time, and HashMap
        // accepts a null value.
        args.put("page_type", pageType);
        args.put("event_result", "page");
        args.put("type", "click");
        args.put("log_tag", "login_half");
        return Collections.unmodifiableMap(args);
    }

    /**
     * 登录半屏页面，其他号码登录按钮被点击
     */
    @NonNull
    public static Map<String, String> otherSimBtn(@NonNull String pageType) {
        Map<String, String> args = new HashMap<>(5);
        // Same five keys as cancelBtn. Only the event_id value differs.
        args.put("event_id", "other_sim_btn");
        args.put("page_type", pageType);
        args.put("event_result", "page");
        args.put("type", "click");
        args.put("log_tag", "login_half");
        return Collections.unmodifiableMap(args);
    }

    /**
     * 半屏页面，eventResult为empty时
     */
    @NonNull
    public static Map<String, String> page(@NonNull String pagePattern,
                                           @NonNull String pageType) {
        Map<String, String> args = new HashMap<>(6);
        // A view event marked event_result "empty", carrying both the layout pattern and the page
        // type supplied by the caller.
        args.put("event_id", "page");
        args.put("page_pattern", pagePattern);
        args.put("page_type", pageType);
        args.put("event_result", "empty");
        args.put("type", "view");
        args.put("log_tag", "login_half");
        return Collections.unmodifiableMap(args);
    }

    /**
     * 半屏登录注册流程，eventResult为page页面时
     */
    @NonNull
    public static Map<String, String> processEnd(@NonNull String duration,
                                                 @NonNull String pageType) {
        Map<String, String> args = new HashMap<>(7);
        // Duration is taken as a ready-made string and stored verbatim, so its unit and format are
        // whatever the caller passes. With seven entries this is one of the largest maps here.
        args.put("duration", duration);
        args.put("event_id", "process_end");
        args.put("page_type", pageType);
        args.put("page_mode", "native_dialog");
        args.put("event_result", "page");
        args.put("type", "view");
        args.put("log_tag", "login_half");
        return Collections.unmodifiableMap(args);
    }

    /**
     * 半屏登录注册流程，eventResult为page页面时
     */
    @NonNull
    public static Map<String, String> processStart() {
        Map<String, String> args = new HashMap<>(5);
        // Shares page_mode "native_dialog" and event_result "page" with processEnd. Only
        // processEnd adds duration and page_type.
        args.put("event_id", "process_start");
        args.put("page_mode", "native_dialog");
        args.put("event_result", "page");
        args.put("type", "view");
        args.put("log_tag", "login_half");
        return Collections.unmodifiableMap(args);
    }

    /**
     * 登录半屏页面选择手机卡页面，eventResult为empty时
     */
    @NonNull
    public static Map<String, String> selectSim(@NonNull String pagePattern) {
        Map<String, String> args = new HashMap<>(5);
        args.put("event_id", "select_sim");
        // Records page_pattern but no page_type, unlike the page factory.
        args.put("page_pattern", pagePattern);
        args.put("event_result", "empty");
        args.put("type", "view");
        args.put("log_tag", "login_half");
        return Collections.unmodifiableMap(args);
    }

    /**
     * 登录半屏页面选择手机卡页面，取消按钮被点击
     */
    @NonNull
    public static Map<String, String> selectSimCancelBtn() {
        Map<String, String> args = new HashMap<>(4);
        // Takes no arguments, so every call yields a map with the same four entries.
        args.put("event_id", "select_sim_cancel_btn");
        args.put("event_result", "page");
        args.put("type", "click");
        args.put("log_tag", "login_half");
        return Collections.unmodifiableMap(args);
    }

    /**
     * 登录半屏页面选择手机卡页面，返回按钮被点击
     */
    @NonNull
    public static Map<String, String> selectSimReturnBtn() {
        Map<String, String> args = new HashMap<>(4);
        // Identical to selectSimCancelBtn except for the event_id value.
        args.put("event_id", "select_sim_return_btn");
        args.put("event_result", "page");
        args.put("type", "click");
        args.put("log_tag", "login_half");
        return Collections.unmodifiableMap(args);
    }

    /**
     * 登录半屏页面，快捷登录按钮被点击，eventResult为page页面时
     */
    @NonNull
    public static Map<String, String> selfLoginBtn(@NonNull String pageType,
                                                   @NonNull String resultId) {
        Map<String, String> args = new HashMap<>(6);
        // Uses the same event_id as the no-argument overload but also records page_type, result_id
        // and event_result "page". Consumers therefore see two shapes of this event.
        args.put("event_id", "self_login_btn");
        args.put("page_type", pageType);
        args.put("result_id", resultId);
        args.put("event_result", "page");
        args.put("type", "click");
        args.put("log_tag", "login_half");
        return Collections.unmodifiableMap(args);
    }

    /**
     * 半屏登录注册流程，设置密码页面，eventResult为empty时
     */
    @NonNull
    public static Map<String, String> setPassword(@NonNull String scene) {
        Map<String, String> args = new HashMap<>(5);
        args.put("event_id", "set_password");
        args.put("event_result", "empty");
        args.put("type", "view");
        args.put("log_tag", "login_half");
        // HashMap iteration order does not follow insertion order, so putting scene last does not
        // place it last in anything that iterates the map.
        args.put("scene", scene);
        return Collections.unmodifiableMap(args);
    }

    /**
     * 半屏登录注册流程，下一步被点击
     */
    @NonNull
    public static Map<String, String> setPasswordNextBtn(@NonNull String resultId,
                                                         @NonNull String scene) {
        Map<String, String> args = new HashMap<>(6);
        args.put("event_id", "set_password_next_btn");
        // Records the outcome id of the next-step action together with the scene.
        args.put("result_id", resultId);
        args.put("event_result", "page");
        args.put("type", "click");
        args.put("log_tag", "login_half");
        args.put("scene", scene);
        return Collections.unmodifiableMap(args);
    }

    /**
     * 半屏登录注册流程，跳过按钮被点击
     */
    @NonNull
    public static Map<String, String> setPasswordSkipBtn(@NonNull String scene) {
        Map<String, String> args = new HashMap<>(5);
        // Same as setPasswordNextBtn but without result_id.
        args.put("event_id", "set_password_skip_btn");
        args.put("event_result", "page");
        args.put("type", "click");
        args.put("log_tag", "login_half");
        args.put("scene", scene);
        return Collections.unmodifiableMap(args);
    }

    /**
     * 半屏登录验证页，其他号码登录按钮被点击，eventResult为page页面时
     */
    @NonNull
    public static Map<String, String> switchSim2Btn(@NonNull String pageType) {
        Map<String, String> args = new HashMap<>(5);
        // Same key layout as otherSimBtn under a different event_id.
        args.put("event_id", "switch_sim2_btn");
        args.put("page_type", pageType);
        args.put("event_result", "page");
        args.put("type", "click");
        args.put("log_tag", "login_half");
        return Collections.unmodifiableMap(args);
    }

    /**
     * 第三方登录自已绑定页面
     */
    @NonNull
    public static Map<String, String> thirdSelfBind(@NonNull String pagePattern,
                                                    @NonNull String pageType) {
        Map<String, String> args = new HashMap<>(6);
        // A view event with event_result "empty" that records both pattern and page type.
        args.put("event_id", "third_self_bind");
        args.put("page_pattern", pagePattern);
        args.put("page_type", pageType);
        args.put("event_result", "empty");
        args.put("type", "view");
        args.put("log_tag", "login_half");
        return Collections.unmodifiableMap(args);
    }

    /**
     * 第三方登录自己绑定页面,自已绑定按钮点击
     */
    @NonNull
    public static Map<String, String> thirdSelfBindBtn(@NonNull String pageType,
                                                       @NonNull String resultId) {
        Map<String, String> args = new HashMap<>(6);
        args.put("event_id", "third_self_bind_btn");
        args.put("page_type", pageType);
        // The click on the self-bind button records the outcome id alongside the page type.
        args.put("result_id", resultId);
        args.put("event_result", "page");
        args.put("type", "click");
        args.put("log_tag", "login_half");
        return Collections.unmodifiableMap(args);
    }

    /**
     * 第三方登录自已绑定页面,取消按钮点击
     */
    @NonNull
    public static Map<String, String> thirdSelfBindCancelBtn(@NonNull String pageType) {
        Map<String, String> args = new HashMap<>(5);
        // Cancel and other-account clicks on the bind page share this five-key layout and differ
        // only in event_id.
        args.put("event_id", "third_self_bind_cancel_btn");
        args.put("page_type", pageType);
        args.put("event_result", "page");
        args.put("type", "click");
        args.put("log_tag", "login_half");
        return Collections.unmodifiableMap(args);
    }

    /**
     * 第三方登录自已绑定页面,其他账号登录按钮点击
     */
    @NonNull
    public static Map<String, String> thirdSelfBindOtherAccountBtn(@NonNull String pageType) {
        Map<String, String> args = new HashMap<>(5);
        // Same five-key layout as thirdSelfBindCancelBtn; only event_id differs.
        args.put("event_id", "third_self_bind_other_account_btn");
        args.put("page_type", pageType);
        args.put("event_result", "page");
        args.put("type", "click");
        args.put("log_tag", "login_half");
        return Collections.unmodifiableMap(args);
    }

    /**
     * 半屏验证码验证页，eventResult为empty时
     */
    @NonNull
    public static Map<String, String> verifyCode(@NonNull String pagePattern,
                                                 @NonNull String automatic,
                                                 @NonNull String scene) {
        Map<String, String> args = new HashMap<>(7);
        args.put("event_id", "verify_code");
        args.put("page_pattern", pagePattern);
        // automatic is a caller-formatted string rather than a boolean, so its recorded text is
        // whatever the caller passes.
        args.put("automatic", automatic);
        args.put("event_result", "empty");
        args.put("type", "view");
        args.put("log_tag", "login_half");
        args.put("scene", scene);
        return Collections.unmodifiableMap(args);
    }

    /**
     * 半屏验证码验证页面，登录按钮点
     */
    @NonNull
    public static Map<String, String> verifyCodeBtn(@NonNull String resultId,
                                                    @NonNull String automatic,
                                                    @NonNull String scene) {
        Map<String, String> args = new HashMap<>(7);
        args.put("event_id", "verify_code_btn");
        args.put("result_id", resultId);
        args.put("automatic", automatic);
        // A click event marked event_result "empty". verifyCodeLoginBtn has the same other keys
        // but marks its result "page".
        args.put("event_result", "empty");
        args.put("type", "click");
        args.put("log_tag", "login_half");
        args.put("scene", scene);
        return Collections.unmodifiableMap(args);
    }

    /**
     * 半屏验证码验证页面，取消按钮被点击
     */
    @NonNull
    public static Map<String, String> verifyCodeCancelBtn(@NonNull String automatic,
                                                          @NonNull String scene) {
        Map<String, String> args = new HashMap<>(6);
        // No result_id here, only the automatic flag and scene.
        args.put("event_id", "verify_code_cancel_btn");
        args.put("automatic", automatic);
        args.put("event_result", "page");
        args.put("type", "click");
        args.put("log_tag", "login_half");
        args.put("scene", scene);
        return Collections.unmodifiableMap(args);
    }

    /**
     * 半屏验证码验证页面，登录按钮点，eventResult为page页面时
     */
    @NonNull
    public static Map<String, String> verifyCodeLoginBtn(@NonNull String resultId,
                                                         @NonNull String automatic,
                                                         @NonNull String scene) {
        Map<String, String> args = new HashMap<>(7);
        args.put("event_id", "verify_code_login_btn");
        // Same keys as verifyCodeBtn. Only event_id and event_result "page" differ.
        args.put("result_id", resultId);
        args.put("automatic", automatic);
        args.put("event_result", "page");
        args.put("type", "click");
        args.put("log_tag", "login_half");
        args.put("scene", scene);
        return Collections.unmodifiableMap(args);
    }

    /**
     * 半屏验证码验证页面，收不到验证码按钮被点击
     */
    @NonNull
    public static Map<String, String> verifyCodeNotReceiveBtn(@NonNull String automatic,
                                                              @NonNull String scene) {
        Map<String, String> args = new HashMap<>(6);
        // Same layout as verifyCodeCancelBtn under its own event_id.
        args.put("event_id", "verify_code_not_receive_btn");
        args.put("automatic", automatic);
        args.put("event_result", "page");
        args.put("type", "click");
        args.put("log_tag", "login_half");
        args.put("scene", scene);
        return Collections.unmodifiableMap(args);
    }

    /**
     * 登录半屏验证图片输入页
     */
    @NonNull
    public static Map<String, String> verifyImage(@NonNull String pagePattern,
                                                  @NonNull String pageType) {
        Map<String, String> args = new HashMap<>(6);
        args.put("event_id", "verify_image");
        // A view event with event_result "empty", like the other page-view factories that take
        // pattern and type.
        args.put("page_pattern", pagePattern);
        args.put("page_type", pageType);
        args.put("event_result", "empty");
        args.put("type", "view");
        args.put("log_tag", "login_half");
        return Collections.unmodifiableMap(args);
    }

    /**
     * 登录半屏验证图片输入页，取消按钮被点击
     */
    @NonNull
    public static Map<String, String> verifyImageCancelBtn(@NonNull String pagePattern) {
        Map<String, String> args = new HashMap<>(5);
        args.put("event_id", "verify_image_cancel_btn");
        // Carries page_pattern where most other cancel-click factories carry page_type.
        args.put("page_pattern", pagePattern);
        args.put("event_result", "page");
        args.put("type", "click");
        args.put("log_tag", "login_half");
        return Collections.unmodifiableMap(args);
    }

    /**
     * 登录半屏页面，快捷登录按钮被点击
     */
    @NonNull
    public static Map<String, String> selfLoginBtn() {
        Map<String, String> args = new HashMap<>(3);
        // This overload puts only three keys, so no page_type, result_id or event_result is
        // recorded for this call.
        args.put("event_id", "self_login_btn");
        args.put("type", "click");
        args.put("log_tag", "login_half");
        return Collections.unmodifiableMap(args);
    }
}
