/*
 * A singleton that converts strings to and from URL-safe Base64 through UTF-8 bytes using
 * Android's Base64. Both methods swallow every exception and return an empty string instead, so
 * callers cannot tell a failure from empty input.
 */
package com.heytap.nearx.track.internal.utils;

import android.util.Base64;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

/**
 * Base64加解密
 */
public final class Base64Util {
    private static final String TAG = "Base64Util";
    public static final Base64Util INSTANCE = new Base64Util();

    private Base64Util() {
    }

    /**
     * Base64加密
     *
     * @param str 原始字符串
     * @return 编码后字符串
     */
    public final String base64Encode(String str) {
        Intrinsics.checkParameterIsNotNull(str, "str");
        // This stays empty if any step below throws.
        String str64 = "";
        try {
            byte[] b = str.getBytes(Charsets.UTF_8);
            Intrinsics.checkExpressionValueIsNotNull(b, "(this as java.lang.String).getBytes(charset)");
            // URL_SAFE uses '-' and '_' in place of '+' and '/'. Without NO_WRAP, Android also
            // appends line breaks, so "hi" encodes to "aGk=" followed by a newline.
            byte[] encoded = Base64.encode(b, Base64.URL_SAFE);
            Intrinsics.checkExpressionValueIsNotNull(encoded, "Base64.encode(str.toByteArray(), Base64.URL_SAFE)");
            str64 = new String(encoded, Charsets.UTF_8);
        } catch (Exception e2) {
        }
        return str64;
    }

    /**
     * Base64解密
     *
     * @param str64 已编码字符串
     * @return 原始字符串
     */
    public final String base64Decode(String str64) {
        // A null or malformed str64 makes decode throw. The catch then leaves this empty string as
        // the result.
        String str = "";
        try {
            byte[] decode = Base64.decode(str64, Base64.URL_SAFE);
            Intrinsics.checkExpressionValueIsNotNull(decode, "Base64.decode(str, Base64.URL_SAFE)");
            str = new String(decode, Charsets.UTF_8);
        } catch (Exception e2) {
        }
        return str;
    }
}
