/*
 * Hashes text with MD5 and writes the digest as lower-case hex; encode, sign and md5 all give the
 * same result.
 */
package com.platform.usercenter.sign;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Turns the signing text of a request (see UCSignHelper) into the hex digest sent as its "sign".
 */
public class SignEncoder {

    public static String encode(String text) {
        return md5(text);
    }

    public static String sign(String text) {
        return md5(text);
    }

    public static String md5(String text) {
        // Null text gives an empty string instead of a digest.
        if (text == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Masking with 0xff turns a negative byte positive, so byte -1 becomes "ff" and
                // each of the 16 bytes gives two characters, 32 in all.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
