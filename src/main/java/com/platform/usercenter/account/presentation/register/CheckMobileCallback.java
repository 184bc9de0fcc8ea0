/*
 * Receives the answer to a one-key mobile check and hands it to the presenter. A null response or
 * a transport error is reported to the presenter's listener as failure 624 with no detail.
 */
package com.platform.usercenter.account.presentation.register;

import com.platform.usercenter.account.domain.interactor.register.OnekeyRegCheckMobileProtocol;
import com.platform.usercenter.support.net.TypeResponse;
import com.platform.usercenter.support.network.ResponseCallback;

class CheckMobileCallback implements ResponseCallback<TypeResponse<OnekeyRegCheckMobileProtocol.OnekeyCheckMobileResult, OnekeyRegCheckMobileProtocol.CheckMobileError>> {
    final OneKeyRegisterPresenter presenter;

    CheckMobileCallback(OneKeyRegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(TypeResponse<OnekeyRegCheckMobileProtocol.OnekeyCheckMobileResult, OnekeyRegCheckMobileProtocol.CheckMobileError> response) {
        // Non-null responses, whether flagged as success or not, go to handleMobileResponse, which
        // chooses between success, a retry and the specific failure codes.
        if (response != null) {
            presenter.handleMobileResponse(response);
        } else if (presenter.listener != null) {
            presenter.listener.onRegisterFailed(624, null);
        }
    }

    @Override
    public void onError(int errCode) {
        // The transport error code is not passed on; every error maps to the same 624 failure.
        if (presenter.listener != null) {
            presenter.listener.onRegisterFailed(624, null);
        }
    }
}
