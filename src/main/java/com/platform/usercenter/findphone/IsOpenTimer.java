/*
 * Timer created by startIsOpenTimer with 5000 ms. If it fires before the service answers the
 * verification query, it reports true to the listener.
 */
package com.platform.usercenter.findphone;

import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.utils.TimeoutCountDownTimer;

class IsOpenTimer extends TimeoutCountDownTimer {

    final FindPhoneLogoutControl control;

    IsOpenTimer(FindPhoneLogoutControl control, long timeoutMillis) {
        super(timeoutMillis);
        this.control = control;
    }

    @Override
    public void onTimeout() {
        UCLogUtil.e("FindPhoneLogoutControl: timeout remove = TYPE_REQUEST_IS_NEED_VERIFY_PWD");
        control.logMessage("\u7B49\u5F85\u67E5\u627E\u624B\u673A\u662F\u5426\u6253\u5F00\u8D85\u65F6\uFF0C\u6700\u957F\u7B49\u5F85\u65F6\u95F4\u4E3A5S");
        // Returns false without notifying if the reply already removed the key, so an expiry after
        // the answer changes nothing.
        control.notifyVerifyPwdResult(true);
    }
}
