/*
 * Receives the server reply to an external app's sync login and ends ExternalSyncLoginActivity
 * through finishWithResult on every path, after hiding the loading dialog. A successful response
 * finishes with true and no message. A failed response finishes with false and its error message,
 * or an empty string when the error is absent. A null response or a transport error finishes with
 * false and a network status tip.
 */
package com.platform.usercenter.open;

import com.platform.usercenter.support.db.model.LoginResult;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.utils.NetworkUtil;

/**
 * 外部应用登录回调 ExternalSyncLoginCallback
 */
class ExternalSyncLoginCallback implements ResponseCallback<com.platform.usercenter.support.net.CommonResponse<com.platform.usercenter.support.db.model.LoginResult>> {
    
    private final ExternalSyncLoginActivity activity;
    
    ExternalSyncLoginCallback(ExternalSyncLoginActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onSuccess(CommonResponse<LoginResult> commonResp) {
        activity.hideLoadingDialog();
        if (commonResp != null) {
            if (commonResp.isSuccess()) {
                activity.finishWithResult(true, null);
            } else {
                String msg = commonResp.error == null ? "" : commonResp.error.message;
                activity.finishWithResult(false, msg);
            }
        } else {
            // A null body is given status code 3 when the tip text is looked up.
            String msg = NetworkUtil.getNetworkStatusTip(activity, 3);
            activity.finishWithResult(false, msg);
        }
    }
    
    @Override
    public void onError(int errCode) {
        activity.hideLoadingDialog();
        String msg = NetworkUtil.getNetworkStatusTip(activity, errCode);
        activity.finishWithResult(false, msg);
    }
}
