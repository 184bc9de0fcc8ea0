/*
 * Presenter that turns bind and verification-code requests into protocol calls. Each request
 * builds its param object and sends it with a callback that holds this presenter. The callback
 * reports the reply back through the presenter's view field, so the view is shared between this
 * class and its callbacks.
 */
package com.platform.usercenter.account.presentation.telephone;

import com.platform.usercenter.account.domain.interactor.VerificationCode.GoogleTelephoneCodeProtocol;
import com.platform.usercenter.account.domain.interactor.telephone.GoogleBindTelephoneProtocol;

public class GoogleBindPhonePresenterImpl implements GoogleBindPhonePresenter {

    final GoogleBindPhoneView view;

    public GoogleBindPhonePresenterImpl(GoogleBindPhoneView view) {
        this.view = view;
        // Registers with the view before any request is sent, so the view and the callbacks share
        // this same presenter.
        this.view.setData(this);
    }

    public void bindGooglePhone(
            int hashCode, String processToken, String validateCode, boolean isSkip) {
        GoogleBindTelephoneProtocol.GoogleBindPhoneParam param = new GoogleBindTelephoneProtocol.GoogleBindPhoneParam(processToken, validateCode, isSkip);
        GoogleBindCallback callback = new GoogleBindCallback(this);
        new GoogleBindTelephoneProtocol().sendRequestByJson(hashCode, param, callback);
        // This runs once sendRequestByJson returns, not when the reply arrives; the reply reaches
        // the view through GoogleBindCallback.
        view.onResult(false, 0);
    }

    public void sendVerificationCode(int hashcode, String processToken, String validateCode, String lastAddress, String bindPhone) {
        GoogleTelephoneCodeProtocol.VerificationCodeParam param = new GoogleTelephoneCodeProtocol.VerificationCodeParam(processToken, validateCode, lastAddress, bindPhone);
        VerificationCodeCallback callback = new VerificationCodeCallback(this);
        new GoogleTelephoneCodeProtocol().sendRequestByJson(hashcode, param, callback);
        // As in bindGooglePhone, the reply comes later through VerificationCodeCallback, not
        // through this call.
        view.onResult(false, 0);
    }

}
