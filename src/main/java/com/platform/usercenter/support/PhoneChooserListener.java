/*
 * Handles a tap in the phone number list: it dismisses the dialog and dials items[which], so items
 * must be the same array the dialog shows.
 */
package com.platform.usercenter.support;

import android.app.Activity;
import android.content.DialogInterface;

final class PhoneChooserListener implements DialogInterface.OnClickListener {

    final Activity activity;
    final String[] items;

    PhoneChooserListener(Activity activity, String[] items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        PhoneDialer.dialPhone(activity, items[which]);
    }
}
