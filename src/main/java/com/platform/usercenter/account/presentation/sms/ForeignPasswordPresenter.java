/*
 * Sends a normal registration request built from a username and a password, and routes the answer
 * through ForeignPasswordCallback back to this presenter's view.
 */
package com.platform.usercenter.account.presentation.sms;

import com.platform.usercenter.account.domain.interactor.normal_regs.NormalRegsProtocol;
import com.platform.usercenter.support.network.ResponseCallback;

public class ForeignPasswordPresenter implements SmsInputView {
    final ForeignPasswordView view;

    public ForeignPasswordPresenter(ForeignPasswordView mview) {
        this.view = mview;
        // Hands itself to the view during construction, so the view can call back into this
        // presenter.
        this.view.setData(this);
    }

    public void register(int hashCode, String username, String password) {
        NormalRegsProtocol.NormalRegsParam param = new NormalRegsProtocol.NormalRegsParam(username, password);
        ResponseCallback<NormalRegsProtocol.NormalRegsResponse> callback = new ForeignPasswordCallback(this);
        new NormalRegsProtocol().sendRequestByJson(hashCode, param, callback);
        // Called as soon as the request is handed to the protocol, whatever its outcome.
        view.onResult(false, 0);
    }
}
