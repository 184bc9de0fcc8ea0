/*
 * Runs when the end-share confirmation's action button is pressed. It shows a loading dialog and
 * then sends the dissolve request, whose reply goes to StopShareCallback.
 */
package com.platform.usercenter.familyshare.component.activity;

import android.content.DialogInterface;

import com.platform.usercenter.familyshare.request.FamilyShareApi;

/**
 * The manager confirmed ending the family share: the family is dissolved on the server.
 */
class StopShareDialogListener implements DialogInterface.OnClickListener {
    final FamilyShareMainActivity activity;
    final StopShareCallback callback;

    StopShareDialogListener(FamilyShareMainActivity activity, StopShareCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The loading dialog is shown before the request, so the callback's hideLoadingDialog on
        // success has a dialog to close.
        activity.showLoadingDialog(true, 0);
        FamilyShareApi.dissolveFamily(callback);
    }
}
