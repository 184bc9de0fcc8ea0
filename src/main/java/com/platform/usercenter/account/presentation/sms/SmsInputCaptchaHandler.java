/*
 * Receives captcha results for SmsInputVerifyCodeForeignFragment through WeakHandlerHelper. A
 * successful result's string is passed to the fragment's requestVerifyCode, while a failed or null
 * result is only logged with the outer fragment's error text.
 */
package com.platform.usercenter.account.presentation.sms;

import android.os.Message;

import com.platform.usercenter.account.R;
import com.platform.usercenter.common.helper.WeakHandlerHelper;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.sdk.captcha.UCVerifyCaptcha;

class SmsInputCaptchaHandler implements WeakHandlerHelper.IHandler<SmsInputVerifyCodeForeignFragment> {
    final SmsInputVerifyCodeForeignFragment fragment;

    SmsInputCaptchaHandler(SmsInputVerifyCodeForeignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg, SmsInputVerifyCodeForeignFragment outer) {
        // Other message types pass through untouched.
        if (msg.what == UCVerifyCaptcha.MSG_WHAT_UC_CAPTCHA_CALLBACK) {
            UCVerifyCaptcha.UCCaptchaVerifyResult result = (UCVerifyCaptcha.UCCaptchaVerifyResult) msg.obj;
            if (result != null) {
                UCLogUtil.i("UCCaptchaVerifyResult = " + result.toString());
                boolean success = result.success;
                if (success) {
                    String message = result.result;
                    UCLogUtil.d("captch page:" + message);
                    // Uses the fragment captured at construction; the outer instance passed with
                    // the message is only used for the string lookups in the log lines.
                    fragment.requestVerifyCode(message);
                } else {
                    // The fragment is not told about the failure, so no new code request is made.
                    UCLogUtil.d(outer.getString(R.string.error_tips_status_error));
                }
            } else {
                UCLogUtil.d(outer.getString(R.string.error_tips_status_error));
            }
        }
    }
}
