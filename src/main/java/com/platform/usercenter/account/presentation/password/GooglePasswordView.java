/*
 * Contract that the Google password presenter and its callback use to drive the screen: loading
 * control from LoadingView plus the two outcomes of a password set.
 */
package com.platform.usercenter.account.presentation.password;

import com.platform.usercenter.account.domain.interactor.password.GoogleSetPasswordProtocol;
import com.platform.usercenter.logout.view.LoadingView;
import com.platform.usercenter.support.net.CommonResponse;

public interface GooglePasswordView extends LoadingView<GooglePasswordPresenter> {

    void onSetPasswordSuccess(GoogleSetPasswordProtocol.GoogleSetPasswordResponse response);

    void onSetPasswordFailed(CommonResponse.ErrorResp error);


}
