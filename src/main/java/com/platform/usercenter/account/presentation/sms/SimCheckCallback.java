package com.platform.usercenter.account.presentation.sms;

import com.platform.usercenter.account.domain.interactor.onekey_check_up.OnekeyRegCheckUpSimAvailProtocol;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.utils.ErrorTipsUtil;

/**
 * Reads the SIM availability check and routes to dual or single SIM handling.
 */
class SimCheckCallback implements ResponseCallback<OnekeyRegCheckUpSimAvailProtocol.CheckSimResultResponse>{
    final SmsLoginPresenter presenter;

    SimCheckCallback(SmsLoginPresenter smsLoginPresenter) {
        this.presenter = smsLoginPresenter;
    }

    @Override
    public void onSuccess(OnekeyRegCheckUpSimAvailProtocol.CheckSimResultResponse response) {
        if (response != null) {
            if (response.success) {
                presenter.simData = response.data;
                // imsiResult 2 goes to the multi SIM path with unsetValue, 1 to the single SIM
                // path; any other value does nothing.
                if (presenter.simData != null && 2 == presenter.simData.getImsiResult()) {
                    presenter.handleSimResult(presenter.simData, SmsLoginPresenter.unsetValue);
                } else if (presenter.simData != null && 1 == presenter.simData.getImsiResult()) {
                    presenter.handleSingleSimResult(presenter.simData);
                }
            } else {
                CommonResponse.ErrorResp error = response.error;
                if (error != null) {
                    ErrorTipsUtil.showErrorToast(presenter.context,error.code, error.message);
                }
                // The error code is appended to the message, so the view receives message and code
                // joined, e.g. "Busy1000".
                String errorCode = (error == null) ? "response error data is null" : error.code;
                if (presenter.view != null) {
                    presenter.view.onError(227, (error == null ? "" : error.message) + errorCode);
                }
            }
        } else {
            if (presenter.view != null) {
                // A null response is reported the same way as a transport failure, with 624.
                presenter.view.onError(624, null);
            }
        }
    }

    @Override
    public void onError(int code) {
        if (presenter.view != null) {
            presenter.view.onError(624, null);
        }
    }
}
