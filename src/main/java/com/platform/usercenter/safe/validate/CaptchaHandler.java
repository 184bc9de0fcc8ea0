/*
 * Receives the captcha result from the captcha activity and continues password validation from it.
 * Each handled result is first logged as a statistics event and to the log. A successful captcha
 * retries validation with the captcha's result string as the code. A failed one asks listeners to
 * show the dialog again.
 */
package com.platform.usercenter.safe.validate;

import android.os.Handler;
import android.os.Message;

import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.sdk.captcha.UCVerifyCaptcha;
import com.platform.usercenter.support.webview.StatisticsHelper;

class CaptchaHandler extends Handler {
    final PasswordValidateDialog owner;

    CaptchaHandler(PasswordValidateDialog owner) {
        this.owner = owner;
    }

    @Override // android.os.Handler
    public void handleMessage(Message msg) {
        // Only the callback message is handled; the result is in msg.obj, and a null one is ignored.
        if (msg.what == UCVerifyCaptcha.MSG_WHAT_UC_CAPTCHA_CALLBACK) {
            UCVerifyCaptcha.UCCaptchaVerifyResult result = (UCVerifyCaptcha.UCCaptchaVerifyResult) msg.obj;
            if (result != null) {
                StatisticsHelper.StatisticsEventBuilder builder = new StatisticsHelper.StatisticsEventBuilder();
                builder.logTag("100");
                builder.setEventId("100102");
                // The event's result field records whether the captcha succeeded.
                builder.putExtra(StatisticsHelper.KEY_RESULT, result.success ? StatisticsHelper.VALUE_SUCCESS : StatisticsHelper.VALUE_FAIL);
                builder.commit();
                UCLogUtil.i("UCCaptchaVerifyResult = " + result.toString());
                if (result.success) {
                    // The typed password is sent again, this time with the captcha result as the
                    // extra code.
                    this.owner.validatePassword(result.result);
                } else {
                    this.owner.postReshowDialog();
                }
            }
        }
    }
}
