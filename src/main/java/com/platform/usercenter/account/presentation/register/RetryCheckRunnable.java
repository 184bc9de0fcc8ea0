/*
 * Delayed task that the presenter posts between mobile checks; it sends the next check only while
 * the presenter has not timed out.
 */
package com.platform.usercenter.account.presentation.register;

class RetryCheckRunnable implements Runnable {
    final OneKeyRegisterPresenter presenter;

    RetryCheckRunnable(OneKeyRegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        if (!presenter.timedOut) {
            presenter.retryCheckMobile();
        }
    }
}
