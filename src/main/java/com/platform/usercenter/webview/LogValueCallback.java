/*
 * Receives a string value from the web view and only writes it to the error log; nothing is sent
 * back to the page or the activity.
 */
package com.platform.usercenter.webview;

import android.webkit.ValueCallback;

import com.platform.usercenter.common.lib.utils.UCLogUtil;

class LogValueCallback implements ValueCallback<String> {
    final CreditActivity activity;

    LogValueCallback(CreditActivity creditActivity) {
        this.activity = creditActivity;
    }

    @Override
    public void onReceiveValue(String value) {
        UCLogUtil.e("onReceiveValue value = " + value);
    }
}
