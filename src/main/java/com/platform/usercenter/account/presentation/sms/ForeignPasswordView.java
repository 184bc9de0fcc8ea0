/*
 * View contract for registration results: one method takes a successful response, and the other
 * takes an error that may be null.
 */
package com.platform.usercenter.account.presentation.sms;

import com.platform.usercenter.account.domain.interactor.normal_regs.NormalRegsProtocol;
import com.platform.usercenter.logout.view.LoadingView;

public interface ForeignPasswordView extends LoadingView<SmsInputView> {
    void onNormalRegsError(NormalRegsProtocol.NormalRegsError normalRegsError);

    void onNormalRegsResponse(NormalRegsProtocol.NormalRegsResponse normalRegsResponse);
}
