/*
 * Builds the event maps of the full-screen login. Every method passes "login_full" as the mode and
 * its own name as the event id to ThirdLoginTrace.event, then returns the fresh map, so callers
 * may add keys before they report it. Methods without a parameter record an empty result. The
 * others pass their result through, and a null result becomes an empty string.
 */
package com.platform.usercenter.tripartite.login;

import java.util.Map;

/** Trace events of the third-party screens in the full login mode. */
public final class FullLoginTrack {
    private FullLoginTrack() {
    }

    /**
     * Only builds the map; nothing is reported here, so the caller must hand the returned map to
     * the trace.
     */
    public static Map<String, String> trackPageStart() {
        return ThirdLoginTrace.event("login_full", "trackPageStart", "");
    }

    public static Map<String, String> pageEvent() {
        return ThirdLoginTrace.event("login_full", "pageEvent", "");
    }

    public static Map<String, String> changeBindBack() {
        return ThirdLoginTrace.event("login_full", "changeBindBack", "");
    }

    public static Map<String, String> trackStatus(String result) {
        return ThirdLoginTrace.event("login_full", "trackStatus", result);
    }

    public static Map<String, String> bindEvent(String result) {
        return ThirdLoginTrace.event("login_full", "bindEvent", result);
    }

    public static Map<String, String> checkLoginEvent(String result) {
        return ThirdLoginTrace.event("login_full", "checkLoginEvent", result);
    }

    public static Map<String, String> build(String result) {
        return ThirdLoginTrace.event("login_full", "build", result);
    }

    /**
     * Each service has two events, the bare name and the name with "Login". Both are built the
     * same way and differ only in the event id.
     */
    public static Map<String, String> facebook(String result) {
        return ThirdLoginTrace.event("login_full", "facebook", result);
    }

    public static Map<String, String> google(String result) {
        return ThirdLoginTrace.event("login_full", "google", result);
    }

    public static Map<String, String> line(String result) {
        return ThirdLoginTrace.event("login_full", "line", result);
    }

    public static Map<String, String> qq(String result) {
        return ThirdLoginTrace.event("login_full", "qq", result);
    }

    public static Map<String, String> wechat(String result) {
        return ThirdLoginTrace.event("login_full", "wechat", result);
    }

    public static Map<String, String> facebookLogin(String result) {
        return ThirdLoginTrace.event("login_full", "facebookLogin", result);
    }

    public static Map<String, String> googleLogin(String result) {
        return ThirdLoginTrace.event("login_full", "googleLogin", result);
    }

    public static Map<String, String> lineLogin(String result) {
        return ThirdLoginTrace.event("login_full", "lineLogin", result);
    }

    public static Map<String, String> qqLogin(String result) {
        return ThirdLoginTrace.event("login_full", "qqLogin", result);
    }

    public static Map<String, String> wechatLogin(String result) {
        return ThirdLoginTrace.event("login_full", "wechatLogin", result);
    }
}
