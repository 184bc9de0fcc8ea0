/*
 * Presenter contract: it accepts a callback of an empty marker type and is torn down by onDestroy.
 */
package com.platform.usercenter.logout.presenter;

public interface LogoutPresenter {
    void attachCallback(PresenterCallback callback);

    interface PresenterCallback {

    }

    void onDestroy();
}
