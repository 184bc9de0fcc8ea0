/*
 * Receives the reply to the find-phone logout check that LogoutController starts in its
 * constructor. The reply's flag goes to LogoutPresenterSetup on the UI thread, which builds and
 * shows the password dialog. Completion only clears the loading dialog.
 */
package com.platform.usercenter.open;

import com.platform.usercenter.support.ui.BaseCommonActivity;

/**
 * Account check callback AccountCheckCallback
 */
class AccountCheckCallback implements com.platform.usercenter.account.ultro.operation.LogoutController.LogoutCallback {
    
    final LogoutController owner;
    final BaseCommonActivity activity;
    final String userName;
    
    AccountCheckCallback(LogoutController owner, BaseCommonActivity activity, String userName) {
        this.owner = owner;
        this.activity = activity;
        this.userName = userName;
    }
    
    @Override
    public void onLogoutCompleted() {
        owner.activity.showLoadingDialog(false);
    }
    
    @Override
    public void onLogoutResult(boolean flag) {
        owner.activity.runOnUiThread(new LogoutPresenterSetup(this, flag));
    }
}
