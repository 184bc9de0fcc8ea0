/*
 * Records the user's answer from a SecurityAlertDialog in AppPreferences and passes it on to an
 * optional DialogResultCallback. The positive button stores the credit-locate grant as true and
 * calls onGranted. The negative button stores false and calls onDenied with
 * CTALogicControl.creditLocationDeniedKey.
 */
package com.platform.usercenter.utils;

import android.app.Activity;
import android.content.DialogInterface;

import com.heytap.nearx.theme1.com.color.support.widget.SecurityAlertDialog;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.support.permission.DialogResultCallback;
import com.platform.usercenter.support.preference.AppPreferences;

final class CtaDialogListener implements SecurityAlertDialog.OnCheckChangedListener {
    final Activity activity;
    final DialogResultCallback callback;

    CtaDialogListener(Activity activity, DialogResultCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onCheckChanged(int whichButton, boolean ischeck) {
        UCLogUtil.e("", "whichButton = " + whichButton + ", ischeck = " + ischeck);
        // Only the positive and negative button ids are handled, and any other id leaves both the
        // preference and the callback untouched.
        if (DialogInterface.BUTTON_POSITIVE == whichButton) {
            // The preference is written before the callback runs, so a callback that reads it sees
            // the new value.
            AppPreferences.setCreditLocatePermissionGranted(activity, true);
            // The callback may be null, and in that case the choice is still saved.
            if (callback != null) {
                callback.onGranted();
            }
        } else if (DialogInterface.BUTTON_NEGATIVE == whichButton) {
            AppPreferences.setCreditLocatePermissionGranted(activity, false);
            if (callback != null) {
                callback.onDenied(CTALogicControl.creditLocationDeniedKey);
            }
        }
    }
}
