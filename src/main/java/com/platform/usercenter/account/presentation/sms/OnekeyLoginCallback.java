/*
 * Receives the one-key login response for SmsLoginPresenter, records success or failure on the
 * statistics builder it was given, and reports the outcome to the presenter's view. Login success
 * calls showLoadingDialog; otherwise onError receives a numeric code. The builder is committed
 * here only when both email and phone are empty.
 */
package com.platform.usercenter.account.presentation.sms;

import android.text.TextUtils;

import com.platform.usercenter.account.domain.interactor.onekey_login.OnekeyLoginProtocol;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.support.webview.StatisticsHelper;

class OnekeyLoginCallback implements ResponseCallback<OnekeyLoginProtocol.OnekeyLoginResponse> {
    final SmsLoginPresenter presenter;
    final StatisticsHelper.StatisticsEventBuilder tracker;
    final String email, phone;

    OnekeyLoginCallback(SmsLoginPresenter presenter, StatisticsHelper.StatisticsEventBuilder tracker, String email, String phone) {
        this.presenter = presenter;
        this.tracker = tracker;
        this.email = email;
        this.phone = phone;
    }

    @Override
    public void onSuccess(OnekeyLoginProtocol.OnekeyLoginResponse response) {
        if (response != null) {
            // Success is recorded whenever a response arrives, even when the login itself failed.
            tracker.putInfo(StatisticsHelper.KEY_RESULT, StatisticsHelper.VALUE_SUCCESS);
            if (response.loginSuccess()) {
                presenter.view.showLoadingDialog();
            } else {
                // For 1120400 the view first receives the redirect type and URL joined by a comma,
                // and the general report below then runs as well.
                if("1120400".equals(response.error.code)){
                    OnekeyLoginProtocol.OnekeyLoginErrorData errorData = response.error.errorData;
                    String redirectType = errorData.getRedirectType();
                    String redirectUrl = errorData.getRedirectUrl();
                    presenter.view.onError(Integer.parseInt(response.error.code), redirectType + "," + redirectUrl);
                }
                // A code that does not parse stays -1, and finally still notifies the view: code
                // "abc" leads to onError(-1, message).
                int code = -1;
                try {
                    code = Integer.parseInt(response.error.code);
                } catch (NumberFormatException e) {
                    //ignore
                } finally {
                    presenter.view.onError(code, response.error.message);
                }
            }
        } else {
            tracker.putInfo(StatisticsHelper.KEY_RESULT, StatisticsHelper.VALUE_FAIL);
            presenter.view.onError(-1, null);
        }
        if (TextUtils.isEmpty(email) && TextUtils.isEmpty(phone)) {
            tracker.commit();
        }
    }

    @Override
    public void onError(int code) {
        tracker.putInfo(StatisticsHelper.KEY_RESULT, StatisticsHelper.VALUE_FAIL);
        if (TextUtils.isEmpty(email) && TextUtils.isEmpty(phone)) {
            tracker.commit();
        }
        // A transport failure passes its code through with an empty message.
        presenter.view.onError(code, "");
    }
}
