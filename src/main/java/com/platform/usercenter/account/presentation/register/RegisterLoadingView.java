/*
 * View side of the register flow that a presenter can ask to show or hide its loading state, on
 * top of PresenterLifecycle.
 */
package com.platform.usercenter.account.presentation.register;

import com.platform.usercenter.logout.presenter.PresenterLifecycle;

public interface RegisterLoadingView extends PresenterLifecycle {

    void showLoading();

    void hideLoading();

}
