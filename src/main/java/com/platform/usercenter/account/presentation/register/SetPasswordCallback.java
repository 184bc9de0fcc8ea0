/*
 * Handles the reply to the set-password request from RegisterRequester.setRegisterPassword, whose
 * reply carries a LoginResult. It commits up to three statistics events that the requester built,
 * for login, register and set-password, each with a result and, on failure, a reason. It then
 * tells the RegisterHost. On a reply, the register event is committed only for a one-key register;
 * on a transport error it is committed for every submit, while the set-password event is not
 * committed at all. The host is always told after the statistics.
 */
package com.platform.usercenter.account.presentation.register;

import com.platform.usercenter.support.db.model.LoginResult;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.support.webview.StatisticsHelper;

class SetPasswordCallback implements ResponseCallback<CommonResponse<LoginResult>> {

    final RegisterHost callback;

    final StatisticsHelper.StatisticsEventBuilder loginStats;

    final StatisticsHelper.StatisticsEventBuilder registerStats;

    final StatisticsHelper.StatisticsEventBuilder setPwdStats;

    /**
     * True for a one-key register; it gates the register event on the reply paths only.
     */
    final boolean isOneKeyRegister;

    final RegisterRequester requester;

    SetPasswordCallback(RegisterRequester requester, StatisticsHelper.StatisticsEventBuilder loginStats, boolean isOneKeyRegister, StatisticsHelper.StatisticsEventBuilder registerStats, StatisticsHelper.StatisticsEventBuilder setPwdStats, RegisterHost callback) {
        this.requester = requester;
        this.loginStats = loginStats;
        this.isOneKeyRegister = isOneKeyRegister;
        this.registerStats = registerStats;
        this.setPwdStats = setPwdStats;
        this.callback = callback;
    }

    @Override
    public void onSuccess(CommonResponse<LoginResult> response) {
        StatisticsHelper.StatisticsEventBuilder statisticsEventBuilder;
        StatisticsHelper.StatisticsEventBuilder statisticsEventBuilder2;
        StatisticsHelper.StatisticsEventBuilder statisticsEventBuilder3;
        StatisticsHelper.StatisticsEventBuilder statisticsEventBuilder4;
        if (response != null) {
            // Unsuccessful reply: each event gets a fail result, with the server error code as the
            // reason or a fixed text when the error is missing.
            if (!response.isSuccess()) {
                statisticsEventBuilder = loginStats;
                statisticsEventBuilder.putInfo(StatisticsHelper.KEY_RESULT, StatisticsHelper.RESULT_FAIL);
                String reasonKey = StatisticsHelper.KEY_REASON;
                CommonResponse.ErrorResp errorResp = response.error;
                statisticsEventBuilder.putInfo(reasonKey, errorResp == null ? "login error  is null " : errorResp.code);
                // Only this path and onError mark the login event's end time; its start time was
                // set when the request was built.
                statisticsEventBuilder.markEndTime();
                statisticsEventBuilder.commit();
                if (isOneKeyRegister) {
                    statisticsEventBuilder3 = registerStats;
                    statisticsEventBuilder3.putInfo(StatisticsHelper.KEY_RESULT, StatisticsHelper.RESULT_FAIL);
                    reasonKey = StatisticsHelper.KEY_REASON;
                    CommonResponse.ErrorResp errorResp2 = response.error;
                    statisticsEventBuilder3.putInfo(reasonKey, errorResp2 == null ? "register setpassword error is null " : errorResp2.code);
                    statisticsEventBuilder3.commit();
                }
                statisticsEventBuilder2 = setPwdStats;
                statisticsEventBuilder2.putInfo(StatisticsHelper.KEY_RESULT, StatisticsHelper.RESULT_FAIL);
                reasonKey = StatisticsHelper.KEY_REASON;
                CommonResponse.ErrorResp errorResp3 = response.error;
                statisticsEventBuilder2.putInfo(reasonKey, errorResp3 == null ? "register setpassword error is null " : errorResp3.code);
                statisticsEventBuilder2.commit();
            } else {
                // Successful reply: each event gets the success result and no reason, and the
                // login event's end time is not marked.
                statisticsEventBuilder3 = loginStats;
                statisticsEventBuilder3.putInfo(StatisticsHelper.KEY_RESULT, StatisticsHelper.RESULT_SUCCESS);
                statisticsEventBuilder3.commit();
                if (isOneKeyRegister) {
                    statisticsEventBuilder4 = registerStats;
                    statisticsEventBuilder4.putInfo(StatisticsHelper.KEY_RESULT, StatisticsHelper.RESULT_SUCCESS);
                    statisticsEventBuilder4.commit();
                }
                statisticsEventBuilder3 = setPwdStats;
                statisticsEventBuilder3.putInfo(StatisticsHelper.KEY_RESULT, StatisticsHelper.RESULT_SUCCESS);
                statisticsEventBuilder3.commit();
            }
        } else {
            // A null reply is logged as a failure with a fixed reason, and the set-password event
            // is given the same login reason text as the login event.
            statisticsEventBuilder = loginStats;
            statisticsEventBuilder.putInfo(StatisticsHelper.KEY_REASON, "login fail with response is null,maybe network is timeout");
            statisticsEventBuilder.putInfo(StatisticsHelper.KEY_RESULT, StatisticsHelper.RESULT_FAIL);
            statisticsEventBuilder.commit();
            if (isOneKeyRegister) {
                statisticsEventBuilder3 = registerStats;
                statisticsEventBuilder3.putInfo(StatisticsHelper.KEY_REASON, "register setpassword fail with response is null,maybe network is timeout");
                statisticsEventBuilder3.putInfo(StatisticsHelper.KEY_RESULT, StatisticsHelper.RESULT_FAIL);
                statisticsEventBuilder3.commit();
            }
            statisticsEventBuilder3 = setPwdStats;
            statisticsEventBuilder3.putInfo(StatisticsHelper.KEY_REASON, "login fail with response is null,maybe network is timeout");
            statisticsEventBuilder3.putInfo(StatisticsHelper.KEY_RESULT, StatisticsHelper.RESULT_FAIL);
            statisticsEventBuilder3.commit();
        }
        // The host gets the response as it came, null or unsuccessful ones included, and onRetry
        // is called before onRegisterResult.
        RegisterHost registerHost = callback;
        if (registerHost != null) {
            registerHost.onRetry();
            callback.onRegisterResult(response);
        }
    }

    @Override
    public void onError(int errorType) {
        // On a transport error the login event records the error number; for example, errorType 2
        // gives "login fail None Response errorCode is : 2".
        StatisticsHelper.StatisticsEventBuilder statisticsEventBuilder = loginStats;
        statisticsEventBuilder.putInfo(StatisticsHelper.KEY_REASON, "login fail None Response errorCode is : " + errorType);
        statisticsEventBuilder.putInfo(StatisticsHelper.KEY_RESULT, StatisticsHelper.RESULT_FAIL);
        statisticsEventBuilder.markEndTime();
        statisticsEventBuilder.commit();
        // The register event is committed here whether or not this was a one-key register.
        statisticsEventBuilder = registerStats;
        statisticsEventBuilder.putInfo(StatisticsHelper.KEY_REASON, "register setpassword fail None Response errorCode is " + errorType);
        statisticsEventBuilder.putInfo(StatisticsHelper.KEY_RESULT, StatisticsHelper.RESULT_FAIL);
        statisticsEventBuilder.commit();
        // The host is told only after the statistics are committed, with onRetry before onError
        // and the FAIL_CHANNEL_SETPWS tag.
        if (callback != null) {
            callback.onRetry();
            callback.onError(errorType, "FAIL_CHANNEL_SETPWS");
        }
    }
}
