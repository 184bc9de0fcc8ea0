/*
 * Builds the event maps of the half-screen login. Every method asks ThirdLoginTrace.event for a
 * fresh map with mode "login_half" and its own name as the event id. The page and status events
 * carry only the base keys. The per-service events also put the caller's source on the map. The
 * event ids match those of the full login, so a map from either mode differs only in login_mode
 * and, for the service events, the source key.
 */
package com.platform.usercenter.tripartite.login;

import java.util.Map;

/** Trace events of the third-party screens in the half-screen login mode. */
public final class HalfLoginEventBuilder {
    private HalfLoginEventBuilder() {
    }

    /**
     * Passes an empty result, as the other parameterless events here do.
     */
    public static Map<String, String> trackPageStart() {
        return ThirdLoginTrace.event("login_half", "trackPageStart", "");
    }

    public static Map<String, String> pageEvent() {
        return ThirdLoginTrace.event("login_half", "pageEvent", "");
    }

    public static Map<String, String> changeBindBack() {
        return ThirdLoginTrace.event("login_half", "changeBindBack", "");
    }

    /**
     * A null result is stored as an empty string by ThirdLoginTrace.event.
     */
    public static Map<String, String> trackStatus(String result) {
        return ThirdLoginTrace.event("login_half", "trackStatus", result);
    }

    public static Map<String, String> bindEvent(String result) {
        return ThirdLoginTrace.event("login_half", "bindEvent", result);
    }

    public static Map<String, String> checkLoginEvent(String result) {
        return ThirdLoginTrace.event("login_half", "checkLoginEvent", result);
    }

    public static Map<String, String> build(String result) {
        return ThirdLoginTrace.event("login_half", "build", result);
    }

    /**
     * Source is put after the base keys are set and does not clash with them. A null source is
     * stored as null, unlike a null result, which becomes an empty string.
     */
    public static Map<String, String> facebook(String source, String result) {
        Map<String, String> event = ThirdLoginTrace.event("login_half", "facebook", result);
        event.put("source", source);
        return event;
    }

    public static Map<String, String> google(String source, String result) {
        Map<String, String> event = ThirdLoginTrace.event("login_half", "google", result);
        event.put("source", source);
        return event;
    }

    public static Map<String, String> line(String source, String result) {
        Map<String, String> event = ThirdLoginTrace.event("login_half", "line", result);
        event.put("source", source);
        return event;
    }

    public static Map<String, String> qq(String source, String result) {
        Map<String, String> event = ThirdLoginTrace.event("login_half", "qq", result);
        event.put("source", source);
        return event;
    }

    public static Map<String, String> wechat(String source, String result) {
        Map<String, String> event = ThirdLoginTrace.event("login_half", "wechat", result);
        event.put("source", source);
        return event;
    }

    /**
     * Same shape as the bare service event; only the event id tells a login attempt apart from the
     * service event.
     */
    public static Map<String, String> facebookLogin(String source, String result) {
        Map<String, String> event = ThirdLoginTrace.event("login_half", "facebookLogin", result);
        event.put("source", source);
        return event;
    }

    public static Map<String, String> googleLogin(String source, String result) {
        Map<String, String> event = ThirdLoginTrace.event("login_half", "googleLogin", result);
        event.put("source", source);
        return event;
    }

    public static Map<String, String> lineLogin(String source, String result) {
        Map<String, String> event = ThirdLoginTrace.event("login_half", "lineLogin", result);
        event.put("source", source);
        return event;
    }

    public static Map<String, String> qqLogin(String source, String result) {
        Map<String, String> event = ThirdLoginTrace.event("login_half", "qqLogin", result);
        event.put("source", source);
        return event;
    }

    public static Map<String, String> wechatLogin(String source, String result) {
        Map<String, String> event = ThirdLoginTrace.event("login_half", "wechatLogin", result);
        event.put("source", source);
        return event;
    }
}
