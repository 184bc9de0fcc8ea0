/*
 * Builds fixed key/value maps that describe account events such as token refresh, logout, password
 * checks, captcha pages and account switching, for a tracing caller to consume. Each static method
 * fills a new local HashMap with its arguments plus constant entries, then returns it wrapped by
 * Collections.unmodifiableMap, so callers get a read-only view. Every map carries "event_id",
 * "method_id" and "log_tag" entries whose values are fixed per method, while most other keys echo
 * the parameter names. No state is shared between methods, and they need no call order.
 */
package com.platform.usercenter.account.apk;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * AcDiffTechnology
 */
public class AcDiffTechnologyTrace {
    /**
     * Private constructor keeps the class from being instantiated; it only holds static factories.
     */
    private AcDiffTechnologyTrace() {
    }

    @NonNull
    public static Map<String, String> alarmRefreshToken(@NonNull String result, @NonNull String resultId, @NonNull String AccountManager, @NonNull String type, @NonNull String primaryToken) {
        HashMap<String, String> map = new HashMap(9);
        map.put("result", result);
        map.put("event_id", "10607100001");
        map.put("business", "AlarmRefreshTokenService");
        map.put("method_id", "alarm_refresh_token");
        map.put("result_id", resultId);
        map.put("AccountManager", AccountManager);
        map.put("log_tag", "106");
        map.put("type", type);
        map.put("primaryToken", primaryToken);
        // The returned view throws UnsupportedOperationException on put, remove or clear, and
        // because the backing HashMap is local and not kept anywhere, the contents cannot change
        // after return.
        return Collections.unmodifiableMap(map);
    }

    /**
     * Unlike alarmRefreshToken, the business value comes from the caller rather than a constant,
     * and no result or result id is recorded; the event id is the same.
     */
    @NonNull
    public static Map<String, String> checkAndShowRefreshDialog(@NonNull String business, @NonNull String AccountManager, @NonNull String type, @NonNull String primaryToken) {
        HashMap<String, String> map = new HashMap(7);
        map.put("event_id", "10607100001");
        map.put("business", business);
        map.put("method_id", "check_and_show_refresh_dialog");
        map.put("AccountManager", AccountManager);
        map.put("log_tag", "106");
        map.put("type", type);
        map.put("primaryToken", primaryToken);
        return Collections.unmodifiableMap(map);
    }

    /**
     * Stores the constant "clickCancel" under the key "RefreshTokenDialogControl" next to the
     * caller's mIsFindPhoneOpen string, while the method id stays click_exit.
     */
    @NonNull
    public static Map<String, String> clickExit(@NonNull String mIsFindPhoneOpen) {
        HashMap<String, String> map = new HashMap(5);
        map.put("RefreshTokenDialogControl", "clickCancel");
        map.put("event_id", "100000");
        map.put("method_id", "click_exit");
        map.put("mIsFindPhoneOpen", mIsFindPhoneOpen);
        map.put("log_tag", "100");
        return Collections.unmodifiableMap(map);
    }

    @NonNull
    public static Map<String, String> doRequestSwitchAccount(@NonNull String className, @NonNull String source_page_id) {
        HashMap<String, String> map = new HashMap(5);
        map.put("event_id", "100000");
        map.put("method_id", "do_request_switch_account");
        map.put("className", className);
        map.put("log_tag", "100");
        map.put("source_page_id", source_page_id);
        return Collections.unmodifiableMap(map);
    }

    @NonNull
    public static Map<String, String> findPhoneServiceConnect(@NonNull String result, @NonNull String className, @NonNull String status) {
        HashMap<String, String> map = new HashMap(6);
        map.put("result", result);
        map.put("event_id", "90000003");
        map.put("method_id", "find_phone_service_connect");
        map.put("className", className);
        map.put("log_tag", "106");
        map.put("status", status);
        return Collections.unmodifiableMap(map);
    }

    @NonNull
    public static Map<String, String> getVerifyCaptcha(@NonNull String result_id) {
        HashMap<String, String> map = new HashMap(4);
        map.put("event_id", "100102");
        map.put("method_id", "get_verify_captcha");
        map.put("result_id", result_id);
        map.put("log_tag", "100");
        return Collections.unmodifiableMap(map);
    }

    @NonNull
    public static Map<String, String> helperRefreshTokenOrTicket(@NonNull String result, @NonNull String refreshTicketFrom, @NonNull String result_id, @NonNull String type) {
        HashMap<String, String> map = new HashMap(7);
        map.put("result", result);
        map.put("refreshTicketFrom", refreshTicketFrom);
        map.put("event_id", "10607100001");
        map.put("method_id", "helper_refresh_token_or_ticket");
        map.put("result_id", result_id);
        map.put("log_tag", "106");
        map.put("type", type);
        return Collections.unmodifiableMap(map);
    }

    @NonNull
    public static Map<String, String> irequestTaskCallback(@NonNull String result, @NonNull String logout) {
        HashMap<String, String> map = new HashMap(5);
        map.put("result", result);
        map.put("logout", logout);
        map.put("event_id", "90000001");
        map.put("method_id", "irequest_task_callback");
        map.put("log_tag", "106");
        return Collections.unmodifiableMap(map);
    }

    /**
     * The timestamp arrives as an already formatted String; no clock is read here.
     */
    @NonNull
    public static Map<String, String> jumpBindByBusinessType(@NonNull String timestamp) {
        HashMap<String, String> map = new HashMap(4);
        map.put("event_id", "10105800301");
        map.put("method_id", "jump_bind_by_business_type");
        map.put("log_tag", "101");
        map.put("timestamp", timestamp);
        return Collections.unmodifiableMap(map);
    }

    @NonNull
    public static Map<String, String> logout(@NonNull String result_id, @NonNull String need_pd) {
        HashMap<String, String> map = new HashMap(5);
        map.put("event_id", "102207");
        map.put("method_id", "logout");
        map.put("result_id", result_id);
        map.put("need_pd", need_pd);
        map.put("log_tag", "102");
        return Collections.unmodifiableMap(map);
    }

    /**
     * Stores the caller's stack trace text as given, whatever its length, beside a constant marker
     * entry under "LogoutAndClearLogic".
     */
    @NonNull
    public static Map<String, String> logoutAndClear(@NonNull String stackTraceInfo) {
        HashMap<String, String> map = new HashMap(5);
        map.put("event_id", "10607100001");
        map.put("LogoutAndClearLogic", "clearAccountInfo");
        map.put("method_id", "logout_and_clear");
        map.put("stackTraceInfo", stackTraceInfo);
        map.put("log_tag", "106");
        return Collections.unmodifiableMap(map);
    }

    @NonNull
    public static Map<String, String> logoutOnClick(@NonNull String result_id) {
        HashMap<String, String> map = new HashMap(4);
        map.put("event_id", "102207");
        map.put("method_id", "logout_on_click");
        map.put("result_id", result_id);
        map.put("log_tag", "102");
        return Collections.unmodifiableMap(map);
    }

    @NonNull
    public static Map<String, String> queryValidateResult(@NonNull String queryValidateResult) {
        HashMap<String, String> map = new HashMap(4);
        map.put("event_id", "90000001");
        map.put("method_id", "query_validate_result");
        map.put("log_tag", "106");
        map.put("queryValidateResult", queryValidateResult);
        return Collections.unmodifiableMap(map);
    }

    /**
     * The two refresh methods share a layout of result, param and response plus a constant
     * protocol name; this one stores its response under "RefreshSecondaryTokenResponse" while
     * refreshToken uses "response", so a consumer must look up different keys for each.
     */
    @NonNull
    public static Map<String, String> refreshSecondaryToken(@NonNull String result, @NonNull String param, @NonNull String RefreshSecondaryTokenResponse) {
        HashMap<String, String> map = new HashMap(7);
        map.put("result", result);
        map.put("protocol", "RefreshSecondaryTokenProtocol");
        map.put("event_id", "10607100001");
        map.put("param", param);
        map.put("method_id", "refresh_secondary_token");
        map.put("log_tag", "106");
        map.put("RefreshSecondaryTokenResponse", RefreshSecondaryTokenResponse);
        return Collections.unmodifiableMap(map);
    }

    @NonNull
    public static Map<String, String> refreshToken(@NonNull String result, @NonNull String param, @NonNull String response) {
        HashMap<String, String> map = new HashMap(7);
        map.put("result", result);
        map.put("protocol", "RefreshTokenProtocol");
        map.put("event_id", "10607100001");
        map.put("param", param);
        map.put("method_id", "refresh_token");
        map.put("response", response);
        map.put("log_tag", "106");
        return Collections.unmodifiableMap(map);
    }

    /**
     * Two overloads share this method id: this one stores className and the caller's value under
     * "afterPd", while the single-argument overload below stores its value under "afterPwd"
     * without className, so a consumer reading one key will not find the other.
     */
    @NonNull
    public static Map<String, String> requestLogoutAfterVerifyPwd(@NonNull String className, @NonNull String afterPd) {
        HashMap<String, String> map = new HashMap(5);
        map.put("event_id", "90000001");
        map.put("method_id", "request_logout_after_verify_pwd");
        map.put("className", className);
        map.put("log_tag", "106");
        map.put("afterPd", afterPd);
        return Collections.unmodifiableMap(map);
    }

    @NonNull
    public static Map<String, String> requestLogoutVerifyPwd(@NonNull String result_id, @NonNull String className) {
        HashMap<String, String> map = new HashMap(5);
        map.put("event_id", "90000002");
        map.put("method_id", "request_logout_verify_pwd");
        map.put("result_id", result_id);
        map.put("className", className);
        map.put("log_tag", "106");
        return Collections.unmodifiableMap(map);
    }

    /**
     * Also fixes "verify_scenes" to "RESET_PD_LOGIN" and records the outcome under "fail_id"
     * rather than the "result_id" key used elsewhere.
     */
    @NonNull
    public static Map<String, String> resetPdLogin(@NonNull String fail_id, @NonNull String className) {
        HashMap<String, String> map = new HashMap(6);
        map.put("event_id", "102107");
        map.put("method_id", "reset_pd_login");
        map.put("fail_id", fail_id);
        map.put("verify_scenes", "RESET_PD_LOGIN");
        map.put("className", className);
        map.put("log_tag", "102");
        return Collections.unmodifiableMap(map);
    }

    @NonNull
    public static Map<String, String> safeVerificationContainerInitData(@NonNull String operateKey, @NonNull String requestCode) {
        HashMap<String, String> map = new HashMap(5);
        map.put("event_id", "90000001");
        map.put("method_id", "safe_verification_container_init_data");
        map.put("operateKey", operateKey);
        map.put("requestCode", requestCode);
        map.put("log_tag", "106");
        return Collections.unmodifiableMap(map);
    }

    @NonNull
    public static Map<String, String> showVerifyCodePage(@NonNull String captcha_source) {
        HashMap<String, String> map = new HashMap(4);
        map.put("event_id", "100101");
        map.put("method_id", "show_verify_code_page");
        map.put("captcha_source", captcha_source);
        map.put("log_tag", "100");
        return Collections.unmodifiableMap(map);
    }

    /**
     * Single-argument overload with four entries; see the two-argument form above for how its keys
     * differ.
     */
    @NonNull
    public static Map<String, String> requestLogoutAfterVerifyPwd(@NonNull String afterPwd) {
        HashMap<String, String> map = new HashMap(4);
        map.put("event_id", "90000001");
        map.put("afterPwd", afterPwd);
        map.put("method_id", "request_logout_after_verify_pwd");
        map.put("log_tag", "106");
        return Collections.unmodifiableMap(map);
    }
}
