/*
 * Callbacks the SMS verification presenter calls on its page. They come in success and error pairs
 * for one-key SMS verify, SMS code request and phone or email registration, plus countdown display
 * and reset of the code state. Loading control comes from LoadingView.
 */
package com.platform.usercenter.account.presentation.sms;

import com.platform.usercenter.account.domain.interactor.onekey_sms_verifycode.OnekeySmsVerifyCodeProtocol;
import com.platform.usercenter.account.domain.interactor.onekey_verification_code.OnekeyTelephoneCodeProtocol;
import com.platform.usercenter.account.domain.interactor.phone_email_regs.PhoneEmailRegsProtocol;
import com.platform.usercenter.logout.view.LoadingView;

public interface SmsVerifyView extends LoadingView<ViewEvent> {
    void onOnekeySmsVerifySuccess(OnekeySmsVerifyCodeProtocol.OnekeySmsVerifyCodeResponse response);

    /**
     * OnekeySmsVerifyCallback passes null here when the server reply itself is null.
     */
    void onOnekeySmsVerifyError(OnekeySmsVerifyCodeProtocol.OnekeySmsVerifyCodeResponseError error);

    void showCountdown(int seconds, int now);

    void resetCodeState();

    void onTelephoneCodeError(OnekeyTelephoneCodeProtocol.OnekeyTelephoneCodeError error);

    void onTelephoneCodeSuccess(OnekeyTelephoneCodeProtocol.OnekeyTelephoneCodeResponse response);

    void onPhoneEmailRegsError(PhoneEmailRegsProtocol.PhoneEmailRegsError error);

    void onPhoneEmailRegsSuccess(PhoneEmailRegsProtocol.PhoneEmailRegsResponse response);
}
