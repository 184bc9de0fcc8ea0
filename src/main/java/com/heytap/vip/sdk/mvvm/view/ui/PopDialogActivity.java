/*
 * Shows a prompt dialog for a prompt result handed to launch. launch serializes the result to JSON
 * in the intent and stores the caller's Handler in a static field. onCreate parses the result
 * back, makes the system bars transparent where supported, and passes image loading to
 * PopDialogImageLoadCallback. It finishes at once when there is nothing to show.
 */
package com.heytap.vip.sdk.mvvm.view.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import android.view.WindowManager;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.heytap.usercenter.accountsdk.imageload.ImageLoadManager;
import com.heytap.vip.sdk.R;
import com.heytap.vip.sdk.mvvm.model.data.PromptDialogResult;
import com.platform.usercenter.common.util.DeviceUtils3;
import com.vip.PopDialogImageLoadCallback;

public class PopDialogActivity extends AppCompatActivity {
    // Handler supplied by the caller of launch, kept for the dialog's callbacks
    public static Handler callbackHandler;

    /**
     * Each launch replaces callbackHandler, so if two launches happen in a row, both dialogs see
     * the second handler.
     */
    public static void launch(Context context, PromptDialogResult promptDialogResult, String token, String channelId, Handler handler) {
        Intent intent = new Intent(context, PopDialogActivity.class);
        intent.putExtra("intent_data", new Gson().toJson(promptDialogResult));
        intent.putExtra("intent_token", token);
        intent.putExtra("channelId", channelId);
        callbackHandler = handler;
        // Starting an activity from a non-Activity context, such as an application context,
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        if (DeviceUtils3.supportsTransparentBars()) {
            View decorView = getWindow().getDecorView();
            // setForceDarkAllowed exists only from API 29.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                decorView.setForceDarkAllowed(false);
            }
            decorView.setFitsSystemWindows(true);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                int color = getResources().getColor(R.color.vip_color_transparent);
                getWindow().setNavigationBarColor(color);
                getWindow().setStatusBarColor(color);
            }
        }
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String data = extras.getString("intent_data");
            String token = extras.getString("intent_token");
            // Gson returns null for null input, and a null result falls through to finish below.
            PromptDialogResult promptDialogResult = new Gson().fromJson(data, PromptDialogResult.class);
            if (promptDialogResult != null && !TextUtils.isEmpty(promptDialogResult.imgPath)) {
                // Returning keeps the activity open while the image loads. The callback gets this
                // activity in both of its first two arguments, along with the parsed result and
                // the token.
                ImageLoadManager.getInstance().loadLister(this, promptDialogResult.imgPath, new PopDialogImageLoadCallback(this, this, promptDialogResult, token));
                return;
            }
        }
        // Reached when there are no extras, no parsed result, or an empty image path.
        finish();
    }
}
