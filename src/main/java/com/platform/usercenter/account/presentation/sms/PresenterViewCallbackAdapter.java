/*
 * Relays the SMS login presenter's callbacks to the controller's view, so the presenter never
 * holds the view directly. Each call is forwarded unchanged except showLoadingDialog, which maps
 * to the view's showLoading.
 */
package com.platform.usercenter.account.presentation.sms;

import com.platform.usercenter.account.domain.interactor.onekey_account_check.AccountCheckProtocol;

/**
 * Implementation for sms presenter callback
 */
class PresenterViewCallbackAdapter implements SmsLoginView.SmsLoginViewListener {

    /**
     * Read on every callback; the controller assigns its view before creating this adapter.
     */
    final SmsLoginController controller;

    PresenterViewCallbackAdapter(final SmsLoginController smsLoginController) {
        this.controller = smsLoginController;
    }

    @Override
    public void onCodeSent(
            final String processToken,
            final String mobile,
            final String callingCode) {
        controller.view.onCodeSent(processToken, mobile, callingCode);
    }

    @Override
    public void onError(final int errorCode, final String msg) {
        controller.view.onError(errorCode, msg);
    }

    @Override
    public void showLoadingDialog() {
        controller.view.showLoading();
    }

    @Override
    public void onAccountChecked(final AccountCheckProtocol.AccountCheckData data) {
        controller.view.onAccountChecked(data);
    }
}
