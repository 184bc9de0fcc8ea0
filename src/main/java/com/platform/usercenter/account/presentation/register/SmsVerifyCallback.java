/*
 * Receives the outcome of sending the verification SMS. Both paths close the mainStat timing
 * started in dispatchSimResult and unregister the SMS receivers. Failure reports code 881 to the
 * listener, while success sends the first mobile check through retryCheckMobile, after which
 * CheckMobileCallback takes over.
 */
package com.platform.usercenter.account.presentation.register;

import com.platform.usercenter.support.SmsSender;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.support.webview.StatisticsHelper.StatisticsEventBuilder;

class SmsVerifyCallback implements SmsSender.SmsCallback {
    final OneKeyRegisterPresenter presenter;

    SmsVerifyCallback(OneKeyRegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(int statusCode) {
        StatisticsEventBuilder statBuilder = presenter.mainStat;
        statBuilder.setEndTime();
        statBuilder.putInfo(StatisticsHelper.KEY_RESULT, StatisticsHelper.RESULT_FAIL);
        statBuilder.putInfo(StatisticsHelper.KEY_ERROR_CODE, String.valueOf(statusCode));
        statBuilder.commit();
        StatisticsHelper.traceFail("31304", statusCode);
        // The receivers are dropped before the listener hears of the failure.
        presenter.smsHelper.unregisterReceivers();
        if (presenter.listener != null) {
            presenter.listener.onRegisterFailed(881, null);
        }
    }

    @Override
    public void onSuccess() {
        StatisticsHelper.traceSuccess("31206");
        StatisticsEventBuilder statBuilder = presenter.mainStat;
        statBuilder.setEndTime();
        statBuilder.putInfo(StatisticsHelper.KEY_RESULT, StatisticsHelper.RESULT_SUCCESS);
        statBuilder.commit();
        presenter.smsHelper.unregisterReceivers();
        // If canRetry is false, e.g. after onDestroy cleared checkParam, nothing is sent and no
        // failure is reported.
        presenter.retryCheckMobile();
    }
}
