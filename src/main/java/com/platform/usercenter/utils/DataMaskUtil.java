/*
 * Masks email addresses and phone numbers for display, and returns null, empty or too-short input
 * unchanged.
 */
package com.platform.usercenter.utils;

import android.text.TextUtils;

/**
 * @Description mask phone and email
 */

public class DataMaskUtil {

    public static String maskEmail(String email) {
        if (!TextUtils.isEmpty(email)) {
            int index = email.indexOf("@");
            if (index > 0) {

                String begin = (index > 2) ? email.substring(0, 2) : email.substring(0, index);
                String end = email.substring(index, email.length());
                email = begin + "***" + end;
            }
        }
        return email;
    }

    public static String maskPhone(String phone) {
        if (!TextUtils.isEmpty(phone)) {
            int len = phone.length();
            if (len > 5) {
                StringBuilder builder = new StringBuilder(16);
                // The first three and last two characters are kept: "13812345678" becomes
                // "138******78".
                builder.append(phone.substring(0, 3)).append("******").append(phone.substring(len - 2));
                phone = builder.toString();
            }
        }
        return phone;
    }
}
