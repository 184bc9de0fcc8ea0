/*
 * Sorts account-name text into kinds using plain checks: two digit regexes and a call to
 * ValidationUtil for email. The other public methods only forward to isPhoneNumber or isEmail, so
 * they always agree with them. Null input is always false.
 */
package com.platform.usercenter.ac.utils;

import com.platform.usercenter.utils.ValidationUtil;

/**
 * Tells what kind of account name a text is.
 */
public final class StringUtils2 {
    private StringUtils2() {
    }

    /** Digits only: typed as a mobile number (the calling code is shown beside it). */
    public static boolean isMobileFormat(String text) {
        // String.matches must cover the whole text, so "12a" is false. An empty string is also
        // false, because + needs at least one digit. Any length of digits passes.
        return text != null && text.matches("\\d+");
    }

    /** A phone number: digits only, 6 to 20 of them. */
    public static boolean isPhoneNumber(String text) {
        // Worked bounds: "12345" (5 digits) is false, "123456" is true, and a 21-digit string is
        // false.
        return text != null && text.matches("\\d{6,20}");
    }

    public static boolean isEmail(String text) {
        // The null test short-circuits, so ValidationUtil is never called with null.
        return text != null && ValidationUtil.isEmailFormat(text);
    }

    public static boolean isPhone(String text) {
        return isPhoneNumber(text);
    }

    public static boolean isMobile(String text) {
        return isPhoneNumber(text);
    }

    public static boolean isValidEmail(String text) {
        return isEmail(text);
    }

    public static boolean isEmailAddress(String text) {
        return isEmail(text);
    }

    /** A text the register screen accepts as a phone number. */
    public static boolean isValid(String text) {
        return isPhoneNumber(text);
    }
}
