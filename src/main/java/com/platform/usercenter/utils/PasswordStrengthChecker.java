/*
 * checkPassword tests emptiness, then length, then the mix of characters, and returns the first
 * failure. encodeToken and copyToClipboard are separate static helpers and share no state with it.
 */
package com.platform.usercenter.utils;

import android.text.TextUtils;

/**
 * The account password rule: 8 to 16 characters holding both letters and digits.
 */
public final class PasswordStrengthChecker {
    public static final int EMPTY = 1;
    public static final int BAD_LENGTH = 2;
    public static final int TOO_SIMPLE = 3;
    public static final int PASSED = 0;

    private PasswordStrengthChecker() {
    }

    /** 1 empty, 2 wrong length, 3 too simple (letters and digits are both needed), 0 passed. */
    public static int checkPassword(String password) {
        if (TextUtils.isEmpty(password)) {
            return EMPTY;
        }
        // Length counts UTF-16 chars: "abc12" gives BAD_LENGTH, and so does any 17-character
        // password.
        if (password.length() < 8 || password.length() > 16) {
            return BAD_LENGTH;
        }
        boolean letter = false;
        boolean digit = false;
        for (int i = 0; i < password.length(); i++) {
            char c = password.charAt(i);
            if (c >= '0' && c <= '9') {
                digit = true;
            } else if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
                letter = true;
            }
        }
        return letter && digit ? PASSED : TOO_SIMPLE;
    }

    /**
     * The login info a web page asks for: {"isLogin":true|false,"token":"..."}, the token of the
     * signed-in account or "" when no one is signed in.
     */
    public static String encodeToken(String token) {
        org.json.JSONObject info = new org.json.JSONObject();
        try {
            // isLogin is false for both null and ""; in both cases the token is stored as "".
            info.put("isLogin", !TextUtils.isEmpty(token));
            info.put("token", token == null ? "" : token);
        } catch (org.json.JSONException e) {
            return null;
        }
        return info.toString();
    }

    /** Puts a page's text on the clipboard. */
    public static void copyToClipboard(String text) {
        // Uses the application context, so no activity is needed; the clip's label is always
        // "text".
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                com.platform.usercenter.common.lib.BaseApp.mContext.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("text", text));
    }
}
