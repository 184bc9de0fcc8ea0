/*
 * Builds ids of a chosen length from one shared SecureRandom, drawing over a pool of letters,
 * digits or both.
 */
package com.platform.usercenter.utils;

import java.security.SecureRandom;

/**
 * Makes the random id a verification step reports with.
 */
public final class VerifyResultReporter {
    private static final String LETTERS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final String DIGITS = "0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private VerifyResultReporter() {
    }

    /** A random id of the given length, drawn from letters and/or digits. */
    public static String generate(int length, boolean letters, boolean digits) {
        // Digits join the pool whenever letters are off, so asking for neither gives a digits-only
        // id; an empty pool would make nextInt(0) throw. A length of 0 gives an empty id.
        String pool = (letters ? LETTERS : "") + (digits || !letters ? DIGITS : "");
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(pool.charAt(RANDOM.nextInt(pool.length())));
        }
        return sb.toString();
    }
}
