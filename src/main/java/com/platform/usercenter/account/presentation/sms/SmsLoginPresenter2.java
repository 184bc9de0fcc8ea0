/*
 * Presenter for the SMS login and password-setting pages. Each public method builds a protocol
 * parameter and sends it as a JSON request with a new callback bound to this presenter. It then
 * tells the view onResult(false, 0) without waiting. The callbacks later hide loading and call the
 * view's success or error methods through the shared view field.
 */
package com.platform.usercenter.account.presentation.sms;

import com.platform.usercenter.account.domain.interactor.onekey_login.OnekeyLoginProtocol;
import com.platform.usercenter.account.domain.interactor.onekey_password_login.SmsLoginProtocol;
import com.platform.usercenter.account.domain.interactor.sms_regs_login.OnekeyRegsLoginProtocol;

public class SmsLoginPresenter2 implements PasswordSetCallback {
    final PasswordSetView view;

    public SmsLoginPresenter2(final PasswordSetView view) {
        this.view = view;
        // The constructor registers this presenter with the view, so the view holds it from the
        // moment the presenter exists.
        this.view.setData(this);
    }

    public void loginBySms(int requestId, String telNum, String code, String countryCallingCode, String processToken) {
        SmsLoginProtocol.LoginParam param = new SmsLoginProtocol.LoginParam(telNum, code, countryCallingCode, processToken);
        // A new callback per request. It keeps only this presenter and reaches the view through
        // the presenter's view field.
        SmsLoginResponseCallback callback = new SmsLoginResponseCallback(this);
        SmsLoginProtocol loginProtocol = new SmsLoginProtocol();
        loginProtocol.sendRequestByJson(requestId, param, callback);
        // Runs right after the request is handed to the protocol, before any callback result is
        // delivered to the view.
        view.onResult(false, 0);
    }

    public void loginOnekeyRegs(int requestId, String accessCode, String countryCallingCode, String processToken) {
        OnekeyRegsLoginProtocol.OnekeyRegsLoginParam param = new OnekeyRegsLoginProtocol.OnekeyRegsLoginParam(processToken, countryCallingCode, accessCode);
        // With this callback, a register-login error from the server goes to onOnekeyRegsError,
        // but a transport error goes to onSmsLoginError.
        OnekeyRegsLoginCallback callback = new OnekeyRegsLoginCallback(this);
        OnekeyRegsLoginProtocol protocol = new OnekeyRegsLoginProtocol();
        protocol.sendRequestByJson(requestId, param, callback);
        view.onResult(false, 0);
    }

    public void loginOnekey(int requestId, String mobile, String countryCallingCode, String accessCode, String token) {
        OnekeyLoginProtocol.OnekeyLoginParam param = new OnekeyLoginProtocol.OnekeyLoginParam(mobile, token, countryCallingCode, accessCode);
        // The same callback type as noPasswordSetPassword, so the view cannot tell the two
        // requests apart by callback alone.
        OnekeyLoginCallback2 callback = new OnekeyLoginCallback2(this);
        OnekeyLoginProtocol protocol = new OnekeyLoginProtocol();
        protocol.sendRequestByJson(hashCode(), param, callback);
        view.onResult(false, 0);
    }

    /** SMS register: sets the new account's password (and, overseas, country and birthday) and logs in. */
    public void smsSetPassword(int requestId, String password, String country, String birthday, String processToken) {
        SmsLoginProtocol.LoginParam param = new SmsLoginProtocol.LoginParam(password, country, birthday, processToken);
        // Shares SmsLoginResponseCallback with loginBySms, so the view gets the same success and
        // error calls for both requests.
        new SmsLoginProtocol().sendRequestByJson(requestId, param, new SmsLoginResponseCallback(this));
        view.onResult(false, 0);
    }

    /** One-key register: sets the SIM number account's password and logs in. */
    public void onekeySetPassword(int requestId, String password, String birthday, String processToken) {
        OnekeyRegsLoginProtocol.OnekeyRegsLoginParam param = new OnekeyRegsLoginProtocol.OnekeyRegsLoginParam(processToken, birthday, password);
        // Answers through OnekeyRegsLoginCallback, so a transport failure reaches the view through
        // onSmsLoginError.
        new OnekeyRegsLoginProtocol().sendRequestByJson(requestId, param, new OnekeyRegsLoginCallback(this));
        view.onResult(false, 0);
    }

    /** An account without a password: the one-key login that sets it. */
    public void noPasswordSetPassword(int requestId, String password, String validateTicketNo, String validateProcessToken, String processToken) {
        OnekeyLoginProtocol.OnekeyLoginParam param = new OnekeyLoginProtocol.OnekeyLoginParam(password, processToken, validateTicketNo, validateProcessToken);
        // Answers through OnekeyLoginCallback2, the same callback as loginOnekey.
        new OnekeyLoginProtocol().sendRequestByJson(requestId, param, new OnekeyLoginCallback2(this));
        view.onResult(false, 0);
    }
}
