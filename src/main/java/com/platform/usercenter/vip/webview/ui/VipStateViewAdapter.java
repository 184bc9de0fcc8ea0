/*
 * Passes the web extension's page-state callbacks on to the VipWebExtFragment's error view,
 * reading the fragment's mErrorView and flags fresh on each call.
 */
package com.platform.usercenter.vip.webview.ui;

import com.heytap.webview.extension.fragment.IStateViewAdapter;
import com.platform.usercenter.common.net.NetworkUtils;

/**
 * The load state of a VIP page in its error view: a spinner while loading (unless the page asked
 * for no default loading), hidden when loaded, and "no connection" (3) or "server error" (5) on a
 * failure; tapping the view loads again.
 */
class VipStateViewAdapter implements IStateViewAdapter {
    /**
     * Kept so each callback reaches the fragment's current error view, which may be null.
     */
    private final VipWebExtFragment fragment;

    VipStateViewAdapter(VipWebExtFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoading() {
        // When mIsLoadingDefault is false the page shows its own loading, so the spinner stays
        // off.
        if (fragment.mErrorView != null && fragment.mIsLoadingDefault) {
            fragment.mErrorView.startLoading();
        }
    }

    @Override
    public void onSuccess() {
        if (fragment.mErrorView != null && !fragment.mErrorView.getFinishTag()) {
            fragment.mErrorView.hide();
        }
    }

    @Override
    public void onError(int errorCode, String description) {
        if (fragment.mErrorView != null) {
            // Connectivity is checked when the error arrives: with a network the failure shows as
            // code 5, without one as code 3, and a detached fragment counts as offline.
            boolean online = fragment.getContext() != null && NetworkUtils.isNetworkAvailable(fragment.getContext());
            fragment.mErrorView.showError(false, online ? 5 : 3);
        }
    }
}
