/*
 * Builds open ID values from the Android ID in secure settings: a header map, the same map as
 * JSON, and a getter for each ID kind, of which only AUID has a value.
 */
package com.platform.usercenter.common.util;

import android.content.Context;
import android.provider.Settings;

import java.util.HashMap;
import java.util.Map;

/**
 * The open IDs sent as request headers. Without the system's open ID service, only the ID scoped
 * to this app and device (Android ID) is known.
 */
public class OpenIDHelper {

    public static Map<String, String> getOpenIdHeader(Context context) {
        Map<String, String> headers = new HashMap<>();
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // With no Android ID the map is left empty instead of holding a null header.
        if (androidId != null) {
            headers.put("X-Client-AUID", androidId);
        }
        return headers;
    }

    /** The open ID headers as one JSON object, for pages that ask for the client's IDs. */
    public static String getOpenIDJson(Context context) {
        // Gives "{}" when no Android ID is known.
        return new org.json.JSONObject(getOpenIdHeader(context)).toString();
    }

    /** The open IDs by kind; only the app-and-device scoped one (AUID) is known here. */
    public static String getAUID() {
        // Reads the app-wide static context, so before that context is set the result is "".
        Context context = com.platform.usercenter.common.lib.BaseApp.mContext;
        String androidId = context == null ? null
                : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : androidId;
    }

    public static String getAPID() {
        // These kinds are never known here and are always empty.
        return "";
    }

    public static String getGUID() {
        return "";
    }

    public static String getDUID() {
        return "";
    }

    public static String getOUID() {
        return "";
    }
}
