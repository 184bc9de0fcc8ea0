/*
 * Turns the reply to the validate-result query into one result for the main verification activity.
 * It sends that result through the activity's messenger and then finishes the activity. The
 * loading dialog is hidden first, so it is gone whatever the outcome. Success fills verifyResult
 * before sending it. Codes 3031 or 3040 send the token-invalid text. Any other failure sends the
 * server message, and a null response sends the network error text.
 */
package com.platform.usercenter.safe;

import com.oppo.usercenter.R;
import com.platform.usercenter.safe.parser.SafeQueryValidateResultProtocol;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.ui.ResultCallback;

class MainQueryValidateResultCallback implements ResultCallback<CommonResponse<SafeQueryValidateResultProtocol.QueryValidateResultResult>> {

    final SafeVerificationMainActivity activity;

    MainQueryValidateResultCallback(SafeVerificationMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(CommonResponse<SafeQueryValidateResultProtocol.QueryValidateResultResult> response) {
        //隐藏loading框
        activity.hideLoadingDialog();
        // A null response is what the listeners here pass from onError, so it gets the generic
        // network error text.
        if (response != null) {
            if (response.isSuccess() && response.data != null) {
                //如果查询成功
                activity.verifyResult.success = true;
                activity.verifyResult.message = "Success";
                activity.verifyResult.ticketNo = response.data.ticketNo;
                activity.verifyResult.resultCode = "VERIFY_RESULT_CODE_SUCCESS";
                VerifyResultSender.sendThirdCallbackMsg(activity.verifyResult, activity.messenger);
            } else if (String.valueOf(3031).equals(response.getCode()) ||
                    String.valueOf(3040).equals(response.getCode())) {
                //如果token无效
                VerifyResultSender.sendTokenInvalidResult(activity.getString(R.string.uc_safe_verification_validate_result_token_invalid),
                        activity.verifyResult, activity.messenger);
                // Finishes and returns at once, so the shared finish below is not called twice for
                // the token-invalid path.
                activity.finish();
                return;
            } else {
                //回传失败
                VerifyResultSender.sendFailedResult(response.getMessage(), activity.verifyResult, activity.messenger);
            }
        } else {
            //回传失败
            VerifyResultSender.sendFailedResult(activity.getString(R.string.dialog_net_error_title), activity.verifyResult, activity.messenger);
        }
        // Reached after success, the generic failure and the null response.
        activity.finish();
    }
}
