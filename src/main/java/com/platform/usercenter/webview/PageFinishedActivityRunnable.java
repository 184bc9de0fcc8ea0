/*
 * Reports a login click to the activity's listener with the web view's current URL; webView is
 * read at run time and the call is skipped if the listener is gone.
 */
package com.platform.usercenter.webview;

class PageFinishedActivityRunnable implements Runnable {
    final CreditActivity activity;

    PageFinishedActivityRunnable(CreditActivity creditActivity) {
        this.activity = creditActivity;
    }

    @Override
    public void run() {
        CreditActivity creditActivity = this.activity;
        CreditActivity.CreditsListener listener = creditActivity.creditsListener;
        if (listener != null) {
            listener.onLoginClick(creditActivity.webView, creditActivity.webView.getUrl());
        }
    }
}
