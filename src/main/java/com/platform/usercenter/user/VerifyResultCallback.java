/*
 * Network callback for the password verification request. Both outcomes first hide the loading
 * dialog shown by verifyPassword. A parsed result goes to handleVerifyResult, which branches on
 * its result code, and a client-side error code goes to clientFailStatus. The activity reference
 * is held until one of the two callbacks runs.
 */
package com.platform.usercenter.user;

import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.user.parser.RetrievePasswordVerificationProtocol;

class VerifyResultCallback implements ResponseCallback<RetrievePasswordVerificationProtocol.VerifyPswResult> {
    final RetrievePasswordVerificationActivity activity;

    VerifyResultCallback(RetrievePasswordVerificationActivity retrieveActivity) {
        activity = retrieveActivity;
    }

    @Override
    public void onSuccess(RetrievePasswordVerificationProtocol.VerifyPswResult entity) {
        activity.hideLoadingDialog();
        activity.handleVerifyResult(entity);
    }

    @Override
    public void onError(int errorCode) {
        activity.hideLoadingDialog();
        activity.clientFailStatus(errorCode);
    }
}
