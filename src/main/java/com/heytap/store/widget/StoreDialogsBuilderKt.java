/*
 * Static factories that build nearx AlertDialogs with fixed Chinese titles and, in some cases,
 * fixed button labels. Each builder is tied to the given activity, and each method returns the
 * created dialog without showing it.
 */
package com.heytap.store.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.heytap.nearx.uikit.widget.dialog.AlertDialog;

/**
 * Description : Builders for store AlertDialogs.
 */
public final class StoreDialogsBuilderKt {
    public static final Dialog notificationDialog(Activity activity, String message, DialogInterface.OnClickListener positiveClick, DialogInterface.OnClickListener negativeClick) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // The caller supplies the message and both click listeners; the title and both button
        // labels are fixed.
        builder.setTitle("开启通知权限？").setMessage(message).setPositiveButton("去开启", positiveClick).setNegativeButton("取消", negativeClick);
        return builder.create();
    }

    public static final Dialog liveSubscribeSuccessDialog(Activity activity, DialogInterface.OnClickListener positiveClick) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // A single-button confirmation whose texts are all fixed; only the positive listener comes
        // from the caller.
        builder.setTitle("预约成功").setMessage("直播开始后，会以通知的方式告知您。").setPositiveButton("确定", positiveClick);
        return builder.create();
    }

    public static final Dialog multimediaSubscribeSuccessDialog(Activity activity, String message, String positiveText, DialogInterface.OnClickListener positiveClick, String negativeText, DialogInterface.OnClickListener negativeClick) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("预约成功").setMessage(message).setPositiveButton(positiveText, positiveClick);
        // The negative button is added only when negativeText is non-empty. A null or empty label
        // gives a one-button dialog and ignores negativeClick.
        if (!TextUtils.isEmpty(negativeText)) {
            builder.setNegativeButton(negativeText, negativeClick);
        }
        return builder.create();
    }
}
