/*
 * Dialog click handler that reports denial to the wrapped callback with
 * CTALogicControl.privacyDeniedKey for any button index; the callback must be non-null because no
 * check is made.
 */
package com.platform.usercenter.utils;

import android.content.DialogInterface;

import com.platform.usercenter.support.permission.DialogResultCallback;

final class CtaOptionOneClickListener implements DialogInterface.OnClickListener {
    final DialogResultCallback callback;

    CtaOptionOneClickListener(DialogResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.onDenied(CTALogicControl.privacyDeniedKey);
    }
}
