/*
 * Shows a loading indicator with a message. The constructors only store the message and the cancel
 * flag, and onCreate applies them through setupLayout when the dialog is first created, sizing the
 * window and tying the back key to the same flag.
 */
package com.heytap.store.pay.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.heytap.store.pay.R;

public class LoadingDialog extends Dialog {

    private static final String TAG = "LoadingDialog";

    private String message;
    private boolean cancelable;

    public LoadingDialog(@NonNull Context context, String message) {
        // Shorthand that uses the LoadingDialog theme and makes the dialog non-cancelable.
        this(context, R.style.LoadingDialog, message, false);
    }

    public LoadingDialog(@NonNull Context context, int themeResId, String message, boolean cancelable) {
        super(context, themeResId);
        this.message = message;
        this.cancelable = cancelable;
    }

    private void setupLayout() {
        setContentView(R.layout.dialog_loading);

        Display display = getWindow().getWindowManager().getDefaultDisplay();

        WindowManager.LayoutParams params = getWindow().getAttributes();
        int width = display.getWidth();
        // Makes the window square, a third of the display width on each side; a 1080-pixel wide
        // display gives 360 by 360.
        params.width = width / 3;
        params.height = width / 3;
        params.alpha = 0.8f;

        getWindow().setAttributes(params);

        setCancelable(cancelable);

        TextView tvLoading = findViewById(R.id.tv_loading);
        tvLoading.setText(message);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupLayout();
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // The back key never reaches the default handling; it is reported as handled only when the
        // dialog is cancelable.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return cancelable;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

}
