/*
 * Connects the foreign SMS login view to SmsLoginPresenter. The view's actions call into the
 * presenter, and the presenter's results reach the view through a PresenterViewCallbackAdapter.
 * Through the SmsLoginView interface, checkCode starts the SIM check, showLoading marks the flow
 * timed out, sendCode logs in and showError runs the account check.
 */
package com.platform.usercenter.account.presentation.sms;

public class SmsLoginController implements ForeignSmsLoginBase {

    final ForeignSmsLoginView view;
    private final SmsLoginView presenter;
    private String countryCode;

    public SmsLoginController(final ForeignSmsLoginView view) {
        this.view = view;
        // The view is registered first and the adapter attached last, so the presenter's callbacks
        // can only start once both references exist.
        this.view.setPresenter(this);
        this.presenter = new SmsLoginPresenter(this.view.getContext());
        this.presenter.attachCallback(createViewCallback());
    }

    public void submitMobile(final String mobile, final String countryCallingCode) {
        this.countryCode = countryCallingCode;
        int expCode = presenter.checkCode(mobile, countryCallingCode);
        // checkCode returns -1 only when offline with a usable key, so the view then also gets 902
        // after the 624 the presenter sent.
        if (expCode < 1) {
            view.onError(902, null);
        }
    }

    @Override
    public void onDestroy() {
        presenter.onDestroy();
    }

    public void onSmsTimeout() {
        presenter.showLoading();
    }

    public void loginWithCode(
            final String processToken,
            final String code) {
        presenter.sendCode(processToken, code);
    }

    private SmsLoginView.SmsLoginViewListener createViewCallback() {
        return new PresenterViewCallbackAdapter(this);
    }

    public void checkAccount(
            final String accountCheckKey) {
        presenter.showError(accountCheckKey);
    }
}
