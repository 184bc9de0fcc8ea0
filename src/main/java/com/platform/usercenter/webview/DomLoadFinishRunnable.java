/*
 * Posted by CreditJsInterface.domLoadFinish; on the view thread it passes the page-reported URL to
 * the listener's onDomLoadFinish, skipping the call if the listener was cleared after posting.
 */
package com.platform.usercenter.webview;

class DomLoadFinishRunnable implements Runnable {
    final CreditJsInterface jsInterface;
    final String url;

    DomLoadFinishRunnable(CreditJsInterface jsInterface, String url) {
        this.jsInterface = jsInterface;
        this.url = url;
    }

    @Override
    public void run() {
        CreditActivity creditActivity = jsInterface.activity;
        CreditActivity.CreditsListener listener = creditActivity.creditsListener;
        if (listener != null) {
            listener.onDomLoadFinish(creditActivity.webView, url);
        }
    }
}
