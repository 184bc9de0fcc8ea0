package com.platform.usercenter.utils;

/**
 * Data verification tool
 */

public class ValidationUtil {

    /**
     * Data verification of the email format "[0-9a-zA-Z-_.]+@([0-9a-zA-Z-]+\\.)+[a-zA-Z]{2,}"
     */
    public static boolean isEmailFormat(String email) {
        // The whole string must match, and the part after @ needs at least one dot and a
        // letter-only ending of two or more letters. A null email throws.
        String regexEmail = "[0-9a-zA-Z-_.]+@([0-9a-zA-Z-]+\\.)+[a-zA-Z]{2,}";
        return email.matches(regexEmail);
    }

    /**
     * Verify that it is 6 digits or longer ("\\d{6,}")
     */
    public static boolean isNumericCode(String code) {
        // Digits only, with at least 6 and no upper limit; for example "12345" fails and "1234567"
        // passes.
        String regexCheckcode = "\\d{6,}";
        return code.matches(regexCheckcode);
    }

}
