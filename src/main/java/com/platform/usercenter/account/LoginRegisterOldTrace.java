/*
 * Builds read-only parameter maps for events on the older login page, one static factory per
 * event. Each map holds a fixed event_id string, a method_id equal to the factory's own name and
 * log_tag "101". mulChooseInit adds a caller-supplied package_type, and oneKeyRegister adds
 * touch_type "onekey". Each call makes a new map, so calls share no state.
 */
package com.platform.usercenter.account;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 旧登录页面
 *
 */
public class LoginRegisterOldTrace {
    /**
     * The private constructor keeps the class static-only.
     */
    private LoginRegisterOldTrace() {
    }

    /**
     * 选择登录页面展示
     */
    @NonNull
    public static Map<String, String> chooseLoginPage() {
        Map<String, String> args = new HashMap<>(3);
        // The event_id is an opaque fixed code. method_id repeats the factory name so each event
        // is labelled in the output.
        args.put("event_id", "10106000709");
        args.put("method_id", "chooseLoginPage");
        args.put("log_tag","101");
        return Collections.unmodifiableMap(args);
    }

    /**
     * 点击去注册页面按钮
     */
    @NonNull
    public static Map<String, String> goToRegister() {
        Map<String, String> args = new HashMap<>(3);
        args.put("event_id", "10106000614");
        args.put("method_id", "goToRegister");
        args.put("log_tag","101");
        return Collections.unmodifiableMap(args);
    }

    /**
     * 多张sim卡选择页面点击
     */
    @NonNull
    public static Map<String, String> mulChooseInit(@NonNull String packageType) {
        Map<String, String> args = new HashMap<>(4);
        args.put("event_id", "10106000501");
        args.put("method_id", "mulChooseInit");
        args.put("log_tag","101");
        // This is the only value in this class that comes from the caller. It is stored as passed,
        // without a null check at run time.
        args.put("package_type",packageType);
        return Collections.unmodifiableMap(args);
    }

    /**
     * 多张sim卡选择页面展示
     */
    @NonNull
    public static Map<String, String> mulChoosePage() {
        Map<String, String> args = new HashMap<>(3);
        // This event_id string is much shorter than the others in this class.
        args.put("event_id", "33102");
        args.put("method_id", "mulChoosePage");
        args.put("log_tag","101");
        return Collections.unmodifiableMap(args);
    }


    /**
     * 一键登录
     */
    @NonNull
    public static Map<String, String> oneKeyLogin() {
        Map<String, String> args = new HashMap<>(3);
        args.put("event_id", "10106000613");
        args.put("method_id", "oneKeyLogin");
        args.put("log_tag","101");
        return Collections.unmodifiableMap(args);
    }

    /**
     * 一键注册
     */
    @NonNull
    public static Map<String, String> oneKeyRegister() {
        Map<String, String> args = new HashMap<>(4);
        args.put("event_id", "10106000611");
        // touch_type is an extra key found only in this factory, which is why the capacity is
        // four.
        args.put("touch_type","onekey");
        args.put("method_id", "oneKeyRegister");
        args.put("log_tag","101");
        return Collections.unmodifiableMap(args);
    }

    /**
     * 一键登录开始
     */
    @NonNull
    public static Map<String, String> oneKeyStartLogin() {
        Map<String, String> args = new HashMap<>(3);
        args.put("event_id", "10106000705");
        args.put("method_id", "oneKeyStartLogin");
        args.put("log_tag","101");
        return Collections.unmodifiableMap(args);
    }



}
