/*
 * Handles the reply after the code typed into the fragment is submitted. Success reports true and
 * the newly returned process token to the activity callback. Code 12501 reports false with an
 * empty token and the server message. Other failures show an error toast and clear the input, and
 * a null response shows the network error toast. In every case the activity callback's loading is
 * dismissed at the end.
 */
package com.platform.usercenter.safe;

import com.platform.usercenter.utils.ErrorTipsUtil;
import com.oppo.usercenter.R;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.safe.parser.ValidateVerificationCodeResult;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.ui.ResultCallback;

/**
 * @Description 验证code
 */
class ValidateVerificationCodeCallback implements ResultCallback<CommonResponse<ValidateVerificationCodeResult>> {

    final FragmentSafeValidateVerificationCode fragment;

    ValidateVerificationCodeCallback(FragmentSafeValidateVerificationCode fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(CommonResponse<ValidateVerificationCodeResult> response) {
        if (response != null) {
            if (response.isSuccess() && response.data != null) {
                //验证成功
                fragment.activityCallback.onResult(true, response.data.processToken, "Succeed");
            } else if ("12501".equals(response.getCode())) {
                fragment.activityCallback.onResult(false, "", response.getMessage());
            } else {
                //错误toast
                ErrorTipsUtil.showErrorToast(BaseApp.mContext, response.getCode(), response.getMessage());
                // Empties the field after a rejected code. A null response leaves the input as
                // typed.
                fragment.inputView.setInputEditText("");
            }

        } else {
            //错误toast
            CustomToast.showToast(BaseApp.mContext, R.string.dialog_net_error_title);
        }
        // Runs for every outcome, including success and the 12501 failure.
        fragment.activityCallback.dismissLoading();
    }
}
