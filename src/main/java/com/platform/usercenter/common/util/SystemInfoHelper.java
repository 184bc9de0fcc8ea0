package com.platform.usercenter.common.util;

import android.os.Build;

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
}
