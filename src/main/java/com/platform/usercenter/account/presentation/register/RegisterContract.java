/*
 * Presenter contract for the register flow. It adds page refresh and page type queries to the
 * LogoutPresenter lifecycle, and Callback2 carries register success, completion and failure back
 * to the page.
 */
package com.platform.usercenter.account.presentation.register;

import com.platform.usercenter.account.domain.RegisterEntity;
import com.platform.usercenter.logout.presenter.LogoutPresenter;

public interface RegisterContract extends LogoutPresenter {

    void refreshPage();

    int getPageType();

    interface Callback2 extends LogoutPresenter.PresenterCallback {

        void onRegisterSuccess(String userName, String password);

        void onRegisterComplete(String countryCode, String userAccount, RegisterEntity entity);

        void onRegisterFailed(int type, String errorMsg);

    }
}
