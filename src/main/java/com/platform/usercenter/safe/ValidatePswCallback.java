/*
 * Routes the password page's URL-loading events to the activity. Loading start and end show and
 * hide the dialog, and a return code goes to showTitle. An error becomes a token-invalid result, a
 * toast with its message, or showTitle(3) when there is no message.
 */
package com.platform.usercenter.safe;

import android.text.TextUtils;

import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.support.businessurl.BusinessUrlLauncher;
import com.platform.usercenter.utils.ErrorTipsUtil;

class ValidatePswCallback implements BusinessUrlLauncher.UrlLoadListener {
    final FragmentSafeValidatePsw psw;

    ValidatePswCallback(FragmentSafeValidatePsw psw) {
        this.psw = psw;
    }

    @Override
    public void hideLoading() {
        psw.activityCallback.dismissLoading();
    }

    @Override
    public void showLoading() {
        psw.activityCallback.refreshView();
    }

    @Override
    public void onErrorCode(int retCode) {
        psw.activityCallback.showTitle(retCode);
    }

    @Override
    public void onError(String errorCode, String msg) {
        // Special error codes end the whole flow as token invalid through onResult.
        if (ErrorTipsUtil.isSpecialErrorCode(errorCode)) {
            psw.activityCallback.onResult(false, "", "VERIFY_RESULT_CODE_TOKEN_INVALID");
        } else if (!TextUtils.isEmpty(msg)) {
            CustomToast.showToast(BaseApp.mContext, msg);
        } else {
            psw.activityCallback.showTitle(3);
        }
    }
}
