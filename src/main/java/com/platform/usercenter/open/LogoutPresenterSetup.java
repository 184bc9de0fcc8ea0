/*
 * Runs on the UI thread after the find-phone check replies. It hides the loading dialog and
 * creates the controller's password dialog, with the returned flag choosing its confirm path. It
 * then attaches the forgot-password listener and shows the dialog for the account name.
 */
package com.platform.usercenter.open;

import com.platform.usercenter.account.presentation.logout.LogoutDialogHelper;

/**
 * Logout presenter setup runnable LogoutPresenterSetup
 */
class LogoutPresenterSetup implements Runnable {
    
    private final AccountCheckCallback callback;
    private final boolean logoutFlag;
    
    LogoutPresenterSetup(AccountCheckCallback callback, boolean logoutFlag) {
        this.callback = callback;
        this.logoutFlag = logoutFlag;
    }
    
    @Override
    public void run() {
        callback.owner.activity.hideLoadingDialog();
        callback.owner.logoutPresenter = new LogoutDialogHelper(callback.activity, callback.owner.createLogoutCallback(logoutFlag), logoutFlag);
        callback.owner.logoutPresenter.setFgtPswClickLsn(callback.owner.forgotPwdListener);
        callback.owner.logoutPresenter.showDialog(callback.userName);
    }
}
