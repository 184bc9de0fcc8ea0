/*
 * View contract for a password-setting screen: the loading contract inherited from LoadingView,
 * plus a success and an error callback for each of three flows (one-key registration login, SMS
 * login and one-key login). Implementers receive the protocol response or error objects directly.
 */
package com.platform.usercenter.account.presentation.sms;

import com.platform.usercenter.account.domain.interactor.onekey_login.OnekeyLoginProtocol;
import com.platform.usercenter.account.domain.interactor.onekey_password_login.SmsLoginProtocol;
import com.platform.usercenter.account.domain.interactor.sms_regs_login.OnekeyRegsLoginProtocol;
import com.platform.usercenter.logout.view.LoadingView;

public interface PasswordSetView extends LoadingView<PasswordSetCallback> {

    void onOnekeyRegsSuccess(OnekeyRegsLoginProtocol.OnekeyRegsLoginResponse response);

    void onOnekeyRegsError(OnekeyRegsLoginProtocol.OnekeyRegsLoginError error);


    void onSmsLoginSuccess(SmsLoginProtocol.SmsLoginResponse response);

    void onSmsLoginError(SmsLoginProtocol.SmsLoginError error);

    void onOnekeyLoginSuccess(OnekeyLoginProtocol.OnekeyLoginResponse response);

    void onOnekeyLoginError(OnekeyLoginProtocol.OnekeyLoginError error);

}
