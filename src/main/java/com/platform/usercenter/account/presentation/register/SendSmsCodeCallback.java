/*
 * Handles the reply to the send-code request from RegisterRequester.sendSmsCode. The view, if
 * there is one, is told first. On a reply it gets onRetry and then onSmsCodeSent, with the send
 * type captured at request time and the raw response; on a transport failure it gets onError with
 * the FAIL_CHANNEL_SENDSMS tag. After that the statistics event is committed in every case: with
 * success, or with failure and a reason taken from the server error code, a missing error, a null
 * reply or the transport error number.
 */
package com.platform.usercenter.account.presentation.register;

import com.platform.usercenter.account.domain.interactor.register.CommonSendSMSCodeProtocol;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.support.webview.StatisticsHelper;

class SendSmsCodeCallback implements ResponseCallback<CommonResponse<CommonSendSMSCodeProtocol.CommonSendSMSCodeResult>> {

    final QuickRegisterView callback;

    final String sendType;

    final StatisticsHelper.StatisticsEventBuilder statsRecorder;

    final RegisterRequester requester;

    SendSmsCodeCallback(RegisterRequester requester, QuickRegisterView callback, String sendType, StatisticsHelper.StatisticsEventBuilder statsRecorder) {
        this.requester = requester;
        this.callback = callback;
        this.sendType = sendType;
        this.statsRecorder = statsRecorder;
    }

    @Override
    public void onSuccess(CommonResponse<CommonSendSMSCodeProtocol.CommonSendSMSCodeResult> response) {
        // The view hears about every reply, null and unsuccessful ones included, before any
        // statistics are written, so onSmsCodeSent must check the response itself.
        if (callback != null) {
            callback.onRetry();
            callback.onSmsCodeSent(sendType, response);
        }
        StatisticsHelper.StatisticsEventBuilder statisticsEventBuilder;
        if (response != null) {
            if (response.isSuccess()) {
                statisticsEventBuilder = statsRecorder;
                statisticsEventBuilder.putInfo(StatisticsHelper.KEY_RESULT, StatisticsHelper.RESULT_SUCCESS);
                statisticsEventBuilder.commit();
            } else {
                statisticsEventBuilder = statsRecorder;
                statisticsEventBuilder.putInfo(StatisticsHelper.KEY_RESULT, StatisticsHelper.RESULT_FAIL);
                String reasonKey = StatisticsHelper.KEY_REASON;
                CommonResponse.ErrorResp errorResp = response.error;
                // On a server failure the reason is the error code; if the error object is
                // missing, a fixed text is used, so the reason is filled on every failure.
                statisticsEventBuilder.putInfo(reasonKey, errorResp == null ? "send sms fail and error is null" : errorResp.code);
                statisticsEventBuilder.commit();
            }
        } else {
            statisticsEventBuilder = statsRecorder;
            statisticsEventBuilder.putInfo(StatisticsHelper.KEY_RESULT, StatisticsHelper.RESULT_FAIL);
            // A null reply is logged as a failure with its own reason text, separate from the
            // missing-error case.
            statisticsEventBuilder.putInfo(StatisticsHelper.KEY_REASON, "send sms fail and result is null");
            statisticsEventBuilder.commit();
        }
    }

    @Override
    public void onError(int errorType) {
        if (callback != null) {
            callback.onRetry();
            callback.onError(errorType, "FAIL_CHANNEL_SENDSMS");
        }
        // Unlike the view calls, this commit runs even when no view was given.
        StatisticsHelper.StatisticsEventBuilder statisticsEventBuilder = statsRecorder;
        statisticsEventBuilder.putInfo(StatisticsHelper.KEY_RESULT, StatisticsHelper.RESULT_FAIL);
        // The error number is appended to the reason; for example, errorType 3 gives "send sms
        // fail and errorCode = 3".
        statisticsEventBuilder.putInfo(StatisticsHelper.KEY_REASON, "send sms fail and errorCode = " + errorType);
        statisticsEventBuilder.commit();
    }
}
