/*
 * Builds read-only event maps for the account exit prompts of the login_half flow, one static
 * factory per view or button. Every map has event_id, event_result, type and log_tag; view events
 * carry event_result "empty", click events carry "page", and log_tag is always "login_half". The
 * methods share no state and can be called in any order.
 */
package com.platform.usercenter.account.apk;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * LoginHalf
 */
public class LoginHalfTrace {
    /**
     * No instances; only the static factories are used.
     */
    private LoginHalfTrace() {
    }

    @NonNull
    public static Map<String, String> exitAccount() {
        HashMap<String, String> map = new HashMap(4);
        map.put("event_id", "exit_account");
        map.put("event_result", "empty");
        map.put("type", "view");
        map.put("log_tag", "login_half");
        return Collections.unmodifiableMap(map);
    }

    @NonNull
    public static Map<String, String> exitAccountCancelBtn() {
        HashMap<String, String> map = new HashMap(4);
        map.put("event_id", "exit_account_cancel_btn");
        map.put("event_result", "page");
        map.put("type", "click");
        map.put("log_tag", "login_half");
        return Collections.unmodifiableMap(map);
    }

    @NonNull
    public static Map<String, String> exitAccountExitBtn() {
        HashMap<String, String> map = new HashMap(4);
        map.put("event_id", "exit_account_exit_btn");
        map.put("event_result", "page");
        map.put("type", "click");
        map.put("log_tag", "login_half");
        return Collections.unmodifiableMap(map);
    }

    @NonNull
    public static Map<String, String> exitAccountFirst() {
        HashMap<String, String> map = new HashMap(4);
        map.put("event_id", "exit_account_first");
        map.put("event_result", "empty");
        map.put("type", "view");
        map.put("log_tag", "login_half");
        return Collections.unmodifiableMap(map);
    }

    @NonNull
    public static Map<String, String> exitAccountFirstCancelBtn() {
        HashMap<String, String> map = new HashMap(4);
        map.put("event_id", "exit_account_first_cancel_btn");
        map.put("event_result", "page");
        map.put("type", "click");
        map.put("log_tag", "login_half");
        return Collections.unmodifiableMap(map);
    }

    /**
     * The only factory in this class that takes an argument: the caller's result id becomes a
     * fifth entry beside the four constant ones.
     */
    @NonNull
    public static Map<String, String> exitAccountFirstExitBtn(@NonNull String result_id) {
        HashMap<String, String> map = new HashMap(5);
        map.put("event_id", "exit_account_first_exit_btn");
        map.put("result_id", result_id);
        map.put("event_result", "page");
        map.put("type", "click");
        map.put("log_tag", "login_half");
        return Collections.unmodifiableMap(map);
    }

    /**
     * Same click layout as the other button events here, differing only in its event_id.
     */
    @NonNull
    public static Map<String, String> exitAccountForgetSecretBtn() {
        HashMap<String, String> map = new HashMap(4);
        map.put("event_id", "exit_account_forget_secret_btn");
        map.put("event_result", "page");
        map.put("type", "click");
        map.put("log_tag", "login_half");
        return Collections.unmodifiableMap(map);
    }
}
