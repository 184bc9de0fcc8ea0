/*
 * Handles the captcha service's callback message for the password step. The outcome is logged to
 * statistics first. A passed captcha resubmits the password with the captcha result, and a failed
 * one does nothing further. Messages are dropped when the fragment delivered with them is null or
 * no longer added.
 */
package com.platform.usercenter.safe;

import android.os.Message;

import com.platform.usercenter.common.helper.WeakHandlerHelper;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.sdk.captcha.UCVerifyCaptcha;
import com.platform.usercenter.support.webview.StatisticsHelper;

class ValidatePswCaptchaHandler implements WeakHandlerHelper.IHandler<FragmentSafeValidatePsw> {
    final FragmentSafeValidatePsw psw;

    ValidatePswCaptchaHandler(FragmentSafeValidatePsw psw) {
        this.psw = psw;
    }

    @Override
    public void handleMessage(Message msg, FragmentSafeValidatePsw helper) {
        // helper is the fragment delivered with the message; checking isAdded keeps the handler
        // away from a fragment that has left its activity.
        if (null == helper || !helper.isAdded()) {
            return;
        }

        // The callback message carries the captcha verify result. Its outcome is logged to statistics
        // before anything else.
        if (msg.what == UCVerifyCaptcha.MSG_WHAT_UC_CAPTCHA_CALLBACK) {
            //从捕获验证服务获调回来的结果
            UCVerifyCaptcha.UCCaptchaVerifyResult ucCaptchaVerifyResult = (UCVerifyCaptcha.UCCaptchaVerifyResult) msg.obj;
            if (ucCaptchaVerifyResult != null) {
                StatisticsHelper.StatisticsEventBuilder statisticsEventBuilder = new StatisticsHelper.StatisticsEventBuilder();
                statisticsEventBuilder.category("100");
                statisticsEventBuilder.setEventId("100102");
                // The event records only success or failure, not the fail reason.
                statisticsEventBuilder.putExtra(StatisticsHelper.KEY_RESULT, ucCaptchaVerifyResult.success ? StatisticsHelper.RESULT_SUCCESS : StatisticsHelper.RESULT_FAIL);
                statisticsEventBuilder.commit();

                UCLogUtil.i("UCCaptchaVerifyResult = " + ucCaptchaVerifyResult.toString());

                if (ucCaptchaVerifyResult.success) {
                    // result carries the captcha outcome, which submitPassword sends along with
                    // the password.
                    psw.submitPassword(ucCaptchaVerifyResult.result);
                } else {
                    String failReson = ucCaptchaVerifyResult.failReson;
                    // None of the failure reasons leads to further work in this handler.
                    if ("CAPTCHA_VERIFY_FAIL_REASON_CANCLE".equalsIgnoreCase(failReson)
                            || "CAPTCHA_VERIFY_FAIL_REASON_PARAM_ERROR".equalsIgnoreCase(failReson)) {
                        // 已经被取消，不再进行任何操作。
                        return;
                    } else if ("CAPTCHA_VERIFY_FAIL_REASON_CHECK_ERROR".equalsIgnoreCase(failReson)) {

                    }

                }
            }
        }
    }
}
