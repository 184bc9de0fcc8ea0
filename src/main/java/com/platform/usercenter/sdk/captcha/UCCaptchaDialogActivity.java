/*
 * Deprecated captcha screen that lays out its own dialog-style view with a close button and places
 * the captcha view inside it, sized from the dialog size in the launching intent. It plugs into
 * the base activity by overriding initView. As the verify listener it turns success and failure
 * into the base class's result sends, each of which finishes the activity. The scaled size is also
 * saved and restored across state changes.
 */
package com.platform.usercenter.sdk.captcha;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.oppo.usercenter.R;

@Deprecated
public class UCCaptchaDialogActivity extends UCCaptchaVerifyActivity implements UCVerifyCaptcha.UCCaptchaVerifyLisenter {

    private CaptchaPageResponse.DialogSize mDialogSize;
    private static final String KEY_SAVEINSTANCE_DIALOGSIZE = "SAVEINSTANCE_DIALOGSIZE";

    @Override
    protected void initView(String html) {
        setContentView(R.layout.widget_captcha_dialog_layout);
        // initData must run before getCaptchaView below, which reads the scaled height from
        // mDialogSize.
        initData();
        findViewById(R.id.dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCancleResult();
            }
        });

        RelativeLayout mRelativeLayout = (RelativeLayout) findViewById(R.id.web_container);
        UCVerifyCaptcha mUCVerifyCaptcha = UCVerifyCaptcha.getVerifyCaptcha();
        View mView = mUCVerifyCaptcha.getCaptchaView(this, html, mDialogSize.dialogHeight, this);
        mRelativeLayout.addView(mView);

    }

    /**
     * Copies the intent size into a new object, then converts it to pixels. A height of 300 at
     * density 2.0 becomes 600, a height of 0 or less, including a missing extra, falls back to the
     * default dimension, and a width of 0 or less becomes the screen width.
     */
    private void initData(){
        CaptchaPageResponse.DialogSize rawSize = getIntent().getParcelableExtra(UCCaptchaConstants.KEY_EXTRA_CAPTCHA_DIALOG_SIZE);
        mDialogSize = new CaptchaPageResponse.DialogSize();
        if (rawSize != null) {
            mDialogSize.dialogHeight = rawSize.dialogHeight;
            mDialogSize.dialogWidth = rawSize.dialogWidth;
        }

        if (mDialogSize.dialogHeight <= 0) {
            mDialogSize.dialogHeight = getResources().getDimensionPixelOffset(R.dimen.captcha_dialog_height_default);
        } else {
            mDialogSize.dialogHeight = (int) (mDialogSize.dialogHeight * getResources().getDisplayMetrics().density);
        }
        if (mDialogSize.dialogWidth <= 0) {
            mDialogSize.dialogWidth = getResources().getDisplayMetrics().widthPixels;
        } else {
            mDialogSize.dialogWidth = (int) (mDialogSize.dialogWidth * getResources().getDisplayMetrics().density);
        }
    }

    @Override
    public void onVerifySuccess(String result) {
        sendSuccessResult(result);
    }

    @Override
    public void onVerifyFail() {
        sendFailResult();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            // The saved size is already in pixels. Restoring it sets pixel values on the field,
            // but initView's initData scales a copy of the intent's raw size afresh.
            outState.putParcelable(KEY_SAVEINSTANCE_DIALOGSIZE, mDialogSize);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            mDialogSize = savedInstanceState.getParcelable(KEY_SAVEINSTANCE_DIALOGSIZE);
        }
    }
}
