/*
 * Receives the result of the login-password update request, commits a success or failure
 * statistics event on the builder it was given, then passes the outcome to the password fragment.
 * A response from the server goes to handleSetPasswordResponse, and a transport error code goes to
 * clientFailStatus.
 */
package com.platform.usercenter.account.presentation.modify;

import com.platform.usercenter.account.domain.interactor.modify.UpdateLoginPasswdProtocol;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.support.webview.StatisticsHelper;

class ModifyPwdCallback implements ResponseCallback<CommonResponse<UpdateLoginPasswdProtocol.Result>> {

    final ModifyUserPwdActivity.ModifyPwdFragmentV5_6 fragment;
    final StatisticsHelper.StatisticsEventBuilder statBuilder;

    ModifyPwdCallback(ModifyUserPwdActivity.ModifyPwdFragmentV5_6 fragment, StatisticsHelper.StatisticsEventBuilder statBuilder) {
        this.fragment = fragment;
        this.statBuilder = statBuilder;
    }

    @Override
    public void onSuccess(CommonResponse<UpdateLoginPasswdProtocol.Result> response) {
        // Results that arrive after the fragment has left its activity are dropped entirely, so no
        // statistics event is committed for them.
        if (!fragment.isAdded()) {
            return;
        }

        if (response != null) {
            if (response.isSuccess()) {
                statBuilder.putExtra(StatisticsHelper.RESULT_KEY, StatisticsHelper.RESULT_SUCCESS)
                        .commit();
            } else {
                // The failure reason recorded is the server error code, or a fixed message when
                // the response carries no error object.
                statBuilder.putExtra(StatisticsHelper.RESULT_KEY, StatisticsHelper.RESULT_FAILURE)
                        .putExtra(StatisticsHelper.ERROR_MESSAGE_KEY, response.error == null ? "set password fail and error data is null" : response.error.code)
                        .commit();
            }
        } else {
            statBuilder.putExtra(StatisticsHelper.RESULT_KEY, StatisticsHelper.RESULT_FAILURE)
                    .putExtra(StatisticsHelper.ERROR_MESSAGE_KEY, "set password fail and none responese")
                    .commit();
        }
        // Called for null and failed responses as well as successful ones, so the fragment must
        // handle all three cases.
        fragment.handleSetPasswordResponse(response);
    }

    @Override
    public void onError(int errorCode) {
        statBuilder.putExtra(StatisticsHelper.RESULT_KEY, StatisticsHelper.RESULT_FAILURE)
                .putExtra(StatisticsHelper.ERROR_MESSAGE_KEY, "set password fail and errorCode = " + errorCode)
                .commit();
        fragment.clientFailStatus(errorCode);
    }
}
