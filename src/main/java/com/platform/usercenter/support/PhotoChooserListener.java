/*
 * Handles a tap in the photo source list: index 0 opens the camera, index 1 opens the image picker
 * and any other index does nothing. The dialog is dismissed in every case, and the indices must
 * follow the order of the array resource.
 */
package com.platform.usercenter.support;

import android.app.Activity;
import android.content.DialogInterface;

import com.platform.usercenter.support.webview.ImagePickerUtil;

final class PhotoChooserListener implements DialogInterface.OnClickListener {
    final Activity activity;

    PhotoChooserListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            ImagePickerUtil.openCamera(activity);
        } else if (which == 1) {
            ImagePickerUtil.pickImage(activity);
        }
        dialog.dismiss();
    }
}
