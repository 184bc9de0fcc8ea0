/*
 * Relays the progress and errors of the find-password URL request back to the validation flow.
 * Loading start and stop become the dialog's start-request and end-request events. A special error
 * code fails the validation with a token-invalid reason. Any other error shows the server message
 * as a toast, or reports a client failure status to the activity when that message is empty.
 */
package com.platform.usercenter.safe.validate;

import android.text.TextUtils;

import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.support.businessurl.BusinessUrlLauncher;
import com.platform.usercenter.utils.ErrorTipsUtil;

class FindPasswordListener implements BusinessUrlLauncher.UrlLoadListener {
    final ForgotPasswordClickListener parent;

    FindPasswordListener(ForgotPasswordClickListener parent) {
        this.parent = parent;
    }

    @Override // com.platform.usercenter.support.businessurl.BusinessUrlLauncher.UrlLoadListener
    public void hideLoading() {
        this.parent.owner.postEndRequest();
    }

    @Override // com.platform.usercenter.support.businessurl.BusinessUrlLauncher.UrlLoadListener
    public void showLoading() {
        this.parent.owner.postStartRequest();
    }

    @Override // com.platform.usercenter.support.businessurl.BusinessUrlLauncher.UrlLoadListener
    public void onErrorCode(int code) {
        // Numeric error codes go straight to the activity's failure status handling.
        this.parent.activity.clientFailStatus(code);
    }

    @Override // com.platform.usercenter.support.businessurl.BusinessUrlLauncher.UrlLoadListener
    public void onError(String code, String message) {
        if (ErrorTipsUtil.isSpecialErrorCode(code)) {
            this.parent.owner.postFailEvent("VERIFY_RESULT_CODE_TOKEN_INVALID");
        } else if (!TextUtils.isEmpty(message)) {
            CustomToast.showToast(BaseApp.mContext, message);
        } else {
            this.parent.activity.clientFailStatus(6);
        }
    }
}
