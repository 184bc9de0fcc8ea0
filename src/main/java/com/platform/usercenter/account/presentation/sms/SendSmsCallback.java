/*
 * Receives the outcome of sending the verification SMS for SmsLoginPresenter. In both cases the
 * sender's receivers are unregistered first. Failure reports error 881 with a localized message,
 * while success starts server polling through requestSmsCheck.
 */
package com.platform.usercenter.account.presentation.sms;

import com.platform.usercenter.account.R;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.support.SmsSender;

/**
 * Send Sms Callback
 */
class SendSmsCallback implements SmsSender.SmsCallback {

    final SmsLoginPresenter presenter;

    SendSmsCallback(final SmsLoginPresenter smsLoginPresenter) {
        this.presenter = smsLoginPresenter;
    }

    @Override
    public void onFailure(final int errorCode) {
        presenter.smsSender.unregisterReceivers();
        // Without an attached view callback the failure is dropped silently.
        if (null != presenter.view) {
            presenter.view.onError(881, BaseApp.mContext.getString(R.string.one_key_reg_error_sendsms_fail));
        }
    }

    @Override
    public void onSuccess() {
        presenter.smsSender.unregisterReceivers();
        presenter.requestSmsCheck();
    }
}
