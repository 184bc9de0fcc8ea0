/*
 * Handles messages that a weak handler delivers to the SMS verify-code fragment, and acts only on
 * the captcha-result message. A successful captcha passes its result string into
 * requestVerifyCode, so the code request goes out with the captcha attached. A failed or absent
 * result is only logged.
 */
package com.platform.usercenter.account.presentation.sms;

import android.os.Message;

import com.platform.usercenter.account.R;
import com.platform.usercenter.common.helper.WeakHandlerHelper;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.sdk.captcha.UCVerifyCaptcha;

class HandlerCallback implements WeakHandlerHelper.IHandler<SmsInputVerifyCodeFragment> {
    final SmsInputVerifyCodeFragment fragment;

    HandlerCallback(SmsInputVerifyCodeFragment smsInputVerifyCodeFragment) {
        this.fragment = smsInputVerifyCodeFragment;
    }

    @Override
    public void handleMessage(Message message, SmsInputVerifyCodeFragment smsInputVerifyCodeFragment) {
        // Messages with any other what value fall through untouched.
        if (message.what == UCVerifyCaptcha.MSG_WHAT_UC_CAPTCHA_CALLBACK) {
            // message.obj is cast without a type check, so any sender of this what value must
            // place a UCCaptchaVerifyResult or null there.
            UCVerifyCaptcha.UCCaptchaVerifyResult verifyResult = (UCVerifyCaptcha.UCCaptchaVerifyResult) message.obj;
            if (verifyResult != null) {
                UCLogUtil.i("UCCaptchaVerifyResult = " + verifyResult.toString());
                if (verifyResult.success) {
                    String captchaResult = verifyResult.result;
                    UCLogUtil.d("captch page:" + captchaResult);
                    this.fragment.requestVerifyCode(captchaResult);
                    return;
                }
                UCLogUtil.d(smsInputVerifyCodeFragment.getString(R.string.error_tips_status_error));
                return;
            }
            UCLogUtil.d(smsInputVerifyCodeFragment.getString(R.string.error_tips_status_error));
        }
    }
}
