/*
 * Handles the reply to a business-URL request made through the LoadingStateListener path. A good
 * reply with a non-empty URL is handed to BusinessUrlLauncher to open the web page. Otherwise the
 * callback shows the server's error message as a toast or reports an error to the listener.
 * Replies that arrive after the activity has started finishing open nothing and show nothing.
 */
package com.platform.usercenter.support.businessurl;

import android.app.Activity;
import android.text.TextUtils;

import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.support.protocol.GetBusinessUrlProtocol;
import com.platform.usercenter.support.ui.LoadingStateListener;

final class BusinessUrlCallback implements ResponseCallback<CommonResponse<GetBusinessUrlProtocol.GetUrlResult>> {
    /**
     * May be null; every use is guarded, so without it the callback only opens pages or shows
     * toasts.
     */
    final LoadingStateListener loadingView;
    final Activity activity;
    final boolean securityPage;
    final int requestCode;
    final boolean clearData;

    BusinessUrlCallback(LoadingStateListener loadingState, Activity activity, boolean securityPage, int requestCode, boolean clearData) {
        this.loadingView = loadingState;
        this.activity = activity;
        this.securityPage = securityPage;
        this.requestCode = requestCode;
        this.clearData = clearData;
    }


    @Override
    public void onSuccess(CommonResponse<GetBusinessUrlProtocol.GetUrlResult> result) {
        // onRetry runs before the finishing and null checks, so the listener hears about every
        // successful delivery, even one that is then ignored.
        if (loadingView != null) {
            loadingView.onRetry();
        }
        if (activity.isFinishing() || result == null) {
            return;
        }
        if (result.isSuccess()) {
            // A page opens for any valid URL, whether or not a listener was given.
            if (result.data != null && !TextUtils.isEmpty(result.data.requestUrl)) {
                // The page flag is fixed false, so launchWebView takes its web-activity branch;
                // this class's securityPage value goes into the logoutAfter position and ends up
                // as the FINDPWD_2_LOGOUT extra.
                BusinessUrlLauncher.launchWebView(activity, false, result.data.requestUrl, securityPage, requestCode, clearData);
            }
        } else {
            if (result.error != null) {
                CustomToast.showToast(activity, result.error.message);
            } else {
                // Reached when the reply fails without an error body; the listener then gets error
                // type 6 with a null second argument.
                if (loadingView != null) {
                    loadingView.onError(6, null);
                }
            }
        }

    }

    @Override
    public void onError(int errorType) {
        if (activity.isFinishing()) {
            return;
        }
        if (loadingView != null) {
            loadingView.onRetry();
            loadingView.onError(errorType, null);
        }
    }
}
