/*
 * Reacts to the captcha verification message posted through a weak handler. A successful result
 * records a statistics event and asks the SMS login fragment to send the verification code,
 * passing along the captcha result string. A failed or missing result is only logged.
 */
package com.platform.usercenter.account.presentation.sms;

import android.os.Message;

import com.platform.usercenter.account.R;
import com.platform.usercenter.common.helper.WeakHandlerHelper;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.sdk.captcha.UCVerifyCaptcha;
import com.platform.usercenter.support.webview.StatisticsHelper;

/**
 * Captcha result handler for sms registration fragment
 */
class CaptchaResultHandler2 implements WeakHandlerHelper.IHandler<SmsLoginFragment> {
    final SmsLoginFragment fragment;

    CaptchaResultHandler2(final SmsLoginFragment smsLoginFragment) {
        this.fragment = smsLoginFragment;
    }

    /**
     * Only the captcha callback message is handled; other messages are ignored.
     */
    @Override
    public void handleMessage(final Message msg, final SmsLoginFragment smsLoginFragment) {
        switch (msg.what) {
            case UCVerifyCaptcha.MSG_WHAT_UC_CAPTCHA_CALLBACK:
                // msg.obj is cast without a type check, so whoever posts this message must put a
                // UCCaptchaVerifyResult (or null) there.
                UCVerifyCaptcha.UCCaptchaVerifyResult verifyResult = (UCVerifyCaptcha.UCCaptchaVerifyResult) msg.obj;
                if (null != verifyResult) {
                    UCLogUtil.i("UCCaptchaVerifyResult = " + verifyResult.toString());
                    if (verifyResult.success) {
                        StatisticsHelper.StatisticsEventBuilder eventBuilder = new StatisticsHelper.StatisticsEventBuilder();
                        eventBuilder.logTag("101");
                        eventBuilder.eventId("10106000508");
                        eventBuilder.statistics();
                        String result = verifyResult.result;
                        UCLogUtil.d("captch page:" + result);
                        // The code is sent through the fragment given at construction, not the one
                        // the handler passes in.
                        fragment.sendVerifyCode(result);
                    } else {
                        // Failure only writes a localized status text to the log; this handler
                        // gives the user no feedback.
                        UCLogUtil.d(smsLoginFragment.getString(R.string.error_tips_status_error));
                    }
                } else {
                    UCLogUtil.d(smsLoginFragment.getString(R.string.error_tips_status_error));
                }
                break;
        }
    }
}
