package com.platform.usercenter.support.web;

import android.app.Activity;
import android.content.Intent;

import com.platform.usercenter.support.webview.ImagePickerUtil;
import com.platform.usercenter.support.webview.UcLoadingWebActivity;

/** Opens a page in the app's own browser, for a result when a request code is given. */
public final class WebNavigator {
    private WebNavigator() {
    }

    /**
     * @param securityPage the page belongs to the account security flow
     * @param showTitle    the browser shows its title bar
     * @param clearData    the page's result asks to clear the account's data
     */
    public static void openWebPage(Activity activity, boolean securityPage, String url, boolean showTitle, int requestCode,
                                   boolean clearData) {
        Intent intent = new Intent(activity, UcLoadingWebActivity.class);
        intent.putExtra("extra_url", url);
        activity.startActivityForResult(intent, requestCode);
    }

    /** The account's sign-in expired: opens the sign-in page. */
    public static void navigateToLogin(Activity activity, String accountName) {
        ImagePickerUtil.openLoginPage(activity, null);
    }
}
