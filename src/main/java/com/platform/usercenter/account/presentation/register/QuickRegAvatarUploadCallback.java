/*
 * Handles the avatar upload response in the registration profile step. On success it shows the
 * bitmap and continues with updateSex, leaving the loading dialog open for that next request. Each
 * failure path closes the dialog and reports through a toast or clientFailStatus.
 */
package com.platform.usercenter.account.presentation.register;

import android.graphics.Bitmap;

import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.support.widget.WidgetUtils;

class QuickRegAvatarUploadCallback implements ResponseCallback<CommonResponse> {

    final QuickRegSetUserInfoFragment fragment;
    final Bitmap bitmap;

    QuickRegAvatarUploadCallback(QuickRegSetUserInfoFragment fragment, Bitmap bitmap) {
        this.fragment = fragment;
        this.bitmap = bitmap;
    }

    @Override
    public void onSuccess(CommonResponse response) {
        if (response != null) {
            if (response.isSuccess()) {
                // The local bitmap held by this callback is what gets displayed.
                WidgetUtils.loadImage(fragment.avatarImage, bitmap);
                // 更新性别
                fragment.updateSex(fragment.sex);
            } else {
                fragment.activity.hideLoadingDialog();
                // Relies on a failed response carrying an error object.
                CustomToast.showToast(BaseApp.mContext, response.error.message);
            }

        } else {
            fragment.activity.hideLoadingDialog();
            fragment.clientFailStatus(6);

        }

    }

    @Override
    public void onError(int errorCode) {
        fragment.activity.hideLoadingDialog();
        fragment.clientFailStatus(errorCode);
    }

}
