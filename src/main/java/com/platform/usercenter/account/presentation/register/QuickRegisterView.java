/*
 * Contract for the quick registration screen. It extends RegisterHost with the outcomes of the
 * captcha, SMS code and user check requests, plus control of the next button and a countdown
 * query.
 */
package com.platform.usercenter.account.presentation.register;

import com.platform.usercenter.account.domain.interactor.register.CommonSendSMSCodeProtocol;
import com.platform.usercenter.account.domain.interactor.register.QuickRegisterCheckUserProtocol;
import com.platform.usercenter.sdk.captcha.CaptchaPageResponse;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.net.TypeResponse;

public interface QuickRegisterView extends RegisterHost {

    void onCaptchaRequired(CaptchaPageResponse captchaResponse);

    void onSmsCodeSent(String userName, CommonResponse<CommonSendSMSCodeProtocol.CommonSendSMSCodeResult> smsCodeResult);

    void onUserChecked(boolean useEmail, String userName, String url, TypeResponse<QuickRegisterCheckUserProtocol.QuickRegCheckUserResult, QuickRegisterCheckUserProtocol.QuickRegCheckUserError> error);

    void onCheckFailed(CommonResponse response);

    void setNextButtonEnabled(boolean enabled);

    /**
     * Reports whether a countdown is currently running.
     */
    boolean isCountingDown();
}
