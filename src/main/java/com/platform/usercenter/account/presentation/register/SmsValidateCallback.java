/*
 * Handles the reply to the code-validation request from RegisterRequester.validateSmsCode. For
 * every reply, whether successful, unsuccessful or null, the view (if present) gets onRetry and
 * then onCheckFailed with the raw response. A transport failure gives onError with the
 * FAIL_CHANNEL_VALIDATESMS tag instead. The statistics event is committed afterwards in every
 * case, with the success result or a failure reason.
 */
package com.platform.usercenter.account.presentation.register;

import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.support.webview.StatisticsHelper;

class SmsValidateCallback implements ResponseCallback<CommonResponse> {

    final QuickRegisterView callback;

    final StatisticsHelper.StatisticsEventBuilder statsRecorder;

    final RegisterRequester requester;

    SmsValidateCallback(RegisterRequester requester, QuickRegisterView callback, StatisticsHelper.StatisticsEventBuilder statsRecorder) {
        this.requester = requester;
        this.callback = callback;
        this.statsRecorder = statsRecorder;
    }

    @Override
    public void onSuccess(CommonResponse commonResponse) {
        if (callback != null) {
            callback.onRetry();
            // onCheckFailed also receives successful replies, so the view has to check isSuccess
            // on the response itself.
            callback.onCheckFailed(commonResponse);
        }
        StatisticsHelper.StatisticsEventBuilder statisticsEventBuilder;
        if (commonResponse != null) {
            if (commonResponse.isSuccess()) {
                statisticsEventBuilder = statsRecorder;
                statisticsEventBuilder.putInfo(StatisticsHelper.KEY_RESULT, StatisticsHelper.RESULT_SUCCESS);
                statisticsEventBuilder.commit();
            } else {
                statisticsEventBuilder = statsRecorder;
                statisticsEventBuilder.putInfo(StatisticsHelper.KEY_RESULT, StatisticsHelper.RESULT_FAIL);
                String reasonKey = StatisticsHelper.KEY_REASON;
                CommonResponse.ErrorResp errorResp = commonResponse.error;
                // The reason is the server error code, or a fixed text when the error object is
                // missing.
                statisticsEventBuilder.putInfo(reasonKey, errorResp == null ? "check sms fail and error is null" : errorResp.code);
                statisticsEventBuilder.commit();
            }
        } else {
            statisticsEventBuilder = statsRecorder;
            statisticsEventBuilder.putInfo(StatisticsHelper.KEY_RESULT, StatisticsHelper.RESULT_FAIL);
            // A null reply is logged as a failure with a reason text separate from the
            // missing-error case.
            statisticsEventBuilder.putInfo(StatisticsHelper.KEY_REASON, "check sms fail and result is null");
            statisticsEventBuilder.commit();
        }
    }

    @Override
    public void onError(int errorType) {
        if (callback != null) {
            callback.onRetry();
            callback.onError(errorType, "FAIL_CHANNEL_VALIDATESMS");
        }
        // This commit runs even when no view was given.
        StatisticsHelper.StatisticsEventBuilder statisticsEventBuilder = statsRecorder;
        statisticsEventBuilder.putInfo(StatisticsHelper.KEY_RESULT, StatisticsHelper.RESULT_FAIL);
        // The reason includes the transport error number; for example, errorType 5 gives "check
        // sms fail and errorCode = 5".
        statisticsEventBuilder.putInfo(StatisticsHelper.KEY_REASON, "check sms fail and errorCode = " + errorType);
        statisticsEventBuilder.commit();
    }
}
