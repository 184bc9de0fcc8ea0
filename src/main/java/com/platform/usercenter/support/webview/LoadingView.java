/*
 * Callbacks to show or hide a loading dialog and report failures.
 */
package com.platform.usercenter.support.webview;

public interface LoadingView {

    void showLoadingDialog(boolean cancelable, int status);

    void hideLoadingDialog();

    void clientFailStatus(int status);
}
