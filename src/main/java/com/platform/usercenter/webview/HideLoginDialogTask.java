/*
 * Runnable that calls the page's hide_logindlg JavaScript function through the show activity's
 * WebView.
 */
package com.platform.usercenter.webview;

class HideLoginDialogTask implements Runnable {
    final UCActivityShowActivity activity;

    HideLoginDialogTask(UCActivityShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.webView.loadUrl("javascript:hide_logindlg()");
    }
}
