/*
 * Handles the reply to a request made through the UrlLoadListener path. A good reply with a
 * non-empty URL is passed to BusinessUrlLauncher.launchWebView with this callback's own flags.
 * Failures are reported to the listener either as a server code and message or as a numeric error
 * type. Once the activity is finishing nothing happens, not even hideLoading.
 */
package com.platform.usercenter.support.businessurl;

import android.app.Activity;
import android.text.TextUtils;

import com.platform.usercenter.support.businessurl.BusinessUrlLauncher.UrlLoadListener;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.support.protocol.GetBusinessUrlProtocol;

final class SecurityUrlCallback implements ResponseCallback<CommonResponse<GetBusinessUrlProtocol.GetUrlResult>> {
    /**
     * May be null; each call on it is guarded, so without it errors are silent.
     */
    final UrlLoadListener listener;
    final Activity activity;
    final boolean securityPage;
    final boolean logoutAfter;
    final int requestCode;
    final boolean clearData;

    SecurityUrlCallback(UrlLoadListener listener, Activity activity, boolean securityPage, boolean logoutAfter, int requestCode, boolean clearData) {
        this.listener = listener;
        this.activity = activity;
        this.securityPage = securityPage;
        this.logoutAfter = logoutAfter;
        this.requestCode = requestCode;
        this.clearData = clearData;
    }

    @Override
    public void onSuccess(CommonResponse<GetBusinessUrlProtocol.GetUrlResult> result) {
        if (activity.isFinishing()) {
            return;
        }
        // A null result is reported like a reply without an error body.
        if (result != null && result.isSuccess()) {
            if (result.data != null && !TextUtils.isEmpty(result.data.requestUrl)) {
                // Unlike BusinessUrlCallback, securityPage and logoutAfter go to their matching
                // parameters, so a true securityPage ends in launchWebView's toast branch.
                BusinessUrlLauncher.launchWebView(activity, securityPage, result.data.requestUrl, logoutAfter, requestCode, clearData);
            }
        } else {
            if (result != null && result.error != null) {
                if (listener != null) {
                    listener.onError(result.error.code, result.error.message);
                }
            } else {
                if (listener != null) {
                    // Covers both a null result and a failed reply with no error body, each
                    // reported as error type 3.
                    listener.onErrorCode(3);
                }
            }
        }
        // Runs after the error callbacks, and also after a successful reply whose URL was empty,
        // when nothing else happens.
        if (listener != null) {
            listener.hideLoading();
        }
    }

    @Override
    public void onError(int errorType) {
        if (activity.isFinishing()) {
            return;
        }
        if (listener != null) {
            // Here loading is hidden before the error is reported, the reverse of the order used
            // in onSuccess.
            listener.hideLoading();
            listener.onErrorCode(errorType);
        }
    }
}
