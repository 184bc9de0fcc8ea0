/*
 * Runs one more SMS check poll for the presenter when posted on its handler, unless the flow has
 * timed out meanwhile.
 */
package com.platform.usercenter.account.presentation.sms;

/**
 * Retry check sms mobile runnable
 */
class RetryCheckRunnable implements Runnable {

    final SmsLoginPresenter presenter;

    RetryCheckRunnable(final SmsLoginPresenter smsLoginPresenter) {
        this.presenter = smsLoginPresenter;
    }

    @Override
    public void run() {
        if (!presenter.timedOut) {
            presenter.requestSmsCheck();
        }
    }
}
