/*
 * Wraps a spinner dialog titled with the upgrade-running string and themed by
 * UpdateSdkHelper.getDialogTheme(). The constructor builds it completely; show() only displays it.
 */
package com.heytap.sauaar.update;

import android.content.Context;

import com.heytap.nearx.theme1.com.color.support.dialog.app.NearRotatingSpinnerDialog;
import com.heytap.sauaar.R;
import com.heytap.sauaar.core.UpdateSdkHelper;

public final class RunningProgressDialog {
    Context context;
    NearRotatingSpinnerDialog spinnerDialog;

    public final void show() {
        // Always non-null after construction; the check only protects against the field being
        // cleared later.
        if (this.spinnerDialog != null) {
            this.spinnerDialog.show();
        }
    }

    public RunningProgressDialog(Context context) {
        this.context = context;
        String tip = this.context.getResources().getString(R.string.sau_dialog_upgrade_running);
        int theme = UpdateSdkHelper.getDialogTheme();
        this.spinnerDialog = new NearRotatingSpinnerDialog(context, theme);
        this.spinnerDialog.setIconAttribute(android.R.attr.alertDialogIcon);
        this.spinnerDialog.setTitle(tip);
        // With cancelable off, the back key and outside touches can't dismiss the spinner.
        this.spinnerDialog.setCancelable(false);
    }
}
