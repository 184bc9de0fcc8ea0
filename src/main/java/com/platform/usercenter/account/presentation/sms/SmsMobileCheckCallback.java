/*
 * Receives each SMS check poll response for SmsLoginPresenter. Non-null responses go to
 * handleCheckResponse, which decides whether to retry, fail or report success. A null body or a
 * transport failure is reported as error 624 and schedules no retry.
 */
package com.platform.usercenter.account.presentation.sms;

import com.platform.usercenter.account.domain.interactor.onekey_check_up.OnekeyRegCheckSmsMobileProtocol;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.support.network.ResponseCallback;

/**
 * Sms Mobile Number Check Callback
 */
class SmsMobileCheckCallback implements ResponseCallback<OnekeyRegCheckSmsMobileProtocol.OnekeyRegCheckSmsMobileResponse> {

    final SmsLoginPresenter presenter;

    SmsMobileCheckCallback(final SmsLoginPresenter smsLoginPresenter) {
        this.presenter = smsLoginPresenter;
    }

    @Override
    public void onSuccess(final OnekeyRegCheckSmsMobileProtocol.OnekeyRegCheckSmsMobileResponse t) {
        if (null != t) {
            UCLogUtil.i("SMS_Message--success=" + t.success + ",data:" + t.data);
            // Retry scheduling and timeout handling happen inside handleCheckResponse, not here.
            presenter.handleCheckResponse(t);
        } else {
            if (null != presenter.view) {
                presenter.view.onError(624, null);
            }
        }
    }

    @Override
    public void onError(final int httpCode) {
        // The HTTP code is only logged; the view always receives 624.
        UCLogUtil.i("SMS_Message--fail=" + httpCode);
        if (null != presenter.view) {
            presenter.view.onError(624, null);
        }
    }
}
