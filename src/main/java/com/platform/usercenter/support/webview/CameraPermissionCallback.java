/*
 * Permission callback for the camera request made by openCamera: on grant it starts the capture
 * activity through ImagePickerUtil, and on denial or a failed launch it shows a toast.
 */
package com.platform.usercenter.support.webview;

import android.app.Activity;

import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.data.R;
import com.platform.usercenter.support.permission.DialogResultCallback;

final class CameraPermissionCallback extends DialogResultCallback {

    final Activity activity;

    CameraPermissionCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        // Any exception from starting the camera, such as no app able to take photos, is logged
        // and shown as a toast instead of crashing.
        try {
            ImagePickerUtil.startCameraIntent(this.activity);
        } catch (Exception e) {//捕获系统无法使用照相的异常,提示用户
            UCLogUtil.e("", e);
            CustomToast.showToast(this.activity, R.string.no_take_photo_tool);
        }
    }

    @Override
    public void onDenied(String permission) {
        CustomToast.showToast(this.activity, R.string.request_camera_failed);
    }
}
