/*
 * Posted by CreditJsInterface.login; reaches the activity through the interface and reports a
 * login click with the web view's current URL, if a listener is still set.
 */
package com.platform.usercenter.webview;

class PageFinishedRunnable implements Runnable {
    final CreditJsInterface jsInterface;

    PageFinishedRunnable(CreditJsInterface jsInterface) {
        this.jsInterface = jsInterface;
    }

    @Override
    public void run() {
        CreditActivity creditActivity = jsInterface.activity;
        CreditActivity.CreditsListener listener = creditActivity.creditsListener;
        if (listener != null) {
            listener.onLoginClick(creditActivity.webView, creditActivity.webView.getUrl());
        }
    }
}
