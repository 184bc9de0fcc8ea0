/*
 * Contract for logging out with or without a broadcast flag, plus a default that opens the sign-in
 * interface for an activity.
 */
package com.platform.usercenter.session.logout;

import android.content.Context;

public interface LogoutHandler {
    void logout(Context context);

    void logout(Context context, boolean z);

    /** A logout the server refused for an expired session: the user signs in again first. */
    default void openSignIn(android.app.Activity activity) {
        com.platform.usercenter.support.webview.ImagePickerUtil.openSignInInterface(activity, null, null);
    }
}
