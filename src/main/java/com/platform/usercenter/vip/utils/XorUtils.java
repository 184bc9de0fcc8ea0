/*
 * Encodes text as UTF-8 bytes XORed with a one-byte key and then Base64 without line breaks, and
 * reverses that. XOR with the same key twice gives back the original byte, so one xor helper
 * serves both directions.
 */
package com.platform.usercenter.vip.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The form the VIP home keeps the user's city in on the phone: the text's bytes XOR a fixed key, as
 * Base64; decoding is the same XOR.
 */
public final class XorUtils {
    private static final byte KEY = 0x5A;

    private XorUtils() {
    }

    private static byte[] xor(byte[] bytes) {
        // Writes into a new array, so the caller's bytes stay as they are.
        byte[] out = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            out[i] = (byte) (bytes[i] ^ KEY);
        }
        return out;
    }

    public static String xorEncode(String text) {
        if (text == null) {
            return null;
        }
        return Base64.encodeToString(xor(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    public static String xorDecode(String encoded) {
        if (encoded == null) {
            return null;
        }
        try {
            // Base64.decode throws IllegalArgumentException on malformed input, which becomes
            // null; an empty string decodes to "".
            return new String(xor(Base64.decode(encoded, Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
