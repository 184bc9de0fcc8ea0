/*
 * Gives the OS release, a header-safe form of a value, and the SIM subscriber id; each method is
 * independent and keeps no state.
 */
package com.platform.usercenter.common.util;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class SystemInfoHelper {

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /** A header value that may only hold ASCII: other text is URL-encoded. */
    public static String getValueEncoded(String value) {
        if (value == null) {
            return "";
        }
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // Any control character, DEL, or character above ASCII causes the whole value to be
            // encoded, so "café" becomes "caf%C3%A9" and its spaces, if any, become "+"; printable
            // ASCII, spaces included, is returned as it is.
            if (c <= '\u001f' || c >= '\u007f') {
                try {
                    return URLEncoder.encode(value, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    return "";
                }
            }
        }
        return value;
    }

    /** The single SIM's subscriber id (IMSI), or "" when the phone won't tell it. */
    public static String getSubscriberId(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imsi = tm == null ? null : tm.getSubscriberId();
            return imsi == null ? "" : imsi;
        } catch (RuntimeException e) {
            return "";
        }
    }
}
