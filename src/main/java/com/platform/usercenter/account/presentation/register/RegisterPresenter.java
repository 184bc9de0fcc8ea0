/*
 * Presenter for the quick-register screen that passes each step on to one RegisterRequester it
 * owns. The caller's view callback goes through unchanged, so each reply reaches the view directly
 * rather than this presenter. It registers itself on the view host when constructed, and onDestroy
 * only forwards to the requester.
 */
package com.platform.usercenter.account.presentation.register;

import android.text.TextUtils;

public class RegisterPresenter implements RegisterView {

    private final RegisterRequester requester = new RegisterRequester();

    /**
     * Hands itself to the view host at construction, so the host can call into this presenter as
     * soon as it exists.
     */
    public RegisterPresenter(RegisterViewHost view) {
        view.setPresenter(this);
    }

    @Override
    public void checkUserInfo(int actionId, boolean isEmail, String countryCode, String account, String source, String from, QuickRegisterView callback) {
        // With a null or empty country code no request is sent and the callback is never called,
        // so the view stays in whatever loading state it was in.
        if (!TextUtils.isEmpty(countryCode)) {
            requester.checkUserRegistered(actionId, isEmail, countryCode, account, source, from, callback);
        }
    }

    @Override
    public void sendVerifyCode(int actionId, boolean isEmail, String type, String account, QuickRegisterView callback) {
        requester.sendSmsCode(actionId, isEmail, type, account, callback);
    }

    @Override
    public void checkUser(int actionId, boolean isEmail, String verifyCode, String account, QuickRegisterView callback) {
        requester.validateSmsCode(actionId, isEmail, verifyCode, account, callback);
    }

    @Override
    public void submitUserInfo(int actionId, boolean isEmail, boolean isOneKeyLogin, String account, String password, String source, RegisterHost callback) {
        requester.setRegisterPassword(actionId, isEmail, isOneKeyLogin, account, password, source, callback);
    }

    @Override
    public void onDestroy() {
        requester.onDestroy();
    }

}
