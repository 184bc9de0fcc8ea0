/*
 * Handles the buttons of the checkbox security dialog. Positive stores the checkbox state as the
 * startup-tip preference and then asks PermissionManager to request permissions, passing the
 * callback on. Negative resets that preference and reports denial with
 * CTALogicControl.ctaDeniedKey. Any other button is ignored.
 */
package com.platform.usercenter.utils;

import android.app.Activity;
import android.content.DialogInterface;

import com.heytap.nearx.theme1.com.color.support.widget.SecurityAlertDialog;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.support.permission.DialogResultCallback;
import com.platform.usercenter.support.permission.PermissionManager;
import com.platform.usercenter.support.preference.AppPreferences;

final class CtaDialogClickListener implements SecurityAlertDialog.OnCheckChangedListener {
    final Activity activity;
    final DialogResultCallback callback;

    CtaDialogClickListener(Activity activity, DialogResultCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onCheckChanged(int whichButton, boolean isChecked) {
        UCLogUtil.e("", "whichButton = " + whichButton + ", ischeck = " + isChecked);
        if (whichButton == DialogInterface.BUTTON_POSITIVE) {
            AppPreferences.setCtaStartupTipNoMore(activity, isChecked);

            // A null permission list is passed; the callback receives the outcome from
            // PermissionManager, not from this listener.
            PermissionManager.getInstance().requestPermissionsFromList(activity, null, callback);
        } else if (whichButton == DialogInterface.BUTTON_NEGATIVE) {
            // Declining always stores false, so a ticked box is not saved when the user says no.
            AppPreferences.setCtaStartupTipNoMore(activity, false);

            if (callback != null) {
                callback.onDenied(CTALogicControl.ctaDeniedKey);
            }
        }
    }
}
