/*
 * Positive-button handler for the intro permission dialog: it stores that the dialog should not
 * show again, then reports success through the owner's callback without requesting any permission
 * itself.
 */
package com.customer.feedback.sdk.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import java.util.ArrayList;

class CtaAgreeClickListener implements DialogInterface.OnClickListener {
    final PermissionHelper owner;

    CtaAgreeClickListener(PermissionHelper helper) {
        this.owner = helper;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SharedPreferences localConfig = this.owner.activity.getSharedPreferences("local_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = localConfig.edit();
        // Writing false makes shouldShowCtaDialog return false next time; commit writes
        // synchronously, so the flag is stored before onGranted runs.
        editor.putBoolean("cta_dialog_should_show", false);
        editor.commit();
        this.owner.activity.getPackageManager();
        ArrayList missingPermission = new ArrayList();
        this.owner.collectMissingPermissions(owner.activity,missingPermission);

        if (this.owner.callback != null) {
            this.owner.callback.onGranted();
        }

    }
}
