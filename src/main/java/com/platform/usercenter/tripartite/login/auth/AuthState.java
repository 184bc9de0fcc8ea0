/*
 * Process-wide mutable statics hold the sign-in in progress, so any screen can read or overwrite
 * them. The type constants are the values meant for currentType.
 */
package com.platform.usercenter.tripartite.login.auth;

/**
 * The third-party sign-in under way, shared by the buttons, the authorizers and the bind screens:
 * the service chosen, the request code its sign-in answers under and the access token it gave.
 */
public final class AuthState {
    public static final String WECHAT = "WECHAT";
    public static final String QQ = "QQ";
    public static final String GOOGLE = "GOOGLE";
    public static final String FACEBOOK = "FACEBOOK";
    public static final String LINE = "LINE";

    public static String currentType = "";
    public static int requestCode;
    public static String accessToken = "";

    private AuthState() {
    }

    /**
     * Call when a sign-in ends so that a later one does not see the previous service, request code
     * or token. The request code goes back to 0 and the two strings go back to empty.
     */
    public static void reset() {
        currentType = "";
        requestCode = 0;
        accessToken = "";
    }
}
