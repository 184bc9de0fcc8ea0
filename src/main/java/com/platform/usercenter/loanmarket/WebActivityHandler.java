/*
 * Implements WeakHandlerHelper's handler interface typed on WebActivity, so each message is
 * delivered together with its owning activity.
 */
package com.platform.usercenter.loanmarket;

import android.os.Message;

import com.platform.usercenter.common.helper.WeakHandlerHelper;

/** The loan-market page's UI handler, handed to the native methods a page calls; they post their work on it. */
final class WebActivityHandler implements WeakHandlerHelper.IHandler<WebActivity> {

    WebActivityHandler(WebActivity activity) {
    }

    @Override
    public void handleMessage(Message msg, WebActivity owner) {
    }
}
