/*
 * Drives the loading dialog and error display while the find-password page URL is requested for
 * the LogoutController's account. Errors are ignored once the activity is gone or finishing.
 */
package com.platform.usercenter.open;

import android.text.TextUtils;

import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.session.logout.LogoutManager;
import com.platform.usercenter.support.businessurl.BusinessUrlLauncher;
import com.platform.usercenter.utils.ErrorTipsUtil;

/**
 * Find password callback FindPasswordCallback
 */
class FindPasswordCallback implements BusinessUrlLauncher.UrlLoadListener {
    
    private final LogoutController owner;
    
    FindPasswordCallback(LogoutController owner) {
        this.owner = owner;
    }
    
    @Override
    public void hideLoading() {
        owner.activity.hideLoadingDialog();
    }
    
    @Override
    public void showLoading() {
        owner.activity.showLoadingDialog(false);
    }
    
    @Override
    public void onErrorCode(int errorCode) {
        owner.activity.clientFailStatus(errorCode);
    }
    
    @Override
    public void onError(String errorCode, String message) {
        if (owner.activity == null || owner.activity.isFinishing()) {
            return;
        }
        // For a code that ErrorTipsUtil marks as special, the account is logged out locally,
        // honouring logoutAll, and the login dialog for the controller's tag is shown; the toast
        // below still follows.
        if (ErrorTipsUtil.isSpecialErrorCode(errorCode)) {
            LogoutManager.getInstance().getHandler().logout(owner.activity.getApplicationContext(), owner.logoutAll);
            owner.navigateToTag();
        }
        if (!TextUtils.isEmpty(message)) {
            CustomToast.showToast(owner.activity, message);
        } else {
            // With no server message, this falls back to client failure status 6.
            owner.activity.clientFailStatus(6);
        }
    }
}
