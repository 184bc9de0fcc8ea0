package com.platform.usercenter;

/**
 * The result of the last login that another screen left for the login page to report when it is
 * shown again (empty: none).
 */
public final class LoginResultHolder {
    public static String loginResult = "";

    private LoginResultHolder() {
    }
}
