/*
 * Defines the register presenter's operations that the quick-registration screens call. Each call
 * takes an int request tag, which the fragments set to their own hashCode, and a host that
 * receives the result.
 */
package com.platform.usercenter.account.presentation.register;

import com.platform.usercenter.logout.presenter.PresenterLifecycle;

public interface RegisterView extends PresenterLifecycle {

    void checkUser(int tag, boolean isEmail, String accountName, String countryCode, QuickRegisterView userInfoCallback);

    void sendVerifyCode(int tag, boolean isEmail, String type, String accountName, QuickRegisterView userInfoCallback);

    void submitUserInfo(int tag, boolean isEmail, boolean hasAvatar, String accountName, String countryCode, String code,
                        RegisterHost activity);

    /**
     * QuickRegCheckUserInfoFragment calls this with a captcha code, which may be null, and the
     * birthday from its arguments.
     */
    void checkUserInfo(int tag, boolean isEmail, String accountName, String countryCode, String captcha200Code, String expBirthday, QuickRegisterView mCallback);
}
