/*
 * Handles the reply to a verification code request for the fragment. On success it starts the
 * fragment's countdown and stores the returned process token and code length on the fragment. It
 * then re-registers a device status listener keyed by the fragment's hash code. Code 12501 goes to
 * the activity callback as a failure with an empty token and the server message. Other failures
 * show an error toast built from the code and message, and a null response shows the network error
 * toast.
 */
package com.platform.usercenter.safe;

import com.platform.usercenter.utils.ErrorTipsUtil;
import com.oppo.usercenter.R;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.safe.parser.GetVerificationCodeResult;
import com.platform.usercenter.support.eventbus.DeviceStatusDispatcher;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.ui.ResultCallback;

/**
 * @Description 获取验证码
 */
class GetVerificationCodeCallback implements ResultCallback<CommonResponse<GetVerificationCodeResult>> {

    final FragmentSafeValidateVerificationCode fragment;

    GetVerificationCodeCallback(FragmentSafeValidateVerificationCode fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(CommonResponse<GetVerificationCodeResult> response) {
        if (response != null) {
            if (response.isSuccess() && response.data != null) {
                //开启倒计时
                fragment.startCountdown();
                // Overwrites the fragment's token and expected code length with the values from
                // this response.
                fragment.processToken = response.data.processToken;
                fragment.smsCodeLength = response.data.codeLength;
                //注册设备状态监听器
                int id = fragment.hashCode();
                // Clearing the same id before registering means a repeated successful request
                // replaces the fragment's earlier registration instead of adding a second one
                // under that id.
                DeviceStatusDispatcher.getInstance(fragment.getContext()).unregister(id);
                DeviceStatusDispatcher.getInstance(fragment.getContext()).register(id, fragment.smsCodeLength, new DeviceStatusListener(this, id));
            } else if ("12501".equals(response.getCode())) {
                fragment.activityCallback.onResult(false, "", response.getMessage());
            } else {
                //错误toast
                ErrorTipsUtil.showErrorToast(BaseApp.mContext, response.getCode(), response.getMessage());
            }

        } else {
            //错误toast
            CustomToast.showToast(BaseApp.mContext, R.string.dialog_net_error_title);
        }

    }
}
