/*
 * Receives captcha results for CreateCodeFragment through WeakHandlerHelper. A successful
 * UCCaptchaVerifyResult has its result string passed to the fragment's submitCode. A failed or
 * null result is only logged, using the outer fragment's error string, and the fragment is not
 * notified.
 */
package com.platform.usercenter.account.presentation.sms;

import android.os.Message;

import com.platform.usercenter.account.R;
import com.platform.usercenter.common.helper.WeakHandlerHelper;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.sdk.captcha.UCVerifyCaptcha;

class CreateCodeCaptchaHandler implements WeakHandlerHelper.IHandler<CreateCodeFragment> {
    final CreateCodeFragment fragment;

    CreateCodeCaptchaHandler(CreateCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg, CreateCodeFragment outer) {
        // Messages with any other what value are ignored.
        if (msg.what == UCVerifyCaptcha.MSG_WHAT_UC_CAPTCHA_CALLBACK) {
            UCVerifyCaptcha.UCCaptchaVerifyResult result = (UCVerifyCaptcha.UCCaptchaVerifyResult) msg.obj;
            if (result != null) {
                UCLogUtil.i("UCCaptchaVerifyResult = " + result.toString());
                boolean success = result.success;
                if (success) {
                    String message = result.result;
                    UCLogUtil.d("captch page:" + message);
                    // Goes through the fragment captured at construction, while the log lines
                    // below use the outer instance supplied with the message.
                    fragment.submitCode(message);
                } else {
                    UCLogUtil.d(outer.getString(R.string.error_tips_status_error));
                }
            } else {
                UCLogUtil.d(outer.getString(R.string.error_tips_status_error));
            }
        }
    }
}
