/*
 * Logout contract with plain logout, logout after a password check, password verification through
 * a ResponseCallback, and detach. It also exposes page URLs from PackageKeys and the two callback
 * types.
 */
package com.platform.usercenter.account.ultro.operation;

import android.content.Context;

import com.platform.usercenter.account.domain.interactor.logout.LogoutVerifyPwdProtocol;
import com.platform.usercenter.constants.PackageKeys;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.support.net.CommonResponse;

public interface LogoutController {

    /**
     * Interface fields are implicitly static final, so these URLs are read once, when the
     * interface is first initialized.
     */
    String loginPageUrl = PackageKeys.getLoginPageUrl();
    String registerPageUrl = PackageKeys.getRegisterPageUrl();
    String forgotPasswordUrl = PackageKeys.getForgotPasswordUrl();
    String deviceVerifyUrl = PackageKeys.getDeviceVerifyUrl();


    /**
     * 退出登录（不做密码校验）
     */
    void logout(Context ctx);

    /**
     * 退出登录
     */
    void logoutAfterVerify(Context ctx, String pwd, LogoutVerifyCallback listener);

    /**
     * 释放回调
     */
    void detach(Context ctx);

    /**
     * 验证密码
     */
    void verifyPassword(
            int hashCode,
            String usrId,
            String pwd,
            ResponseCallback<CommonResponse<LogoutVerifyPwdProtocol.LogoutVerifyPwdResult>> listener);


    interface LogoutCallback {
        void onLogoutResult(boolean succ);

        /**
         * This is a separate signal from onLogoutResult, so callers get both the outcome and an
         * end notice.
         */
        void onLogoutCompleted();
    }

    interface LogoutVerifyCallback {
        void onVerifyResult(boolean succ);
    }



}
