/*
 * Captcha activity that sets no content view of its own and shows the captcha inside a
 * DialogFragment instead. The fragment gets the HTML and the raw dialog size through its
 * arguments, scales the size to pixels, and builds an alert dialog around the captcha view.
 * Closing or cancelling the dialog calls the host's sendCancleResult. The captcha view's success
 * and failure go to the host's listener methods, so results reach the base activity's result
 * sends.
 */
package com.platform.usercenter.sdk.captcha;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;

import com.brivozo.dialog.NearAlertDialog;
import com.oppo.usercenter.R;

public class UCCaptchaDialogActivity3 extends UCCaptchaVerifyActivity implements UCVerifyCaptcha.UCCaptchaVerifyLisenter {
    @Override
    public void onVerifySuccess(String result) {
        sendSuccessResult(result);
    }

    @Override
    public void onVerifyFail() {
        sendFailResult();
    }

    @Override
    protected void initView(String html) {
        DialogFragment dialogFragment = CaptchaDialog.getInstance(html, (CaptchaPageResponse.DialogSize) getIntent().getParcelableExtra(UCCaptchaConstants.KEY_EXTRA_CAPTCHA_DIALOG_SIZE));
        if (!isFinishing()) {
            dialogFragment.show(getSupportFragmentManager(), "captcha");
        }
    }


    public static class CaptchaDialog extends DialogFragment {
        private String mHtml;
        private CaptchaPageResponse.DialogSize mDialogSize;
        private UCCaptchaDialogActivity3 mLisenter;

        /**
         * Keeps the host as mLisenter for cancel and verify callbacks; a host that does not
         * implement UCCaptchaVerifyLisenter makes attaching throw IllegalAccessError.
         */
        @Override
        public void onAttach(Activity activity) {
            super.onAttach(activity);
            if (activity instanceof UCVerifyCaptcha.UCCaptchaVerifyLisenter) {
                mLisenter = (UCCaptchaDialogActivity3) activity ;
            } else {
                throw new IllegalAccessError("activity must implements UCVerifyCaptcha.UCCaptchaVerifyLisenter");
            }

        }

        /**
         * A back press or any other dialog cancel is reported to the host as a cancel result,
         * which also finishes the host.
         */
        @Override
        public void onCancel(final DialogInterface dialog) {
            super.onCancel(dialog);
            if (mLisenter != null) {
                mLisenter.sendCancleResult();
            }
        }

        /**
         * Puts the HTML and the unscaled size in the arguments Bundle, which the framework keeps
         * when it re-creates the fragment, so onCreate reads them from there.
         */
        public static CaptchaDialog getInstance(String html, CaptchaPageResponse.DialogSize size) {
            CaptchaDialog mCaptchaDialog = new CaptchaDialog();
            Bundle args = new Bundle();
            args.putString(UCCaptchaConstants.KEY_EXTRA_CAPTCHA_HTML, html);
            args.putParcelable(UCCaptchaConstants.KEY_EXTRA_CAPTCHA_DIALOG_SIZE, size);
            mCaptchaDialog.setArguments(args);
            return mCaptchaDialog;
        }


        /**
         * Same scaling as the deprecated dialog activity. A stored height of 300 at density 3.0
         * becomes 900 pixels, a missing or non-positive height uses the default dimension, and a
         * missing or non-positive width uses the full screen width.
         */
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            mHtml = getArguments().getString(UCCaptchaConstants.KEY_EXTRA_CAPTCHA_HTML);
            CaptchaPageResponse.DialogSize rawSize = getArguments().getParcelable(UCCaptchaConstants.KEY_EXTRA_CAPTCHA_DIALOG_SIZE);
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
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Inflated without a parent because the alert dialog becomes its container once it is
            // set as the dialog's view.
            View contentView = getActivity().getLayoutInflater().inflate(R.layout.widget_captcha_dialog_layout, null, false);
            contentView.findViewById(R.id.dialog_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ( mLisenter!= null) {
                        mLisenter.sendCancleResult();
                    }
                }
            });
            RelativeLayout mWebContainerLayout = (RelativeLayout) contentView.findViewById(R.id.web_container);
            // mLisenter doubles as the verify listener, so captcha success or failure goes
            // straight to the host's sendSuccessResult or sendFailResult.
            View webView = UCVerifyCaptcha.getVerifyCaptcha().getCaptchaView(getActivity(), mHtml, mDialogSize.dialogHeight, mLisenter);
            mWebContainerLayout.addView(webView);
            NearAlertDialog.Builder mNearAlertDialogBuilder = new NearAlertDialog.Builder(mLisenter);
            mNearAlertDialogBuilder.setView(contentView);
            return mNearAlertDialogBuilder.create();
        }
    }
}
