/*
 * View contract for the phone-binding screen. On top of the loading view, it takes bind and
 * verification-code replies, each either as a response or as an error.
 */
package com.platform.usercenter.account.presentation.telephone;

import com.platform.usercenter.account.domain.interactor.VerificationCode.GoogleTelephoneCodeProtocol;
import com.platform.usercenter.account.domain.interactor.telephone.GoogleBindTelephoneProtocol;
import com.platform.usercenter.logout.view.LoadingView;

public interface GoogleBindPhoneView extends LoadingView<GoogleBindPhonePresenter> {
    void showBindPhoneResult(GoogleBindTelephoneProtocol.GoogleBindPhoneResponse response);

    void showVerificationCodeResult(GoogleTelephoneCodeProtocol.TelephoneVerificationCodeResponse response);

    void showBindPhoneError(GoogleBindTelephoneProtocol.GoogleBindPhoneError error);

    /**
     * VerificationCodeCallback passes null here when the reply itself is null, so implementations
     * must accept a null error.
     */
    void showVerificationCodeError(GoogleTelephoneCodeProtocol.VerificationCodeError error);
}
