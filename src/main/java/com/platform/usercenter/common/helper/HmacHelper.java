/*
 * Computes HMAC-SHA256 over UTF-8 text with a UTF-8 key and hex-encodes the 32-byte result into 64
 * characters.
 */
package com.platform.usercenter.common.helper;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** HMAC-SHA256 signatures (lower-case hex) that requests and in-app callers carry. */
public class HmacHelper {

    public static String hmacSign(String data, String key) {
        // A null input, or a null or empty key, gives an empty string instead of a signature.
        // SecretKeySpec would reject an empty key anyway.
        if (data == null || key == null || key.isEmpty()) {
            return "";
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] digest = mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Masking with 0xff turns a negative byte such as -1 into 255, printed as ff, so
                // every byte is exactly two digits.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (java.security.GeneralSecurityException e) {
            // HmacSHA256 is a standard algorithm, so a failure here is raised as an unchecked
            // error rather than returned.
            throw new IllegalStateException(e);
        }
    }
}
