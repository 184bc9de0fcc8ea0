/*
 * Reports network errors as statistics events through WebStatistics.track with fixed event
 * identifiers. Each text parameter is passed through dataMask, which encrypts it with
 * RandomUtils.encrypt and key 8, before it is sent.
 */
package com.platform.usercenter.utils;

import android.text.TextUtils;

import com.platform.usercenter.common.security.RandomUtils;
import com.platform.usercenter.support.webview.WebStatistics;

import java.util.HashMap;
import java.util.Map;

/**
 * 网络异常埋点工具类
 */
public final class NetErrorBuryUtil {

    /**
     * 异常参数加密Key
     */
    private static final int ENCRYPT_KEY = 8;

    public static void buryNetError(final String subEventName) {
        String msg = dataMask(subEventName);
        Map<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("networkError", msg);
        // The single-argument form sends just the masked message under networkError.
        WebStatistics.track("106", "10607100001", paramsMap);
    }

    public static void buryNetError(final int statusCode,final String reqPath,final String subEventName) {
        String msg = dataMask(subEventName);
        String urlPath = dataMask(reqPath);
        Map<String, String> paramsMap = new HashMap<String, String>();
        // The status code is sent unmasked; the path and the message are encrypted.
        paramsMap.put("response_code", String.valueOf(statusCode));
        paramsMap.put("request_url", urlPath);
        paramsMap.put("response_error", msg);
        WebStatistics.track("106", "10607100001", paramsMap);
    }


    /**
     * 数据加密上报
     */
    private static String dataMask(final String data) {
        String encryStr = "";
        // Null or empty input gives "" without encrypting, so the parameter map never gets a null
        // from this method.
        if (TextUtils.isEmpty(data)) {
            return encryStr;
        }
        return RandomUtils.encrypt(data, ENCRYPT_KEY);
    }

}
