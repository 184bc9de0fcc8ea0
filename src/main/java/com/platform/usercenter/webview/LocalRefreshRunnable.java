/*
 * Posted by CreditJsInterface.localRefresh; on the view thread it passes the page's refresh data
 * to the listener's onLocalRefresh, skipping the call if the listener was cleared after posting.
 */
package com.platform.usercenter.webview;

class LocalRefreshRunnable implements Runnable {
    final CreditJsInterface jsInterface;
    final String data;

    LocalRefreshRunnable(CreditJsInterface jsInterface, String data) {
        this.jsInterface = jsInterface;
        this.data = data;
    }

    @Override
    public void run() {
        CreditActivity creditActivity = jsInterface.activity;
        CreditActivity.CreditsListener listener = creditActivity.creditsListener;
        if (listener != null) {
            listener.onLocalRefresh(creditActivity.webView, data);
        }
    }
}
