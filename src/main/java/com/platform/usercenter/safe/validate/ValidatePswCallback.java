/*
 * Turns the server's reply to a password check into dialog actions and EventBus events. A success
 * with data either shows the captcha now, or stores the captcha for the next confirm and asks for
 * a reshow, or posts a success result with the new process token. A missing reply or missing data
 * asks for a reshow with a network error toast. Code 12501 fails the validation. Other failures
 * show an error toast, and for 12412 and 12502 they also clear and reshow the input.
 */
package com.platform.usercenter.safe.validate;

import com.platform.usercenter.utils.ErrorTipsUtil;
import com.oppo.usercenter.R;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.safe.event.DialogValidateResultEvent;
import com.platform.usercenter.safe.parser.SafeValidatePswProtocol;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.ui.ResultCallback;

import org.greenrobot.eventbus.EventBus;

class ValidatePswCallback implements ResultCallback<CommonResponse<SafeValidatePswProtocol.ValidatePswResult>> {
    final PasswordValidateDialog owner;

    ValidatePswCallback(PasswordValidateDialog owner) {
        this.owner = owner;
    }

    @Override // com.platform.usercenter.support.ui.ResultCallback
    public void onResult(CommonResponse<SafeValidatePswProtocol.ValidatePswResult> result) {
        // Cleared first so a stale captcha page never outlives a reply; only the captcha-later
        // branch sets it again.
        this.owner.captchaPage = null;
        if (result != null) {
            if (result.isSuccess()) {
                SafeValidatePswProtocol.ValidatePswResult validatePswResult = result.data;
                if (validatePswResult != null) {
                    if (validatePswResult.needShowCaptchaNow()) {
                        this.owner.showCaptcha(validatePswResult.captchaHtmlEntity);
                    } else if (validatePswResult.needShowCaptcha()) {
                        this.owner.postReshowDialog();
                        this.owner.captchaPage = validatePswResult.captchaHtmlEntity;
                        CustomToast.showToast(BaseApp.mContext, validatePswResult.errMes);
                    } else {
                        this.owner.passwordInput.setTag(null);
                        EventBus.getDefault().post(new DialogValidateResultEvent(true, validatePswResult.processToken));
                    }
                } else {
                    this.owner.postReshowDialog();
                    CustomToast.showToast(BaseApp.mContext, R.string.dialog_net_error_title);
                }
            } else if ("12501".equals(result.getCode())) {
                this.owner.postFailEvent(result.getMessage());
                // Returns early, so no end-request event is posted for this code.
                return;
            } else {
                if ("12412".equals(result.getCode()) || "12502".equals(result.getCode())) {
                    this.owner.postReshowDialog();
                    this.owner.passwordInput.clearInput();
                    this.owner.passwordInput.requestInputFocus();
                }
                ErrorTipsUtil.showErrorToast(BaseApp.mContext, result.getCode(), result.getMessage());
            }
        } else {
            this.owner.postReshowDialog();
            CustomToast.showToast(BaseApp.mContext, R.string.dialog_net_error_title);
        }
        // Posted after every other outcome, pairing with the start event from validation.
        this.owner.postEndRequest();
    }
}
