/*
 * Receives service events from LogoutTransferManager and routes them into the control. Results go
 * through the notify methods, which deliver each at most once; the timer hooks cancel pending
 * timeouts, and errors settle whatever is still pending. Elapsed time is logged in whole seconds
 * from the start times set by logout and logoutAfterVerify.
 */
package com.platform.usercenter.findphone;

import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.sdk.verify.logout.ILogoutTransferCallback;

class TransferCallback implements ILogoutTransferCallback {

    final FindPhoneLogoutControl control;

    TransferCallback(FindPhoneLogoutControl findphonelogoutcontrol) {
        super();
        control = findphonelogoutcontrol;
    }

    @Override
    public void receiveFindPhoneLogoutResult(boolean flag) {
        // Integer division truncates: 12 500 ms since logoutStartTime logs as 12.
        UCLogUtil.e((new StringBuilder()).append("recevieFindPhoneLogoutResult cost time = ").append((System.currentTimeMillis() - control.logoutStartTime) / 1000L).append(" , isCloseSuccess = ").append(flag).toString());
        control.logMessage((new StringBuilder()).append("\u67E5\u627E\u624B\u673A\u9000\u51FA\u6210\u529F\uFF1A\u603B\u5171\u6D88\u8017\u65F6\u95F4\uFF1A").append((System.currentTimeMillis() - control.logoutStartTime) / 1000L).toString());
        // False means LogoutTimer already reported, or the control was detached, so the late
        // result is only logged.
        if (!control.notifyLogoutResult(flag)) {
            control.logMessage((new StringBuilder()).append("\u5DF2\u7ECF\u8D85\u65F6\uFF1A\u67E5\u627E\u624B\u673A\u9000\u51FA\u6210\u529F\uFF1A\u603B\u5171\u6D88\u8017\u65F6\u95F4\uFF1A").append((System.currentTimeMillis() - control.logoutStartTime) / 1000L).toString());
            UCLogUtil.e("FindPhoneLogoutControl: already to receive timout callback TYPE_REQUEST_REQUEST_LOGOUT");
        }
    }

    @Override
    public void receiveIsNeedVerifyPsw(boolean flag) {
        control.logMessage((new StringBuilder()).append("\u83B7\u53D6\u67E5\u627E\u624B\u673A\u662F\u5426\u6253\u5F00\u7ED3\u679C\uFF1A").append(flag).append(" ,\u603B\u5171\u6D88\u8017\u65F6\u95F4\uFF1A").append((System.currentTimeMillis() - control.isOpenStartTime) / 1000L).toString());
        // As above, for the verification query; false means IsOpenTimer already reported true or
        // the control was detached.
        if (!control.notifyVerifyPwdResult(flag)) {
            control.logMessage((new StringBuilder()).append("\u5DF2\u7ECF\u8D85\u65F6\uFF1A\u83B7\u53D6\u67E5\u627E\u624B\u673A\u662F\u5426\u6253\u5F00\u7ED3\u679C\uFF1A").append(flag).append(" ,\u603B\u5171\u6D88\u8017\u65F6\u95F4\uFF1A").append((System.currentTimeMillis() - control.isOpenStartTime) / 1000L).toString());
            UCLogUtil.e("FindPhoneLogoutControl\uFF1A already to receive timout callback TYPE_REQUEST_IS_NEED_VERIFY_PWD");
        }
    }

    @Override
    public void dispatchError() {
        control.completeFindPhoneCheck();
    }

    @Override
    public void timerForGetIsOpen() {
        // The field is cleared after cancelling, so a second call does nothing.
        if (control.isOpenTimer != null) {
            control.isOpenTimer.cancel();
            control.isOpenTimer = null;
        }
    }

    @Override
    public void timerForLogout() {
        if (control.logoutTimer != null) {
            control.logoutTimer.cancel();
            control.logoutTimer = null;
        }
    }

    @Override
    public void isNeedVerifyPwd() {
        // Reports true straight to the listener without touching pendingResults.
        if (control.listener != null)
            control.listener.onLogoutResult(true);
    }
}
