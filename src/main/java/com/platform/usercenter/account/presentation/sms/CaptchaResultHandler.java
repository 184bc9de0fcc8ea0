/*
 * Handles the message the captcha dialog posts back to the SMS login screen. When the result
 * reports success, it records two statistics events and then passes the captcha result string to
 * the fragment's sendVerifyCode so a code can be requested. A null or unsuccessful result is only
 * logged. It is given to WeakHandlerHelper as the message callback, so it runs on the handler the
 * fragment builds around it.
 */
package com.platform.usercenter.account.presentation.sms;

import android.os.Message;

import com.platform.usercenter.account.R;
import com.platform.usercenter.common.helper.WeakHandlerHelper;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.sdk.captcha.UCVerifyCaptcha;
import com.platform.usercenter.support.webview.StatisticsHelper;

class CaptchaResultHandler implements WeakHandlerHelper.IHandler<SmsLoginForeignFragment> {

    /**
     * Fragment whose sendVerifyCode receives the captcha result; set once at construction.
     */
    final SmsLoginForeignFragment fragment;

    CaptchaResultHandler(SmsLoginForeignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg, SmsLoginForeignFragment thiz) {

        switch (msg.what) {
            case UCVerifyCaptcha.MSG_WHAT_UC_CAPTCHA_CALLBACK: {
                // msg.obj is cast without a type check, so any message with this what value must
                // carry a UCCaptchaVerifyResult or null.
                UCVerifyCaptcha.UCCaptchaVerifyResult verifyResult = (UCVerifyCaptcha.UCCaptchaVerifyResult) msg.obj;
                if (verifyResult != null) {
                    UCLogUtil.i("UCCaptchaVerifyResult = " + verifyResult.toString());
                    if (verifyResult.success) {
                        StatisticsHelper.StatisticsEventBuilder builder = new StatisticsHelper.StatisticsEventBuilder();
                        builder.setCategoryId("101");
                        builder.setEventId("10106000507");
                        builder.commit();


                        StatisticsHelper.StatisticsEventBuilder builder2 = new StatisticsHelper.StatisticsEventBuilder();
                        builder2.setCategoryId("101");
                        builder2.setEventId("10106000508");
                        builder2.commit();

                        String captchaResult = verifyResult.result;
                        UCLogUtil.d("captch page:" + captchaResult);
                        // The captcha result string is forwarded unchanged, and only after both
                        // statistics events are committed.
                        fragment.sendVerifyCode(captchaResult);
                    } else {
                        // An unsuccessful result and a null result are handled the same way: a
                        // debug log of the error text and no call into the fragment.
                        UCLogUtil.d(thiz.getString(R.string.error_tips_status_error));
                    }
                } else {
                    UCLogUtil.d(thiz.getString(R.string.error_tips_status_error));
                }
            }
            break;

            default:
                break;
        }
    }
}
