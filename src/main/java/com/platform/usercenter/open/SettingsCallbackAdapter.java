/*
 * Passes the cloud notice dialog's outcome back to ResignInController. A result calls
 * logoutAndFinish with that flag. Cancel sends the timeout report, the messenger code and a false
 * refresh result, then closes the screen without logging out.
 */
package com.platform.usercenter.open;

import com.platform.usercenter.user.settings.CloudNoticeDialog;

class SettingsCallbackAdapter implements CloudNoticeDialog.CloudDialogCallback {
    final ResignInController controller;

    SettingsCallbackAdapter(ResignInController controller) {
        this.controller = controller;
    }

    @Override
    public void onResult(boolean success) {
        controller.logoutAndFinish(success);
    }

    @Override
    public void onCancel() {
        controller.notifyTokenTimeout();
        controller.sendMessengerCode(30001004);
        controller.sendRefreshResult(false);
        controller.finishWithCloseBroadcast();
    }
}
