/*
 * Reads the SIM availability check in one of two modes, chosen by the constructor. Each
 * constructor sets either presenter or safeVerification and leaves the other null. Because
 * safeVerification is checked first in both callbacks, a callback built for
 * SafeVerificationCallback never touches presenter. In presenter mode the response data is stored
 * on the presenter and handed to its SIM handlers, and failures reach presenter.view as error 227
 * or 624. In safe-verification mode every outcome ends in showSimOption or showNoSim calls, except
 * a successful response without data.
 */
package com.platform.usercenter.account.presentation.sms;

import com.platform.usercenter.account.domain.interactor.onekey_check_up.OnekeyRegCheckUpSimAvailProtocol;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.utils.ErrorTipsUtil;

import java.util.List;

/**
 * Reads the SIM availability check and routes to dual or single SIM handling; for a
 * {@link SafeVerificationCallback} it turns the answer into that view's calls.
 */
class SimCheckCallback implements ResponseCallback<OnekeyRegCheckUpSimAvailProtocol.CheckSimResultResponse>{
    final SmsLoginPresenter presenter;
    /**
     * Null in presenter mode; its non-null value is what selects safe-verification handling.
     */
    final SafeVerificationCallback safeVerification;

    SimCheckCallback(SmsLoginPresenter smsLoginPresenter) {
        this.presenter = smsLoginPresenter;
        this.safeVerification = null;
    }

    SimCheckCallback(SafeVerificationCallback safeVerificationCallback) {
        this.presenter = null;
        this.safeVerification = safeVerificationCallback;
    }

    @Override
    public void onSuccess(OnekeyRegCheckUpSimAvailProtocol.CheckSimResultResponse response) {
        if (safeVerification != null) {
            onSafeVerificationResult(response);
            return;
        }
        if (response != null) {
            if (response.success) {
                // The data is stored even when neither SIM branch below matches; other imsiResult
                // values or null data lead to no further call.
                presenter.simData = response.data;
                if (presenter.simData != null && 2 == presenter.simData.getImsiResult()) {
                    presenter.handleSimResult(presenter.simData, SmsLoginPresenter.unsetValue);
                } else if (presenter.simData != null && 1 == presenter.simData.getImsiResult()) {
                    presenter.handleSingleSimResult(presenter.simData);
                }
            } else {
                CommonResponse.ErrorResp error = response.error;
                if (error != null) {
                    // The toast appears only when an error object exists, but the view is told in
                    // both cases.
                    ErrorTipsUtil.showErrorToast(presenter.context,error.code, error.message);
                }
                String errorCode = (error == null) ? "response error data is null" : error.code;
                if (presenter.view != null) {
                    // The message and code are joined with no separator: message "Bad" and code
                    // "100" give "Bad100", and a null error gives "response error data is null".
                    presenter.view.onError(227, (error == null ? "" : error.message) + errorCode);
                }
            }
        } else {
            if (presenter.view != null) {
                // A null response and a transport error both report 624 with no message.
                presenter.view.onError(624, null);
            }
        }
    }

    @Override
    public void onError(int code) {
        if (safeVerification != null) {
            onSafeVerificationError(code);
            return;
        }
        if (presenter.view != null) {
            presenter.view.onError(624, null);
        }
    }

    /** The SIM check of {@link SafeVerificationCallback}: each supported SIM offered, else no SIM. */
    private void onSafeVerificationResult(OnekeyRegCheckUpSimAvailProtocol.CheckSimResultResponse checkSimResultResponse) {
        if (checkSimResultResponse != null) {
            boolean noneAvailable;
            if (checkSimResultResponse.success) {
                OnekeyRegCheckUpSimAvailProtocol.CheckSimData checkSimData = checkSimResultResponse.data;
                if (checkSimData != null) {
                    List<OnekeyRegCheckUpSimAvailProtocol.CheckSimData.ImsiSupportedBean> imsiSupported = checkSimData.getImsiSupported();
                    // A null or empty list means no SIM to offer.
                    if (imsiSupported == null || imsiSupported.size() == 0) {
                        this.safeVerification.view.showNoSim();
                        return;
                    }
                    int count = 0;
                    noneAvailable = true;
                    // The first argument counts open SIMs from 1, and the second is the list
                    // index. For numbers ["close", "a", "b"] this calls showSimOption(1, 1) and
                    // then showSimOption(2, 2); an all-"close" list ends in showNoSim.
                    for (int index = 0; index < imsiSupported.size(); index++) {
                        if (!imsiSupported.get(index).getNumber().equals("close")) {
                            int nextCount = count + 1;
                            this.safeVerification.view.showSimOption(nextCount, index);
                            count = nextCount;
                            noneAvailable = false;
                        }
                    }
                    if (noneAvailable) {
                        this.safeVerification.view.showNoSim();
                    }
                    return;
                }
                // A successful response without data makes no view call.
                return;
            }
            // An unsuccessful response shows no SIM and logs the code and message joined by "--";
            // a null response does nothing.
            this.safeVerification.view.showNoSim();
            StringBuilder append = new StringBuilder().append(checkSimResultResponse.error.code);
            String separator = "--";
            UCLogUtil.d(append.append(separator).append(checkSimResultResponse.error.message).toString());
        }
    }

    private void onSafeVerificationError(int errorCode) {
        // Every transport error, whatever its code, shows the no-SIM state.
        this.safeVerification.view.showNoSim();
    }
}
