/*
 * Handles the server's reply to the screen-password binding check started by
 * UserCenterOperateActivity.verifyScreenPass. A successful reply with data stores its processToken
 * on the owner. If the binding state is "tobind", it asks DeviceCredentialHelper to confirm the
 * device credential. In any other state, when that call returns false, or when the reply failed,
 * it clears the token and passes the entity to the owner's onAuthResult.
 */
package com.platform.usercenter.account.presentation;

import android.app.Activity;

import com.nearme.aidl.UserEntity;
import com.platform.usercenter.account.R;
import com.platform.usercenter.domain.interactor.screenpass.CheckBindScreenPassProtocol;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.ui.ResultCallback;
import com.platform.usercenter.utils.DeviceCredentialHelper;

/**
 * 校验是否已绑定屏幕密码的回调
 */
class BindScreenPassCallback implements  ResultCallback<CommonResponse<CheckBindScreenPassProtocol.CheckBindScreenPassResult>> {

    final Activity activity;

    final UserEntity entity;

    final UserCenterOperateActivity owner;

    BindScreenPassCallback(UserCenterOperateActivity owner, Activity activity, final UserEntity entity) {
        this.owner = owner;
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void onResult(CommonResponse<CheckBindScreenPassProtocol.CheckBindScreenPassResult> result) {
        if (result != null && result.isSuccess()
                && result.data != null) {
            owner.processToken = result.data.processToken;
            String binded = result.data.binded;
            String confirmCredentialTips = owner.getString(R.string.uc_verify_screen_pass_tips1);

            boolean isComplete = false;
            if ("tobind".equals(binded)) { // 绑定 以前未绑定的，需要校验
                isComplete = DeviceCredentialHelper.confirmDeviceCredential(activity, confirmCredentialTips);
            }
            // On a true result this method returns with processToken still set and without calling
            // onAuthResult.
            if (!isComplete) {
                owner.processToken = null;
                owner.onAuthResult(entity);
            }
        } else {
            owner.processToken = null;
            owner.onAuthResult(entity);
        }
    }
}
