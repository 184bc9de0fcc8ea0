/*
 * Receives the account check result for SmsLoginPresenter and turns it into one view callback. A
 * successful login result passes its data to onAccountChecked, and every other outcome goes to
 * onError with a code and a message.
 */
package com.platform.usercenter.account.presentation.sms;

import com.platform.usercenter.account.domain.interactor.onekey_account_check.AccountCheckProtocol;
import com.platform.usercenter.support.network.ResponseCallback;

/**
 * Account Check Callback
 */
class AccountCheckCallback implements ResponseCallback<AccountCheckProtocol.AccountCheckResponse> {

    final SmsLoginPresenter presenter;

    AccountCheckCallback(final SmsLoginPresenter smsLoginPresenter) {
        this.presenter = smsLoginPresenter;
    }

    @Override
    public void onSuccess(final AccountCheckProtocol.AccountCheckResponse t) {
        // A null response body is reported as code -1 with no message.
        if (t != null) {
            if (t.loginSuccess()) {
                AccountCheckProtocol.AccountCheckData data = t.data;
                presenter.view.onAccountChecked(data);
            } else {
                // Stays -1 when the server code is not a decimal integer, because the parse
                // failure is swallowed.
                int errorCode = -1;
                try {
                    errorCode = Integer.parseInt(t.error.code);
                } catch (NumberFormatException e) {
                }
                AccountCheckProtocol.AccountCheckErrorData errorData = t.error.errorData;
                // With error data present, the message joins the three fields with commas. For
                // example, code "+1", mobile "5550100" and token "abc" give "+1,5550100,abc". A
                // null field appears as "null".
                if (errorData != null) {
                    String countryCodeCall = errorData.getCountryCodeCall();
                    String mobile = errorData.getMobile();
                    String processToken = errorData.getProcessToken();
                    presenter.view.onError(errorCode, countryCodeCall + "," + mobile + "," + processToken);
                } else {
                    presenter.view.onError(errorCode, t.error.message);
                }
            }
        } else {
            presenter.view.onError(-1, null);
        }
    }

    @Override
    public void onError(final int errorCode) {
        // Transport failures pass the HTTP-level code through with an empty message.
        presenter.view.onError(errorCode, "");
    }
}
