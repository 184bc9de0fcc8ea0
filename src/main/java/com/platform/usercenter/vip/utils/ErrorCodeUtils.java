/*
 * Turns the numeric code into its decimal string before calling, because the account pages' check
 * takes strings.
 */
package com.platform.usercenter.vip.utils;

import com.platform.usercenter.utils.ErrorTipsUtil;

/** What the account server's error codes mean for a VIP screen. */
public final class ErrorCodeUtils {
    private ErrorCodeUtils() {
    }

    /** The codes after which the user signs in again: the account pages' own rule ({@link ErrorTipsUtil}). */
    public static boolean isLoginExpired(int code) {
        return ErrorTipsUtil.isSpecialErrorCode(String.valueOf(code));
    }
}
