/*
 * Static helpers that start the in-app browser in three ways: directly with an address, for a
 * result; to the sign-in page through ImagePickerUtil; or by first asking BusinessUrlLauncher for
 * the address behind a key. Errors of the key lookup reach the caller only through
 * UrlKeyErrorListener.
 */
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
        // The address travels as the "extra_url" extra; the browser's result reaches the
        // activity's onActivityResult under requestCode.
        intent.putExtra("extra_url", url);
        activity.startActivityForResult(intent, requestCode);
    }

    /** The account's sign-in expired: opens the sign-in page. */
    public static void navigateToLogin(Activity activity, String accountName) {
        ImagePickerUtil.openLoginPage(activity, null);
    }

    /** Told the error code when the address of a page asked for by its key can't be had. */
    public interface UrlKeyErrorListener {
        void onError(int errorCode);
    }

    /** Asks the server for the address of the page with this key and opens it. */
    public static void openByUrlKey(Activity activity, UrlKeyErrorListener listener, String eventId, String urlKey) {
        // The loading callbacks do nothing, so the caller shows its own progress if it wants any.
        // listener must not be null, since both error paths call it.
        com.platform.usercenter.support.businessurl.BusinessUrlLauncher.requestUrlWithListener(activity,
                new com.platform.usercenter.support.businessurl.BusinessUrlLauncher.UrlLoadListener() {
                    @Override
                    public void hideLoading() {
                    }

                    @Override
                    public void showLoading() {
                    }

                    @Override
                    public void onErrorCode(int errorType) {
                        // Error types pass through unchanged.
                        listener.onError(errorType);
                    }

                    @Override
                    public void onError(String code, String message) {
                        // A server-side failure is always reported as 6, whatever code and message
                        // came back.
                        listener.onError(6);
                    }
                }, eventId, urlKey);
    }
}
