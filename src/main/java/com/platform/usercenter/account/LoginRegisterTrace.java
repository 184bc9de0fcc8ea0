/*
 * Builds read-only parameter maps for login and registration page events, each tagged log_tag
 * "login_register". Each static factory fills a new HashMap with a fixed event_id and any caller
 * values, then wraps it read-only. Unlike the half-screen events, type is supplied by the caller
 * in autoLogin, autoRegSuccess, delPhone and registerAndLogin. It is fixed to "click_btn" or
 * "view" in others, and absent from autoLoginDialog, inputPhone, loadingPhoneDialog and nextBtn.
 */
package com.platform.usercenter.account;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 登录注册页面
 *
 */
public class LoginRegisterTrace {
    /**
     * The private constructor leaves only the static factories usable.
     */
    private LoginRegisterTrace() {
    }

    /**
     * 登录表单自动校验
     */
    @NonNull
    public static Map<String, String> autoLogin(@NonNull String resultId,
                                                @NonNull String automatic,
                                                @NonNull String type) {
        // All three caller values are stored verbatim. A caller passing an empty string records an
        // empty value rather than omitting the key.
        Map<String, String> args = new HashMap<>(5);
        args.put("event_id", "auto_login");
        args.put("result_id", resultId);
        args.put("automatic", automatic);
        args.put("type", type);
        args.put("log_tag", "login_register");
        return Collections.unmodifiableMap(args);
    }

    /**
     * 登录表单自动校验弹框
     */
    @NonNull
    public static Map<String, String> autoLoginDialog() {
        Map<String, String> args = new HashMap<>(3);
        args.put("event_id", "auto_login_dialog");
        args.put("log_tag", "login_register");
        // auto_type is a separate key from type, so this map has no type key at all.
        args.put("auto_type","login");
        return Collections.unmodifiableMap(args);
    }

    /**
     * 注册自动检验
     */
    @NonNull
    public static Map<String, String> autoRegSuccess(@NonNull String resultId,
                                                     @NonNull String type) {
        Map<String, String> args = new HashMap<>(4);
        // Compared with autoLogin, this map drops the automatic key and keeps only the outcome id
        // and caller type.
        args.put("event_id", "auto_reg_success");
        args.put("result_id", resultId);
        args.put("type", type);
        args.put("log_tag", "login_register");
        return Collections.unmodifiableMap(args);
    }
    /**
     * 删除手机号登录
     */
    @NonNull
    public static Map<String, String> delPhone(@NonNull String type) {
        Map<String, String> args = new HashMap<>(3);
        args.put("event_id", "del_phone");
        // The only caller-supplied value here is type.
        args.put("type", type);
        args.put("log_tag", "login_register");
        return Collections.unmodifiableMap(args);
    }

    /**
     * 忘记密码链接
     */
    @NonNull
    public static Map<String, String> forgetPasswordLink() {
        Map<String, String> args = new HashMap<>(3);
        args.put("event_id", "forget_password_link");
        // Shares the fixed type "click_btn" with regLink. The two differ only by event_id.
        args.put("type", "click_btn");
        args.put("log_tag", "login_register");
        return Collections.unmodifiableMap(args);
    }

    /**
     * 手机号输入框检验
     */
    @NonNull
    public static Map<String, String> inputPhone(@NonNull String resultId,
                                                 @NonNull String action,
                                                 @NonNull String automatic) {
        Map<String, String> args = new HashMap<>(5);
        args.put("event_id", "input_phone");
        args.put("result_id", resultId);
        // action and automatic come from the caller as strings. There is no type key in this map.
        args.put("action", action);
        args.put("automatic", automatic);
        args.put("log_tag", "login_register");
        return Collections.unmodifiableMap(args);
    }

    /**
     * 两种sim卡选择弹框展示
     */
    @NonNull
    public static Map<String, String> loadingPhoneDialog() {
        Map<String, String> args = new HashMap<>(2);
        // The smallest map in this class: only event_id and log_tag, with capacity two to match.
        args.put("event_id", "loading_phone_dialog");
        args.put("log_tag", "login_register");
        return Collections.unmodifiableMap(args);
    }

    /**
     * 点击下一步
     */
    @NonNull
    public static Map<String, String> nextBtn(@NonNull String resultId, @NonNull String action) {
        Map<String, String> args = new HashMap<>(4);
        // Records the outcome id and the action for the next-step click. No type key is set.
        args.put("event_id", "next_btn");
        args.put("result_id", resultId);
        args.put("action", action);
        args.put("log_tag", "login_register");
        return Collections.unmodifiableMap(args);
    }

    /**
     * 底部弹框展开收起事件，页面展示、消失
     */
    @NonNull
    public static Map<String, String> page() {
        Map<String, String> args = new HashMap<>(3);
        args.put("event_id", "page");
        // The type here is fixed to "view", unlike the caller-chosen type in autoLogin.
        args.put("type", "view");
        args.put("log_tag", "login_register");
        return Collections.unmodifiableMap(args);
    }

    /**
     * 注册链接
     */
    @NonNull
    public static Map<String, String> regLink() {
        Map<String, String> args = new HashMap<>(3);
        args.put("event_id", "reg_link");
        // Same fixed type as forgetPasswordLink, with a different event_id.
        args.put("type", "click_btn");
        args.put("log_tag", "login_register");
        return Collections.unmodifiableMap(args);
    }
    /**
     * 注册并登录
     */
    @NonNull
    public static Map<String, String> registerAndLogin(@NonNull String resultId,
                                                       @NonNull String automatic,
                                                       @NonNull String type) {
        Map<String, String> args = new HashMap<>(6);
        // click_type is fixed to "register" here and appears in no other factory in this class.
        // Together with five other keys it gives six entries.
        args.put("click_type", "register");
        args.put("event_id", "register_and_login");
        args.put("result_id", resultId);
        args.put("automatic", automatic);
        args.put("type", type);
        args.put("log_tag", "login_register");
        return Collections.unmodifiableMap(args);
    }
  



}
