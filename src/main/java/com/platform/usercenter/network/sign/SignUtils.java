/*
 * Hashes text as UTF-8 with MD5 and writes the 16-byte digest as 32 lower-case hex characters;
 * digest performs the same operation under a second name.
 */
package com.platform.usercenter.network.sign;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The request sign: the MD5 (lower-case hex) of the serialized parameters.
 */
public final class SignUtils {
    private SignUtils() {
    }

    public static String sign(String params) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(params.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff keeps negative bytes to two digits, so -1 prints as "ff".
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Unchecked, because every Java platform is required to provide MD5.
            throw new IllegalStateException(e);
        }
    }

    /** The MD5 (lower-case hex) of a secret such as a password, as the server compares it. */
    public static String digest(String text) {
        return sign(text);
    }
}
