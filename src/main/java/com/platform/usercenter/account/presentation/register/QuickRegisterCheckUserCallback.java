/*
 * Handles the reply to the check-user request sent by RegisterRequester.checkUserRegistered. For a
 * reply that is null or not successful, it first calls the view's onRetry. It then records a
 * statistics result where one applies and hands the raw response, together with the account
 * details captured at request time, to onUserChecked. On a transport error it calls onRetry and
 * reports the error with the FAIL_CHANNEL_CHECK_USER tag. Nothing happens, including statistics,
 * when no view was given.
 */
package com.platform.usercenter.account.presentation.register;

import com.platform.usercenter.account.domain.interactor.register.QuickRegisterCheckUserProtocol;
import com.platform.usercenter.support.net.TypeResponse;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.support.webview.StatisticsHelper;

class QuickRegisterCheckUserCallback
        implements ResponseCallback<TypeResponse<QuickRegisterCheckUserProtocol.QuickRegCheckUserResult,
        QuickRegisterCheckUserProtocol.QuickRegCheckUserError>> {

    final QuickRegisterView callback;

    final StatisticsHelper.StatisticsEventBuilder statsRecorder;

    final boolean isEmail;

    final String userAccount;

    /**
     * Holds whatever the requester passed in; checkUserRegistered passes the country code here.
     */
    final String accountType;

    final RegisterRequester requester;

    QuickRegisterCheckUserCallback(RegisterRequester requester, QuickRegisterView callback, StatisticsHelper.StatisticsEventBuilder statsRecorder, boolean isEmail, String userAccount, String accountType) {
        this.requester = requester;
        this.callback = callback;
        this.statsRecorder = statsRecorder;
        this.isEmail = isEmail;
        this.userAccount = userAccount;
        this.accountType = accountType;
    }

    @Override
    public void onSuccess(TypeResponse<QuickRegisterCheckUserProtocol.QuickRegCheckUserResult,
            QuickRegisterCheckUserProtocol.QuickRegCheckUserError> response) {
        StatisticsHelper.StatisticsEventBuilder statisticsEventBuilder;
        if (callback != null) {

            // onRetry is called only for a null or unsuccessful reply; a successful reply goes
            // straight on to the statistics and onUserChecked.
            if (response == null || !response.success) {
                callback.onRetry();
            }

            if (response != null) {
                if (response.success) {
                    statisticsEventBuilder = statsRecorder;
                    // A successful check is recorded with result "1"; "1" and "2" are the only
                    // result values this class writes.
                    statisticsEventBuilder.putInfo(StatisticsHelper.KEY_RESULT, "1");
                    statisticsEventBuilder.commit();
                } else {
                    final QuickRegisterCheckUserProtocol.QuickRegCheckUserError error = response.error;
                    // A failure is recorded with result "2" only when the error says the phone or
                    // the email is already registered; any other error, or a null error, commits
                    // no event.
                    if (error != null &&
                            (error.mobileHadRegitsered() || error.emailHadRegitsered())) {
                        statisticsEventBuilder = statsRecorder;
                        statisticsEventBuilder.putInfo(StatisticsHelper.KEY_RESULT, "2");
                        statisticsEventBuilder.commit();
                    }
                }
            }
            // Reached for every reply, null included, so onUserChecked must cope with a null or
            // failed response itself.
            callback.onUserChecked(isEmail, userAccount, accountType, response);
        }
    }

    @Override
    public void onError(int errorType) {
        if (callback != null) {
            callback.onRetry();
            callback.onError(errorType, "FAIL_CHANNEL_CHECK_USER");
        }
    }
}
