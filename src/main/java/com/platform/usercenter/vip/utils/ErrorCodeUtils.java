package com.platform.usercenter.vip.utils;

/** What the account server's error codes mean for a VIP screen. */
public final class ErrorCodeUtils {
    private ErrorCodeUtils() {
    }

    /** The token expired (3040) or its account is unknown (3031): the user signs in again. */
    public static boolean isLoginExpired(int code) {
        return code == 3040 || code == 3031;
    }
}
