/*
 * Timer created by startLogoutTimer with 7000 ms; on expiry it reports failure for the ticketed
 * logout request.
 */
package com.platform.usercenter.findphone;

import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.utils.TimeoutCountDownTimer;

class LogoutTimer extends TimeoutCountDownTimer {

    final FindPhoneLogoutControl control;

    LogoutTimer(FindPhoneLogoutControl control, long timeoutMillis) {
        super(timeoutMillis);
        this.control = control;
    }

    @Override
    public void onTimeout() {
        UCLogUtil.e("FindPhoneLogoutControl\uFF1atimeout remove TYPE_REQUEST_REQUEST_LOGOUT");
        control.logMessage("\u7B49\u5F85\u67E5\u627E\u624B\u673A\u5173\u95ED\u8D85\u65F6\uFF0C\u6700\u957F\u7B49\u5F85\u65F6\u95F4\u4E3A7S");
        // Does nothing if a reply already removed the logout key, so only the first outcome is
        // delivered.
        control.notifyLogoutResult(false);
    }
}
