/*
 * Dialog click handler that reports the wrapped callback as granted for any button index it
 * receives; the callback is called without a null check, so it must be non-null.
 */
package com.platform.usercenter.utils;

import android.content.DialogInterface;

import com.platform.usercenter.support.permission.DialogResultCallback;

final class CtaCancelClickListener implements DialogInterface.OnClickListener {
    final DialogResultCallback callback;

    CtaCancelClickListener(DialogResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.onGranted();
    }
}
