/*
 * Connects the controller's password-error signal back to GameCenterSwitchActivity. The
 * controller's password dialog is closed and the sign-in screen is opened for the pending account
 * name, using the activity's handler.
 */
package com.platform.usercenter.open;

import com.platform.usercenter.support.ui.BaseCommonActivity;
import com.platform.usercenter.support.webview.ImagePickerUtil;

/**
 * PwdErrorListener
 */
class PwdErrorBridge implements LogoutController.PwdErrorListener {
    
    private final SettingsLogoutCallback parent;
    
    PwdErrorBridge(SettingsLogoutCallback parent) {
        this.parent = parent;
    }
    
    @Override
    public void onPwdError() {
        parent.activity.presenter.dismissLoading();
        ImagePickerUtil.openSignInInterface(parent.activity, parent.activity.pendingAccountName, ((BaseCommonActivity) parent.activity).mHandler);
    }
}
