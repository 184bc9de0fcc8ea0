/*
 * Wraps android.util.Base64 to encode and decode strings. Empty or null input, and any exception,
 * yield an empty string.
 */
package com.platform.usercenter.common.helper;

import android.util.Base64;

import com.platform.usercenter.common.lib.utils.UCLogUtil;

public class Base64Helper {

    public static String base64Encode(String text) {
        String encoded = "";
        try {
            if (text.equals("")) {
                return "";
            }
            // Input bytes use the platform default charset, while the output is read as UTF-8.
            // Base64.DEFAULT breaks long output into lines.
            encoded = new String(Base64.encode(text.getBytes(), Base64.DEFAULT), "UTF-8");

        } catch (Exception ex) {
            // Unlike decoding, encode failures are not logged.
            return "";
        }
        return encoded;
    }

    public static String base64Decode(String text) {
        String decoded = "";
        try {
            if (text.equals("")) {
                return "";
            }
            decoded = new String(Base64.decode(text, Base64.DEFAULT), "UTF-8");
        } catch (Exception ex) {
            // Malformed Base64 input raises IllegalArgumentException and ends up here.
            UCLogUtil.e(ex);
            return "";
        }
        return decoded;
    }

}
