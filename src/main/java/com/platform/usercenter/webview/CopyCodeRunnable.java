/*
 * Runs on the web view's thread after CreditJsInterface.copyCode posts it, and passes the page's
 * code to the activity's listener, which is read again at run time and skipped if it has been
 * cleared.
 */
package com.platform.usercenter.webview;

class CopyCodeRunnable implements Runnable {
    final CreditJsInterface jsInterface;
    final String code;

    CopyCodeRunnable(CreditJsInterface jsInterface, String code) {
        this.jsInterface = jsInterface;
        this.code = code;
    }

    @Override
    public void run() {
        CreditActivity creditActivity = jsInterface.activity;
        CreditActivity.CreditsListener listener = creditActivity.creditsListener;
        if (listener != null) {
            listener.onCopyCode(creditActivity.webView, code);
        }
    }
}
