/*
 * Models a JSON reply with a success flag, a plain string data payload and a typed error;
 * loginSuccess simply returns the flag.
 */
package com.platform.usercenter.account.domain.interactor.onekey_regs_login;

import com.platform.usercenter.annotation.Keep;

@Keep
public class OnekeyRegsAndLoginProtocol$OnekeyRegsAndLoginResponse {
    public boolean success;
    public String data;
    public OnekeyRegsAndLoginProtocol$OnekeyRegsAndLoginError error;

    public boolean loginSuccess() {
        return success;
    }
}
