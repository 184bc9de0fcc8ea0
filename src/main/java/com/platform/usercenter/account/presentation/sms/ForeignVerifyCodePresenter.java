/*
 * Drives the foreign phone-verification steps: sending a code to a mobile number, checking the
 * code the user typed, and rebinding by process token. Each method builds its protocol's parameter
 * object and sends it as JSON, tagged with the caller's hashCode. Each request is paired with a
 * callback class that reports back to the same view. The view receives this presenter through
 * setData during construction, so the view can reach it from then on.
 */
package com.platform.usercenter.account.presentation.sms;

import com.platform.usercenter.account.domain.interactor.normal_rebind.NormalRebindProtocol;
import com.platform.usercenter.account.domain.interactor.verifycode_send_check.VerifyCodeCheckProtocol;
import com.platform.usercenter.account.domain.interactor.verifycode_send_check.VerifyCodeSendProtocol;
import com.platform.usercenter.support.network.ResponseCallback;

public class ForeignVerifyCodePresenter implements SmsCodeRequestView {
    final SmsCodeResultView view;

    public ForeignVerifyCodePresenter(SmsCodeResultView mview) {
        this.view = mview;
        this.view.setData(this);
    }

    /**
     * Sending uses the new process token, while checkVerifyCode and rebindNormal take the old
     * token.
     */
    public void sendVerifyCode(int hashCode, String newProcessToken, String mobile, String countryCallingCode) {
        VerifyCodeSendProtocol.VerifyCodeSendParam param = new VerifyCodeSendProtocol.VerifyCodeSendParam(newProcessToken, mobile, countryCallingCode);
        ResponseCallback<VerifyCodeSendProtocol.VerifyCodeSendResponse> callback = new VerifyCodeSendCallback(this);
        new VerifyCodeSendProtocol().sendRequestByJson(hashCode, param, callback);
        // onResult(false, 0) follows each hand-off and does not wait for the callback, in all
        // three methods.
        view.onResult(false, 0);
    }

    public void checkVerifyCode(int hashCode, String oldProcessToken, String verifyCode) {
        VerifyCodeCheckProtocol.VerifyCodeCheckParam param = new VerifyCodeCheckProtocol.VerifyCodeCheckParam(oldProcessToken, verifyCode);
        ResponseCallback<VerifyCodeCheckProtocol.VerifyCodeCheckResponse> callback = new VerifyCodeCheckCallback(this);
        new VerifyCodeCheckProtocol().sendRequestByJson(hashCode, param, callback);
        view.onResult(false, 0);
    }

    public void rebindNormal(int hashCode, String oldProcessToken) {
        NormalRebindProtocol.NormalRebindParam param = new NormalRebindProtocol.NormalRebindParam(oldProcessToken);
        ResponseCallback<NormalRebindProtocol.NormalRebindResponse> callback = new NormalRebindCallback(this);
        new NormalRebindProtocol().sendRequestByJson(hashCode, param, callback);
        view.onResult(false, 0);
    }
}
