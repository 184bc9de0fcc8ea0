/*
 * Handles the response to the nickname update that ends the registration profile step. It closes
 * the loading dialog first. On success it sends statistics events and tells the registration
 * callback that it has finished. A server error shows a coded toast or the default error, and a
 * null response or a transport error goes to clientFailStatus.
 */
package com.platform.usercenter.account.presentation.register;

import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.support.protocol.PersonalModifyUserNameProtocol;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.utils.ErrorTipsUtil;

class QuickRegUserNameCallback implements ResponseCallback<CommonResponse<PersonalModifyUserNameProtocol.PersonalModifyUserNameResult>> {

    final QuickRegSetUserInfoFragment fragment;

    QuickRegUserNameCallback(QuickRegSetUserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(CommonResponse<PersonalModifyUserNameProtocol.PersonalModifyUserNameResult> response) {

        fragment.activity.hideLoadingDialog();
        if (null != response) {
            if (response.isSuccess()) {
                // With no userInfoCallback set, a successful response does nothing beyond closing
                // the dialog.
                if (fragment.userInfoCallback != null) {
                    // success
                    UCLogUtil.i("set user info success");

                    // Without a default account, both the success events and onRegisterFinished
                    // are skipped.
                    if (null == NewDBHandlerHelper.getDefaultAccount()) {
                        return;
                    }

                    // The avatar event is sent only when the fragment holds an avatar bitmap; the
                    // second event is sent on every success that reaches this point.
                    if (null != fragment.avatarBitmap) {
                        StatisticsHelper.StatisticsEventBuilder statisticsBuilder = new StatisticsHelper.StatisticsEventBuilder();
                        statisticsBuilder.setCategoryId("101");
                        statisticsBuilder.setEventId("10106000512");
                        statisticsBuilder.send();
                    }

                    StatisticsHelper.StatisticsEventBuilder statisticsBuilder = new StatisticsHelper.StatisticsEventBuilder();
                    statisticsBuilder.setCategoryId("101");
                    statisticsBuilder.setEventId("10106000513");
                    statisticsBuilder.send();

                    fragment.userInfoCallback.onRegisterFinished();


                }


            } else {
                // A failed response without an error object falls back to the fragment's default
                // error.
                if (null != response.error) {
                    ErrorTipsUtil.showErrorToast(fragment.activity, response.error.code, response.error.message);
                } else {
                    fragment.showDefaultError();
                }
            }
        } else {
            fragment.clientFailStatus(6);
        }

    }

    @Override
    public void onError(int errorCode) {
        fragment.activity.hideLoadingDialog();
        fragment.clientFailStatus(errorCode);
    }

}
