/*
 * Reports the third-party screens' statistics to TraceManager, one map per call. Most methods pass
 * a fixed result word ("click", "success", "net_error", "page" or "fail") to send, which fills the
 * same seven keys. Several public methods differ only in name and send the same map. The mode,
 * kept in a public static field, is what the source getters return.
 */
package com.platform.usercenter.tripartite.login.account.statistics;

import com.platform.usercenter.trace.core.manager.TraceManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Statistics of the third-party screens: which login (full or half screen) and which page the
 * flow is in, and one event per page view, click and result, sent to the trace manager.
 */
public final class LoginStatistics {
    /** "login_half" in the half-screen login, else the full login. */
    public static String loginMode = "login_full";
    /**
     * Public, and never changed in this class; getPageType is its only reader here.
     */
    public static String loginType = "login_full";

    private LoginStatistics() {
    }

    /**
     * getSource, getSourceType, getLoginChannel and getFlowId all return loginMode, so a change of
     * mode shows in all of them at once.
     */
    public static String getSource() {
        return loginMode;
    }

    public static String getSourceType() {
        return loginMode;
    }

    public static String getLoginChannel() {
        return loginMode;
    }

    public static String getFlowId() {
        return loginMode;
    }

    /**
     * Page id and page name are the same constant as the log tag.
     */
    public static String getPageId() {
        return "third_login";
    }

    public static String getPageName() {
        return "third_login";
    }

    public static String getPageType() {
        return loginType;
    }

    /**
     * Always sets all seven keys. Values are stored as given, so a null argument puts a null value
     * in the map.
     */
    private static void send(String result, String page, String event, String source, String code, String extra) {
        Map<String, String> map = new HashMap<>();
        map.put("log_tag", "third_login");
        map.put("page", page);
        map.put("event_id", event);
        map.put("source", source);
        map.put("result", result);
        map.put("code", code);
        map.put("extra", extra);
        TraceManager.getInstance().report(map);
    }

    public static void trackResult(String mode, String page, String result, Map<String, String> extra) {
        // Copies extra, which must not be null, then sets the mode, page and result on the copy,
        // so an entry in extra with any of those keys is replaced. Unlike send, this map gets no
        // log_tag.
        Map<String, String> map = new HashMap<>(extra);
        map.put("login_mode", mode);
        map.put("page", page);
        map.put("result", result);
        TraceManager.getInstance().report(map);
    }

    /**
     * trackClick, trackEvent and reportClick send the same map, with result "click" and an empty
     * code.
     */
    public static void trackClick(String page, String event, String source, String extra) {
        send("click", page, event, source, "", extra);
    }

    public static void trackEvent(String page, String event, String source, String extra) {
        send("click", page, event, source, "", extra);
    }

    public static void reportClick(String page, String event, String source, String extra) {
        send("click", page, event, source, "", extra);
    }

    public static void trackSuccess(String page, String event, String source, String extra) {
        send("success", page, event, source, "", extra);
    }

    public static void reportSuccess(String page, String event, String source, String extra) {
        send("success", page, event, source, "", extra);
    }

    public static void trackNetError(String page, String event, String source, String extra) {
        send("net_error", page, event, source, "", extra);
    }

    public static void reportNetworkError(String page, String event, String source, String extra) {
        send("net_error", page, event, source, "", extra);
    }

    public static void trackPage(String page, String event, String source, String extra) {
        send("page", page, event, source, "", extra);
    }

    public static void reportPage(String page, String event, String source, String extra) {
        send("page", page, event, source, "", extra);
    }

    public static void reportPageView(String page, String event, String source, String extra) {
        send("page", page, event, source, "", extra);
    }

    public static void reportLoginRegisterSuccess(String page, String event, String source, String extra) {
        send("success", page, event, source, "", extra);
    }

    public static void reportLoginRegisterFailure(String page, String event, String source, String extra) {
        send("fail", page, event, source, "", extra);
    }

    /**
     * The code field joins code and message, for example 1111010 and "denied" give
     * "1111010:denied", and a null message gives "1111010:null".
     */
    public static void trackFail(String page, String event, String source, int code, String message, String extra) {
        send("fail", page, event, source, code + ":" + message, extra);
    }

    public static void trackFailure(String page, String event, String source, int code, String message, String extra) {
        send("fail", page, event, source, code + ":" + message, extra);
    }

    public static void reportFailure(String page, String event, String source, int code, String message, String extra) {
        send("fail", page, event, source, code + ":" + message, extra);
    }
}
