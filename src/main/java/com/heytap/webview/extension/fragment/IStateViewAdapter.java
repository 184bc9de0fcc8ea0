/*
 * Callback a page style supplies to reflect load progress; WebExtFragment calls it from its page
 * hooks.
 */
package com.heytap.webview.extension.fragment;

/**
 * Shows a page's load state over it: loading while a page starts, nothing once it finished, the
 * error when it failed.
 */
public interface IStateViewAdapter {
    void onLoading();

    void onSuccess();

    void onError(int errorCode, String description);
}
