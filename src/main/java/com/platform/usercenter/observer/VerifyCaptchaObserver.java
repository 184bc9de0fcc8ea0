/*
 * Shows a captcha dialog activity and passes its outcome to the parent fragment manager once the
 * fragment resumes. The captcha SDK reports through a handler obtained from a WeakHandler that has
 * this object as its callback; handleMessage only stores the result. The next onResume turns it
 * into a "captcha_result" fragment result and clears it.
 */
package com.platform.usercenter.observer;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.platform.usercenter.sdk.captcha.CaptchaPageResponse;
import com.platform.usercenter.sdk.captcha.UCVerifyCaptcha;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.utils.WeakHandler;

public class VerifyCaptchaObserver implements DefaultLifecycleObserver, Handler.Callback {

    private final Fragment fragment;
    private final int requestCode;
    /**
     * Created lazily on the first showCaptcha and reused for later dialogs.
     */
    private WeakHandler handler;
    /**
     * The last result from the SDK, held until the next onResume consumes it.
     */
    private UCVerifyCaptcha.UCCaptchaVerifyResult verifyResult;

    public VerifyCaptchaObserver(Fragment fragment, int requestCode) {
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    public void showCaptcha(String captchaHtml) {
        if (handler == null) {
            handler = new WeakHandler(this);
        }


        // If the content does not parse, only an error is logged: no dialog opens and no result is
        // ever sent.
        CaptchaPageResponse response = CaptchaPageResponse.parserJson(captchaHtml);

        if (response != null) {
            UCVerifyCaptcha.getVerifyCaptcha().startCaptchaDialogActivity(
                    fragment.requireContext(),
                    handler.getHandler(),
                    response.dialogSize,
                    response.html,
                    true);
        } else {
            Logger2.error("VerifyCaptchaObserver", "captchaHtmlEntity is null check CaptchaHTML content");
        }
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        // Messages with other codes are ignored.
        if (msg.what == UCVerifyCaptcha.MSG_WHAT_UC_CAPTCHA_CALLBACK) {
            verifyResult = (UCVerifyCaptcha.UCCaptchaVerifyResult) msg.obj;
            Logger2.error("VerifyCaptchaObserver", "handleMessage result is error");
        }
        return false;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // The null token clears everything queued on the handler.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        if (verifyResult != null) {
            Bundle bundle = new Bundle();
            // Success sends the SDK's result string; any failure sends "captcha_fail".
            if (verifyResult.success) {
                bundle.putString("captcha_result", verifyResult.result);
            } else {
                bundle.putString("captcha_result", "captcha_fail");
            }
            // A failure whose reason matches the cancel constant, ignoring case, sends nothing at
            // all.
            if (!"CAPTCHA_VERIFY_FAIL_REASON_CANCLE".equalsIgnoreCase(verifyResult.failReson)) {
                fragment.getParentFragmentManager().setFragmentResult("captcha_result", bundle);
            }
            // Cleared whether or not a result was sent, so the same outcome is never delivered
            // twice.
            verifyResult = null;
        }

    }

}
