/*
 * Calls the page's global onDBNewOpenBack function, if the page defines one, by loading a
 * javascript: URL into the activity's web view.
 */
package com.platform.usercenter.webview;

class DbOpenBackRunnable implements Runnable {
    final CreditActivity activity;

    DbOpenBackRunnable(CreditActivity creditActivity) {
        this.activity = creditActivity;
    }

    @Override
    public void run() {
        activity.webView.loadUrl("javascript:if(window.onDBNewOpenBack){onDBNewOpenBack()}");
    }
}
