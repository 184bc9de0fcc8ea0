/*
 * Handles the server reply to a password check. The pending captcha is cleared first. A successful
 * reply then shows a captcha now, stores one for the next submit with a toast, or passes the new
 * process token to the activity. Code 12501 fails the flow at once. Codes 12412 and 12502 clear
 * and refocus the input before the error toast, and other failures only toast. Every path except
 * 12501 dismisses the loading dialog.
 */
package com.platform.usercenter.safe;

import com.platform.usercenter.utils.ErrorTipsUtil;
import com.oppo.usercenter.R;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.safe.parser.SafeValidatePswProtocol;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.ui.ResultCallback;

class ValidatePswResponseCallback implements ResultCallback<CommonResponse<SafeValidatePswProtocol.ValidatePswResult>> {
    final FragmentSafeValidatePsw psw;

    ValidatePswResponseCallback(FragmentSafeValidatePsw psw) {
        this.psw = psw;
    }

    @Override
    public void onResult(CommonResponse<SafeValidatePswProtocol.ValidatePswResult> response) {

        // Cleared first so a captcha stored from an earlier reply is used only if this reply
        // stores it again.
        psw.captchaResponse = null;

        if (response != null) {
            if (response.isSuccess()) {
                SafeValidatePswProtocol.ValidatePswResult validatePswResult = response.data;
                if (validatePswResult != null) {
                    if (validatePswResult.needShowCaptchaNow()) {
                        psw.showCaptcha(validatePswResult.captchaHtmlEntity);
                    } else if (validatePswResult.needShowCaptcha()) {
                        // Stored so ValidatePswClickListener shows the captcha on the next submit
                        // instead of sending the password directly.
                        psw.captchaResponse = validatePswResult.captchaHtmlEntity;
                        CustomToast.showToast(BaseApp.mContext, validatePswResult.errMes);
                    } else {
                        // Clearing the tag before success leaves no value from this attempt on the
                        // input.
                        psw.passwordInput.setTag(null);
                        psw.activityCallback.onResult(true, validatePswResult.processToken, "Succeed");
                    }
                } else {
                    CustomToast.showToast(BaseApp.mContext, R.string.dialog_net_error_title);
                }
            } else {
                if ("12501".equals(response.getCode())) {
                    psw.activityCallback.onResult(false, "", response.getMessage());
                    // Returns before dismissLoading, since the activity finishes through onResult.
                    return;
                }
                if ("12412".equals(response.getCode())
                        || "12502".equals(response.getCode())) {
                    psw.passwordInput.clearInput();
                    psw.passwordInput.requestInputFocus();
                }
                ErrorTipsUtil.showErrorToast(BaseApp.mContext, response.getCode(), response.getMessage());
            }
        } else {
            CustomToast.showToast(BaseApp.mContext, R.string.dialog_net_error_title);
        }

        psw.activityCallback.dismissLoading();
    }
}
