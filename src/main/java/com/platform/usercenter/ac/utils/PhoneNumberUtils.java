/*
 * Formats account identifiers for display by passing them to DataMaskUtil, and puts the "+" in
 * front of calling codes.
 */
package com.platform.usercenter.ac.utils;

import android.text.TextUtils;

import com.platform.usercenter.utils.DataMaskUtil;

/**
 * How the register screens show the account a code goes to: numbers and addresses masked, a
 * calling code with its "+".
 */
public final class PhoneNumberUtils {
    private PhoneNumberUtils() {
    }

    public static String formatPhone(String phone) {
        return DataMaskUtil.maskPhone(phone);
    }

    public static String formatEmail(String email) {
        return DataMaskUtil.maskEmail(email);
    }

    /** "86" and "+86" both give "+86"; an empty code stays empty. */
    public static String formatNumber(String callingCode) {
        // A null code comes back as null, and one that already starts with "+" comes back
        // unchanged.
        if (TextUtils.isEmpty(callingCode) || callingCode.startsWith("+")) {
            return callingCode;
        }
        return "+" + callingCode;
    }

    public static String maskAccount(String account) {
        // Anything that StringUtils2.isEmail rejects is masked as a phone number.
        return StringUtils2.isEmail(account) ? DataMaskUtil.maskEmail(account) : DataMaskUtil.maskPhone(account);
    }
}
