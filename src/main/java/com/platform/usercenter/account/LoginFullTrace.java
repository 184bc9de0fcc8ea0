/*
 * Produces the tracking field maps for the login, password login, verify-code login, set-password,
 * create-account and self-register screens. Every public method forwards to event, which adds
 * event_id and a fixed log_tag, then copies the caller's name/value pairs into the map. Nothing is
 * shared between calls, so the methods can be called in any order. Each returns a new unmodifiable
 * map.
 */
package com.platform.usercenter.account;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 全量登录页面 (the full login screens: main, password and code login)
 */
public class LoginFullTrace {
    private LoginFullTrace() {
    }

    /**
     * pairs alternates name and value: pairs[0] is a name, pairs[1] is its value, and so on. With
     * an odd count, the last name has no partner and is skipped, because the loop needs i + 1 to
     * be in range.
     */
    private static Map<String, String> event(String eventId, String... pairs) {
        // The capacity is only a sizing hint: two fixed fields plus one per pair. For three pairs
        // that is 2 + 6 / 2 = 5.
        Map<String, String> args = new HashMap<>(2 + pairs.length / 2);
        args.put("event_id", eventId);
        args.put("log_tag", "login_full");
        // Pairs are put after the fixed fields, so a pair named event_id or log_tag would replace
        // them. A repeated name keeps its last value.
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            args.put(pairs[i], pairs[i + 1]);
        }
        return Collections.unmodifiableMap(args);
    }

    /**
     * Methods without arguments produce a map holding only event_id and log_tag.
     */
    @NonNull
    public static Map<String, String> accountLoginCancelBtn() {
        return event("account_login_cancel_btn");
    }

    @NonNull
    public static Map<String, String> accountLoginDelPhoneBtn() {
        return event("account_login_del_phone_btn");
    }

    @NonNull
    public static Map<String, String> accountLoginPasswordLoginBtn() {
        return event("account_login_password_login_btn");
    }

    @NonNull
    public static Map<String, String> accountPasswordLogin() {
        return event("account_password_login");
    }

    @NonNull
    public static Map<String, String> accountPasswordLoginCancelBtn() {
        return event("account_password_login_cancel_btn");
    }

    @NonNull
    public static Map<String, String> accountPasswordLoginDelAccountBtn() {
        return event("account_password_login_del_account_btn");
    }

    @NonNull
    public static Map<String, String> accountPasswordLoginForgetPasswordBtn() {
        return event("account_password_login_forget_password_btn");
    }

    @NonNull
    public static Map<String, String> accountPasswordLoginNewUserRegisterBtn() {
        return event("account_password_login_new_user_register_btn");
    }

    @NonNull
    public static Map<String, String> accountPasswordLoginVerifyLoginBtn() {
        return event("account_password_login_verify_login_btn");
    }

    /**
     * accountLoginNextBtn, accountPasswordLoginBtn and accountLogin store the caller's resultId as
     * result_id, unchanged. accountLogin also adds type.
     */
    @NonNull
    public static Map<String, String> accountLoginNextBtn(@NonNull String resultId) {
        return event("account_login_next_btn", "result_id", resultId);
    }

    /**
     * The three set_password events here all carry scene, and only the next-button event adds
     * result_id.
     */
    @NonNull
    public static Map<String, String> setPassword(@NonNull String scene) {
        return event("set_password", "scene", scene);
    }

    @NonNull
    public static Map<String, String> setPasswordNextBtn(@NonNull String resultId, @NonNull String scene) {
        return event("set_password_next_btn", "result_id", resultId, "scene", scene);
    }

    @NonNull
    public static Map<String, String> setPasswordSkipBtn(@NonNull String scene) {
        return event("set_password_skip_btn", "scene", scene);
    }

    @NonNull
    public static Map<String, String> accountPasswordLoginBtn(@NonNull String resultId) {
        return event("account_password_login_btn", "result_id", resultId);
    }

    @NonNull
    public static Map<String, String> accountLogin(@NonNull String resultId, @NonNull String type) {
        return event("account_login", "result_id", resultId, "type", type);
    }

    /**
     * The four link events privacy_btn, protocol_btn, service_btn and what_ht take the same page
     * and type fields and differ only in event_id.
     */
    @NonNull
    public static Map<String, String> privacyBtn(@NonNull String page, @NonNull String type) {
        return event("privacy_btn", "page", page, "type", type);
    }

    @NonNull
    public static Map<String, String> protocolBtn(@NonNull String page, @NonNull String type) {
        return event("protocol_btn", "page", page, "type", type);
    }

    @NonNull
    public static Map<String, String> serviceBtn(@NonNull String page, @NonNull String type) {
        return event("service_btn", "page", page, "type", type);
    }

    @NonNull
    public static Map<String, String> whatHt(@NonNull String page, @NonNull String type) {
        return event("what_ht", "page", page, "type", type);
    }

    /**
     * From here on, the verify-code events all carry automatic and type.
     */
    @NonNull
    public static Map<String, String> accountPasswordBtn(@NonNull String automatic, @NonNull String type) {
        return event("account_password_btn", "automatic", automatic, "type", type);
    }

    @NonNull
    public static Map<String, String> notReceiveVerifyBtn(@NonNull String automatic, @NonNull String type) {
        return event("not_receive_verify_btn", "automatic", automatic, "type", type);
    }

    @NonNull
    public static Map<String, String> verifyLogin(@NonNull String automatic, @NonNull String type) {
        return event("verify_login", "automatic", automatic, "type", type);
    }

    @NonNull
    public static Map<String, String> verifyLoginCancelBtn(@NonNull String automatic, @NonNull String type) {
        return event("verify_login_cancel_btn", "automatic", automatic, "type", type);
    }

    /**
     * With three pairs, the map ends with five fields: event_id, log_tag, result_id, automatic and
     * type.
     */
    @NonNull
    public static Map<String, String> receiveVoiceVerifyBtn(@NonNull String resultId, @NonNull String automatic, @NonNull String type) {
        return event("receive_voice_verify_btn", "result_id", resultId, "automatic", automatic, "type", type);
    }

    @NonNull
    public static Map<String, String> registerLoginBtn(@NonNull String resultId, @NonNull String automatic, @NonNull String type) {
        return event("register_login_btn", "result_id", resultId, "automatic", automatic, "type", type);
    }

    @NonNull
    public static Map<String, String> verifyCodeBtn(@NonNull String resultId, @NonNull String automatic, @NonNull String type) {
        return event("verify_code_btn", "result_id", resultId, "automatic", automatic, "type", type);
    }

    @NonNull
    public static Map<String, String> createAccount() {
        return event("create_account");
    }

    @NonNull
    public static Map<String, String> createAccountNextBtn() {
        return event("create_account_next_btn");
    }

    @NonNull
    public static Map<String, String> createAccountSelfRegisterBtn() {
        return event("create_account_self_register_btn");
    }

    @NonNull
    public static Map<String, String> createAccountVerifyCode() {
        return event("create_account_verify_code");
    }

    @NonNull
    public static Map<String, String> selfRegisterSelectPhone() {
        return event("self_register_select_phone");
    }

    /**
     * Two overloads share the event_id create_account_register. This one has no result_id and the
     * next one adds it, so the field may be absent for this event.
     */
    @NonNull
    public static Map<String, String> createAccountRegister() {
        return event("create_account_register");
    }

    @NonNull
    public static Map<String, String> createAccountRegister(@NonNull String resultId) {
        return event("create_account_register", "result_id", resultId);
    }

    /**
     * self_register and its agree and cancel button events add no fields. They differ only in
     * event_id.
     */
    @NonNull
    public static Map<String, String> selfRegister() {
        return event("self_register");
    }

    @NonNull
    public static Map<String, String> selfRegisterAgreeBtn() {
        return event("self_register_agree_btn");
    }

    @NonNull
    public static Map<String, String> selfRegisterCancelBtn() {
        return event("self_register_cancel_btn");
    }
}
