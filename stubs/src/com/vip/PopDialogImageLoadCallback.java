/*
 * Stand-in for the VIP SDK's prompt callback (com.vip, a maker SDK no registry serves): once the
 * prompt's image is loaded it is shown in a dialog. A tap on the image tells the caller's handler
 * (message 1, the link and the token) and closes the prompt; closing the dialog otherwise tells it
 * message 0. When the image can't be loaded the prompt screen closes without showing anything.
 */
package com.vip;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.heytap.usercenter.accountsdk.imageload.ImageLoadManager;
import com.heytap.vip.sdk.mvvm.model.data.PromptDialogResult;
import com.heytap.vip.sdk.mvvm.view.ui.PopDialogActivity;

public class PopDialogImageLoadCallback implements ImageLoadManager.ImageLoadListener {
    public static final int MSG_CLOSED = 0;
    public static final int MSG_CLICKED = 1;

    private final PopDialogActivity activity;
    private final Context context;
    private final PromptDialogResult result;
    private final String token;
    private boolean clicked;

    public PopDialogImageLoadCallback(PopDialogActivity activity, Context context, PromptDialogResult result, String token) {
        this.activity = activity;
        this.context = context;
        this.result = result;
        this.token = token;
    }

    @Override
    public void onLoadSuccess(Bitmap bitmap) {
        if (activity.isFinishing()) {
            return;
        }
        ImageView image = new ImageView(context);
        image.setAdjustViewBounds(true);
        image.setImageBitmap(bitmap);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(image).create();
        image.setOnClickListener(v -> {
            clicked = true;
            Bundle data = new Bundle();
            data.putString("linkUrl", result.linkUrl);
            data.putString("token", token);
            send(MSG_CLICKED, data);
            dialog.dismiss();
        });
        dialog.setOnDismissListener(d -> {
            if (!clicked) {
                send(MSG_CLOSED, null);
            }
            activity.finish();
        });
        dialog.show();
    }

    @Override
    public void onLoadFailed() {
        activity.finish();
    }

    private static void send(int what, Bundle data) {
        Handler handler = PopDialogActivity.callbackHandler;
        if (handler != null) {
            Message message = handler.obtainMessage(what);
            message.setData(data);
            handler.sendMessage(message);
        }
    }
}
