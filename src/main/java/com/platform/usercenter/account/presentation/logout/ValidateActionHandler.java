/*
 * Handles the logout dialog's actions. Cancel finishes the activity with result 30001004; confirm
 * hides the soft keyboard, then runs verifyPassword for the find-phone variant or requestLogoutV5
 * otherwise, but only if showNetErrorToast returns false and checkInput passes.
 */
package com.platform.usercenter.account.presentation.logout;

import com.platform.usercenter.common.lib.utils.Utilities;

class ValidateActionHandler implements LogoutDialogHelper.DialogActionCallback {

    final LogoutDialogActivity activity;
    final boolean useFindPhone;

    ValidateActionHandler(LogoutDialogActivity activity, boolean useFindPhone) {
        this.activity = activity;
        this.useFindPhone = useFindPhone;
    }

    @Override
    public void onCancel() {
        activity.finishWithResult();
    }

    @Override
    public void onConfirm() {
        Utilities.hideSoftInput(activity.getSelfContext());
        // A true result from showNetErrorToast stops confirm before checkInput runs, so no
        // password toast appears in that case.
        if (!activity.showNetErrorToast() && activity.dialogHelper.checkInput()) {
            if (useFindPhone) {
                activity.verifyPassword();
            } else {
                activity.requestLogoutV5();
            }
        }
    }
}
