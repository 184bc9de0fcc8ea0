/*
 * Returns stored strings unchanged and builds random event ids out of lower-case letters and
 * digits.
 */
package com.platform.usercenter.tools.random;

/**
 * Hands back the strings that the code keeps in stored form. They are returned as they are stored
 * (as {@code AppEnvUtil.decode}): nothing here turns them into readable text.
 */
public final class RandomUtils {
    private RandomUtils() {
    }

    public static String decode(String encoded, int key) {
        return encoded;
    }

    /** A random string of letters and digits of the given length after the prefix (an event's id). */
    public static String randomString(String prefix, int length) {
        // 36 characters, each picked uniformly: prefix "ev" with length 4 gives six characters,
        // and a length of 0 or less gives only the prefix.
        String chars = "abcdefghijklmnopqrstuvwxyz0123456789";
        java.util.Random random = new java.util.Random();
        StringBuilder out = new StringBuilder(prefix);
        for (int i = 0; i < length; i++) {
            out.append(chars.charAt(random.nextInt(chars.length())));
        }
        return out.toString();
    }
}
