/*
 * Handles messages posted back from captcha verification for LoginDialogPresenter, ignoring every
 * other message kind. For a result, a statistics event records success or failure. A passed
 * captcha then resumes login with the captcha result, while a failed or missing result reopens the
 * login dialog for the last user name.
 */
package com.platform.usercenter.open;

import android.os.Message;

import com.platform.usercenter.common.helper.WeakHandlerHelper;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.sdk.captcha.UCVerifyCaptcha;
import com.platform.usercenter.support.ui.BaseCommonActivity;
import com.platform.usercenter.support.webview.StatisticsHelper;

/**
 * Captcha result handler CaptchaResultHandler
 */
class CaptchaResultHandler implements WeakHandlerHelper.IHandler<BaseCommonActivity> {
    
    private final LoginDialogPresenter owner;
    
    CaptchaResultHandler(LoginDialogPresenter owner) {
        this.owner = owner;
    }
    
    @Override
    public void handleMessage(Message msg, BaseCommonActivity context) {
        // only captcha verification results are handled here
        if (msg.what != UCVerifyCaptcha.MSG_WHAT_UC_CAPTCHA_CALLBACK) {
            return;
        }
        // A null obj reaches the else branch below, which reopens the dialog without sending a
        // statistics event.
        UCVerifyCaptcha.UCCaptchaVerifyResult result = (UCVerifyCaptcha.UCCaptchaVerifyResult) msg.obj;
        if (result != null) {
            StatisticsHelper.StatisticsEventBuilder builder = new StatisticsHelper.StatisticsEventBuilder();
            builder.setLogTag("100");
            builder.setEventId("100102");
            builder.putInfo(StatisticsHelper.KEY_RESULT, result.success ? StatisticsHelper.VALUE_SUCCESS : StatisticsHelper.VALUE_FAIL);
            builder.statistics();
            UCLogUtil.i("UCCaptchaVerifyResult = " + result.toString());
            if (result.success) {
                // Only the captcha result is passed; the other two login arguments stay null.
                owner.doLogin(result.result, null, null);
            } else {
                owner.showDialog(owner.lastUserName);
            }
        } else {
            owner.showDialog(owner.lastUserName);
        }
    }
}
