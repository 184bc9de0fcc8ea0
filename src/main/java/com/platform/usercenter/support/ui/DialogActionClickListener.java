/*
 * Click listener for the region notice's button. It saves the region it was built with as the last
 * selected region through AppPreferences, then dismisses the dialog.
 */
package com.platform.usercenter.support.ui;

import android.content.DialogInterface;

import com.platform.usercenter.support.preference.AppPreferences;

/** Confirming the region-changed notice stores the new region, so it is not shown again. */
class DialogActionClickListener implements DialogInterface.OnClickListener {
    final BaseCommonActivity activity;
    final String region;

    DialogActionClickListener(BaseCommonActivity activity, String region) {
        this.activity = activity;
        // The region is fixed when the listener is made, not read at click time.
        this.region = region;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppPreferences.setLastSelectedRegion(activity, region);
        dialog.dismiss();
    }
}
