/*
 * Finishes the owning RouterCenterActivity each time the dialog it is attached to is dismissed,
 * whatever caused the dismissal.
 */
package com.platform.usercenter;

import android.content.DialogInterface;

class FinishOnDismissListener implements DialogInterface.OnDismissListener {
    final RouterCenterActivity mActivity;

    FinishOnDismissListener(RouterCenterActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        mActivity.finish();
    }
}
