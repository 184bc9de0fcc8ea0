/*
 * Contract for views that follow SMS verify-code flows. It extends LoadingView, parameterized with
 * SmsCodeRequestView. It declares an error and a response callback for each of three operations:
 * checking a verify code, sending a verify code and a normal rebind. Each callback takes the
 * matching protocol's error or response type.
 */
package com.platform.usercenter.account.presentation.sms;

import com.platform.usercenter.account.domain.interactor.normal_rebind.NormalRebindProtocol;
import com.platform.usercenter.account.domain.interactor.verifycode_send_check.VerifyCodeCheckProtocol;
import com.platform.usercenter.account.domain.interactor.verifycode_send_check.VerifyCodeSendProtocol;
import com.platform.usercenter.logout.view.LoadingView;

public interface SmsCodeResultView extends LoadingView<SmsCodeRequestView> {

    void onVerifyCodeCheckError(VerifyCodeCheckProtocol.VerifyCodeCheckError error);

    void onVerifyCodeCheckResponse(VerifyCodeCheckProtocol.VerifyCodeCheckResponse response);

    void onVerifyCodeSendError(VerifyCodeSendProtocol.VerifyCodeSendError error);

    void onVerifyCodeSendResponse(VerifyCodeSendProtocol.VerifyCodeSendResponse response);

    void onNormalRebindError(NormalRebindProtocol.NormalRebindError error);

    void onNormalRebindResponse(NormalRebindProtocol.NormalRebindResponse response);
}
