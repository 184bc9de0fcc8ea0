/*
 * Checks a mobile number against its calling code using string rules only. No network call or
 * number library is involved.
 */
package com.platform.usercenter.tripartite.login.account.utils;

import android.text.TextUtils;

/** Whether a number can be a mobile number: a calling code, and 11 digits starting with 1 in China (+86), else 5 to 15 digits. */
public final class PhoneValidator {
    private PhoneValidator() {
    }

    public static boolean isValidPhone(String countryCode, String number) {
        // An empty code or number fails first, as does any character other than an ASCII digit,
        // such as a space or "+".
        if (TextUtils.isEmpty(countryCode) || TextUtils.isEmpty(number) || !number.matches("\\d+")) {
            return false;
        }
        // The code is accepted with or without "+". For China the number must be 1 followed by
        // exactly ten digits, so 11 digits pass and 12 fail.
        if ("+86".equals(countryCode) || "86".equals(countryCode)) {
            return number.matches("1\\d{10}");
        }
        // For any other code only the length counts: "12345" passes, and "1234" or 16 digits fail.
        return number.length() >= 5 && number.length() <= 15;
    }
}
