/*
 * Dialog dismiss handler that reports the wrapped callback as granted for any button index; the
 * callback is called without a null check, so it must be non-null.
 */
package com.platform.usercenter.utils;

import android.content.DialogInterface;

import com.platform.usercenter.support.permission.DialogResultCallback;

final class CtaDismissClickListener implements DialogInterface.OnClickListener {
    final DialogResultCallback callback;

    CtaDismissClickListener(DialogResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.onGranted();
    }
}
