/*
 * Maps the credit server's result codes to what a screen should do. The only code handled here is
 * the expired login, and isLoginExpired compares the code exactly against it.
 */
package com.platform.usercenter.credits.util;

/** What the credit server's error codes mean for a screen. */
public final class NetworkErrorChecker {
    /** The token is unknown or expired: the user signs in again. */
    public static final int CODE_LOGIN_EXPIRED = 10202;

    private NetworkErrorChecker() {
    }

    public static boolean isLoginExpired(int code) {
        return code == CODE_LOGIN_EXPIRED;
    }
}
