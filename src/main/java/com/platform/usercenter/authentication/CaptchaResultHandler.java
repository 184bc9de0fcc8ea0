/*
 * Receives the captcha dialog's reply through the fragment's weak handler and, on success, sends
 * the pending real-name request with the captcha result. It reads the name, ID card and presenter
 * that the fragment stored before starting the captcha, so those fields must be set first.
 */
package com.platform.usercenter.authentication;

import android.os.Message;

import com.platform.usercenter.common.helper.WeakHandlerHelper;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.sdk.captcha.UCVerifyCaptcha;

/**
 * Handles the captcha result. Only the callback message is processed, and the submit call is chosen by
 * useDefaultSubmit.
 */
class CaptchaResultHandler implements WeakHandlerHelper.IHandler<AuthenticationFragment> {
    final AuthenticationFragment fragment;

    CaptchaResultHandler(AuthenticationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg, AuthenticationFragment obj) {
        // Any other message type is ignored.
        if (msg.what == UCVerifyCaptcha.MSG_WHAT_UC_CAPTCHA_CALLBACK) {
            UCVerifyCaptcha.UCCaptchaVerifyResult verifyResult = (UCVerifyCaptcha.UCCaptchaVerifyResult) msg.obj;
            if (verifyResult != null) {
                UCLogUtil.i("UCCaptchaVerifyResult = " + verifyResult.toString());
                if (verifyResult.success) {
                    UCLogUtil.d("captch page:" + verifyResult.result);
                    // Normal mode passes the result as the captcha page argument. Clear mode
                    // passes an empty page and the result as captchaResult instead.
                    if (obj.useDefaultSubmit) {
                        obj.presenter.submitAuth(verifyResult.result, obj.realName, obj.idCard, fragment.getRealNameToken());
                    } else {
                        obj.presenter.submitAuthWithCaptcha("", obj.realName, obj.idCard, verifyResult.result,
                                fragment.getRealNameToken());
                    }

                } else {
                    // A failed or missing result only writes a log line and sends nothing.
                    UCLogUtil.d(obj.getActivity().getString(R.string.error_tips_status_error));
                }
            } else {
                UCLogUtil.d(obj.getActivity().getString(R.string.error_tips_status_error));
            }
        }
    }
}
