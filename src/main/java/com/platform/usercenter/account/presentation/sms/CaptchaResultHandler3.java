/*
 * Handles the captcha dialog's result message for the SMS code login page. A successful
 * verification passes the captcha result string on to the fragment's SMS code request. A failed or
 * missing result is only logged.
 */
package com.platform.usercenter.account.presentation.sms;

import android.os.Message;

import com.platform.usercenter.account.R;
import com.platform.usercenter.common.helper.WeakHandlerHelper;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.sdk.captcha.UCVerifyCaptcha;

class CaptchaResultHandler3 implements WeakHandlerHelper.IHandler<SmsVerifyCodeLoginFragment> {
    final SmsVerifyCodeLoginFragment fragment;

    CaptchaResultHandler3(final SmsVerifyCodeLoginFragment smsVerifyCodeLoginFragment) {
        this.fragment = smsVerifyCodeLoginFragment;
    }

    @Override
    public void handleMessage(Message msg, final SmsVerifyCodeLoginFragment fragment) {
        // Messages with any other what value are ignored.
        if (msg.what == UCVerifyCaptcha.MSG_WHAT_UC_CAPTCHA_CALLBACK) {
            // 验证码结果
            UCVerifyCaptcha.UCCaptchaVerifyResult result = (UCVerifyCaptcha.UCCaptchaVerifyResult) msg.obj;
            if (result != null) {
                UCLogUtil.i("UCCaptchaVerifyResult = " + result.toString());
                //验证成功
                if (result.success) {
                    String secureVerifyResult = result.result;
                    UCLogUtil.d("captch page:" + secureVerifyResult);
                    // Uses the fragment captured at construction, not the fragment argument handed
                    // in by the weak handler.
                    this.fragment.requestSmsCode(secureVerifyResult);
                } else {
                    // Nothing is shown to the user on failure; the error text only goes to the
                    // debug log.
                    UCLogUtil.d(BaseApp.mContext.getString(R.string.error_tips_status_error));
                }
            } else {
                UCLogUtil.d(BaseApp.mContext.getString(R.string.error_tips_status_error));
            }
        }
    }
}
