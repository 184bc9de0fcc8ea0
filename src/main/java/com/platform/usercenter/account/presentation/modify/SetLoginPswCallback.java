/*
 * Records the outcome of the default form's set-password request in the statistics event that
 * submit built, commits it, then hands the response to the fragment. The event gets
 * RESULT_SUCCESS, or RESULT_FAIL with a reason: the server error code, fixed text when the error
 * or the whole response is missing, or the transport status.
 */
package com.platform.usercenter.account.presentation.modify;

import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.support.webview.StatisticsHelper;

class SetLoginPswCallback implements ResponseCallback<CommonResponse> {
    final ModifyUserPwdActivity.ModifyPwdFragment fragment;
    final StatisticsHelper.StatisticsEventBuilder callbackRecord;

    SetLoginPswCallback(final ModifyUserPwdActivity.ModifyPwdFragment fragment,
                        final StatisticsHelper.StatisticsEventBuilder callbackRecord) {
        this.fragment = fragment;
        this.callbackRecord = callbackRecord;
    }

    @Override
    public void onSuccess(final CommonResponse result) {
        // A fragment that is no longer added gets no UI update, and the event is then never
        // committed.
        if (!fragment.isAdded()) {
            return;
        }
        if (null != result) {
            if (result.isSuccess()) {
                callbackRecord.putExtra(StatisticsHelper.KEY_RESULT,
                        StatisticsHelper.RESULT_SUCCESS);
                callbackRecord.commit();
            } else {
                callbackRecord.putExtra(StatisticsHelper.KEY_RESULT,
                        StatisticsHelper.RESULT_FAIL);
                callbackRecord.putExtra(StatisticsHelper.KEY_REASON,
                        null == result.error ? "set password fail and error data is null"
                                : result.error.code);
                callbackRecord.commit();
            }
        } else {
            callbackRecord.putExtra(StatisticsHelper.KEY_RESULT,
                    StatisticsHelper.RESULT_FAIL);
            callbackRecord.putExtra(StatisticsHelper.KEY_REASON,
                    "set password fail and none responese");
            callbackRecord.commit();
        }
        // Called for null too; handleSetPasswordResponse hides the loading dialog before returning
        // on null.
        fragment.handleSetPasswordResponse(result);
    }

    @Override
    public void onError(final int errorStatus) {
        callbackRecord.putExtra(StatisticsHelper.KEY_RESULT, StatisticsHelper.RESULT_FAIL);
        // E.g. errorStatus 5 gives the reason "set password fail and errorCode = 5".
        callbackRecord.putExtra(StatisticsHelper.KEY_REASON,
                "set password fail and errorCode = " + errorStatus);
        callbackRecord.commit();
        fragment.clientFailStatus(errorStatus);
    }
}
