/*
 * Runs when the leave-family confirmation's action button is pressed. It shows a loading dialog,
 * then sends the quit request for the main screen's family id, and ExitShareCallback receives the
 * reply.
 */
package com.platform.usercenter.familyshare.component.activity;

import android.content.DialogInterface;

import com.platform.usercenter.familyshare.request.FamilyShareApi;

/**
 * A member confirmed leaving: the user quits the shown family on the server.
 */
class ExitShareDialogListener implements DialogInterface.OnClickListener {
    final FamilyShareMainActivity activity;
    final ExitShareCallback callback;

    ExitShareDialogListener(FamilyShareMainActivity activity, ExitShareCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The loading dialog is shown before the request, so the callback's hideLoadingDialog on
        // success has a dialog to close.
        activity.showLoadingDialog(true, 0);
        FamilyShareApi.quitFamily(activity.getFamilyIdString(), callback);
    }
}
