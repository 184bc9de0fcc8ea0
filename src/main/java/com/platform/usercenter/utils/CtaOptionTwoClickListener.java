/*
 * Dialog click handler that reports denial to the wrapped callback with
 * CTALogicControl.creditMarketDeniedKey for any button index; the callback must be non-null
 * because no check is made.
 */
package com.platform.usercenter.utils;

import android.content.DialogInterface;

import com.platform.usercenter.support.permission.DialogResultCallback;

final class CtaOptionTwoClickListener implements DialogInterface.OnClickListener {
    final DialogResultCallback callback;

    CtaOptionTwoClickListener(DialogResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.onDenied(CTALogicControl.creditMarketDeniedKey);
    }
}
