/*
 * Turns the reply to the validate-result query into one result for the container activity, sent
 * through its reply messenger. On success it writes fields into the activity's shared resultEntity
 * before sending, so that entity must already exist when the reply arrives. Success, codes 3031 or
 * 3040, any other failure and a null response each lead to one VerifyResultSender call. The
 * activity then finishes with its transition.
 */
package com.platform.usercenter.safe;

import com.oppo.usercenter.R;
import com.platform.usercenter.safe.parser.SafeQueryValidateResultProtocol;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.ui.ResultCallback;

class ContainerQueryValidateResultCallback implements ResultCallback<CommonResponse<SafeQueryValidateResultProtocol.QueryValidateResultResult>> {

    final SafeVerificationContainerActivity activity;

    ContainerQueryValidateResultCallback(SafeVerificationContainerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(CommonResponse<SafeQueryValidateResultProtocol.QueryValidateResultResult> response) {
        // A null response is what the listeners in this package pass from onError, so it is
        // answered with the generic network error text rather than a server message.
        if (response != null) {
            if (response.isSuccess() && response.data != null) {
                //如果查询成功
                activity.resultEntity.ticketNo = response.data.ticketNo;
                activity.resultEntity.success = true;
                activity.resultEntity.message = "Success";
                activity.resultEntity.resultCode = "VERIFY_RESULT_CODE_SUCCESS";
                VerifyResultSender.sendThirdCallbackMsg(activity.resultEntity, activity.replyMessenger);
            } else if (String.valueOf(3031).equals(response.getCode()) ||
                    String.valueOf(3040).equals(response.getCode())) {
                //如果token无效
                VerifyResultSender.sendTokenInvalidResult(activity.getString(R.string.uc_safe_verification_validate_result_token_invalid),
                        activity.resultEntity, activity.replyMessenger);
                // Only this path hides the loading dialog. It returns right after finishing so the
                // shared finish at the end does not run a second time.
                activity.hideLoadingDialog();
                activity.finishWithTransition();
                return;
            } else {
                //回传失败
                VerifyResultSender.sendFailedResult(response.getMessage(), activity.resultEntity, activity.replyMessenger);
            }
        } else {
            //回传失败
            VerifyResultSender.sendFailedResult(activity.getString(R.string.dialog_net_error_title), activity.resultEntity, activity.replyMessenger);
        }
        // Reached after the success branch, the generic failure branch and the null response
        // branch.
        activity.finishWithTransition();
    }
}
