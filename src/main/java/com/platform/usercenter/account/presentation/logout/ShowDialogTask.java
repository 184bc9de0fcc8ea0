/*
 * Runs on the activity's handler once the controller reports. It hides the loading dialog, builds
 * a new LogoutDialogHelper whose message and confirm action follow showDialog, wires up the
 * forgot-password link and shows the dialog for the account.
 */
package com.platform.usercenter.account.presentation.logout;

class ShowDialogTask implements Runnable {

    final SessionCallbackImpl owner;
    final boolean showDialog;

    ShowDialogTask(SessionCallbackImpl owner, boolean showDialog) {
        this.owner = owner;
        this.showDialog = showDialog;
    }

    @Override
    public void run() {
        owner.activity.hideLoadingDialog();
        // Replaces any earlier helper, so each run starts with a freshly built dialog.
        owner.activity.dialogHelper = new LogoutDialogHelper(
                owner.activity,
                owner.activity.createValidateCallback(showDialog),
                showDialog);
        owner.activity.dialogHelper.setFgtPswClickLsn(owner.activity.fgtPswClickListener);
        owner.activity.dialogHelper.showDialog(owner.activity.username);
    }
}
