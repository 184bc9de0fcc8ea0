/*
 * Logs a JavaScript string and runs it in the fragment's WebView through loadUrl, so it can be
 * posted to a handler and run later.
 */
package com.platform.usercenter.support.webview;

import com.platform.usercenter.common.lib.utils.UCLogUtil;

class JsMethodRunnable implements Runnable {

    final FragmentWebLoadingBase base;
    final String js;

    JsMethodRunnable(FragmentWebLoadingBase base, String js) {
        this.base = base;
        this.js = js;
    }

    @Override
    public void run() {
        UCLogUtil.i("run js method = " + this.js);
        base.webView.loadUrl(this.js);
    }
}
