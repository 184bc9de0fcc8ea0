/*
 * Decides what the container activity does after the verification status query. A passed check
 * hands the process token to checkProcessToken. Pending checks open either a dialog or the main
 * verification screen. Codes 3031 or 3040 start the helper flow when a default account with a
 * non-empty account name exists. These paths return without finishing the activity here. Every
 * other outcome sends a failed result through the reply messenger, and the activity then finishes
 * with its transition.
 */
package com.platform.usercenter.safe;

import android.text.TextUtils;

import com.oppo.usercenter.R;
import com.platform.usercenter.safe.parser.SafeGetVerificationStatusProtocol;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.ui.ResultCallback;

/**
 * @Description 获取验证状态
 */
class VerificationStatusCallback implements ResultCallback<CommonResponse<SafeGetVerificationStatusProtocol.GetSafeVerificationStatusResult>> {

    final SafeVerificationContainerActivity activity;

    VerificationStatusCallback(SafeVerificationContainerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(CommonResponse<SafeGetVerificationStatusProtocol.GetSafeVerificationStatusResult> response) {
        if (response != null) {

            SafeGetVerificationStatusProtocol.GetSafeVerificationStatusResult data = response.data;
            // Data counts as usable only when the response succeeded and carries data, a non-empty
            // process token and a non-null auth list. For example, a success with an empty
            // processToken falls to the error branch below.
            if (response.isSuccess() && data != null && !TextUtils.isEmpty(data.processToken) && data.authList != null) {
                // isPassAuth is checked before the list size. A passed result with an empty auth
                // list still goes to checkProcessToken, while a non-passed one with an empty list
                // is reported as a failure with the network error text.
                if (data.isPassAuth) {
                    //验证成功
                    activity.checkProcessToken(data.processToken);
                    return;
                } else if (data.authList.size() > 0) {
                    // The dialog manager is used only when extra verification is enabled and it
                    // accepts this data; otherwise the full verification screen opens.
                    if (activity.requestEntity.extraVerifyEnabled && activity.dialogManager.hasSinglePasswordOperation(data)) {
                        // Only the dialog path hides the loading dialog at this point.
                        activity.hideLoadingDialog();
                        activity.showVerificationDialog(data);
                    } else {
                        activity.launchMainVerification(data);
                    }
                    // The dialog keeps the activity open; the verification screen takes the request over.
                    return;
                } else {
                    //回传失败
                    VerifyResultSender.sendFailedResult(activity.getString(R.string.dialog_net_error_title),
                            activity.resultEntity, activity.replyMessenger);
                }
            } else {
                // Reached by a failed response and by a successful one whose data, token or list
                // is missing. For codes 3031 and 3040, the helper flow needs a stored default
                // account. Otherwise these codes fall through to the plain failure result with the
                // server message.
                if (String.valueOf(3031).equals(response.getCode())
                        || String.valueOf(3040).equals(response.getCode())) {
                    DBAccountEntity account = NewDBHandlerHelper.getDefaultAccount();
                    if (account != null && !TextUtils.isEmpty(account.accountName)) {
                        activity.hideLoadingDialog();
                        // Starts the helper flow with the account's display name and account name,
                        // and returns so the activity is not finished.
                        activity.startHelperFlow(account.showUserName, account.accountName);
                        return;
                    }
                }
                //回传失败
                VerifyResultSender.sendFailedResult(response.getMessage(), activity.resultEntity, activity.replyMessenger);
            }

        } else {
            //回传失败
            VerifyResultSender.sendFailedResult(activity.getString(R.string.dialog_net_error_title), activity.resultEntity, activity.replyMessenger);
        }
        // Reached only after one of the three failure results has been sent.
        activity.finishWithTransition();
    }
}
