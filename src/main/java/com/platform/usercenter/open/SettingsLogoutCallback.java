/*
 * Answers the cloud notice dialog for GameCenterSwitchActivity. Confirming creates the
 * LogoutController, which starts the find-phone check at once, with the dialog's flag as logoutAll
 * and a PwdErrorBridge for password errors. Cancelling finishes the activity unless it is already
 * finishing.
 */
package com.platform.usercenter.open;

import com.platform.usercenter.support.AppInfoManager;
import com.platform.usercenter.user.settings.CloudNoticeDialog;

/**
 * Settings logout callback SettingsLogoutCallback
 */
class SettingsLogoutCallback implements CloudNoticeDialog.CloudDialogCallback {
    
    final GameCenterSwitchActivity activity;
    private final String targetTag;
    
    SettingsLogoutCallback(GameCenterSwitchActivity activity, String targetTag) {
        this.activity = activity;
        this.targetTag = targetTag;
    }
    
    @Override
    public void onResult(boolean flag) {
        activity.presenter = new LogoutController(
                activity.getSelfContext(), 
                activity.pendingAccountName, 
                AppInfoManager.getInstance().getAppInfo(), 
                targetTag, 
                flag, 
                new PwdErrorBridge(this));
    }
    
    @Override
    public void onCancel() {
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
