/*
 * Callbacks a screen implements to follow a request: loading shown or hidden with a tip, retry,
 * and an error code with its message.
 */
package com.platform.usercenter.support.ui;

/**
 * A screen that shows a loading state while a request runs.
 */
public interface LoadingStateListener {
    /** Shows or hides the loading state; the int is the tip's string resource. */
    void onLoadingChanged(boolean isLoading, int messageResId);

    /** The request came back: the loading state goes. */
    void onRetry();

    void onError(int errorCode, String message);
}
