/*
 * Page-side contract for the register outcome: success, completion with the returned
 * RegisterEntity, or failure with a type and message, built on a PresenterView bound to a
 * RegisterLoadingView.
 */
package com.platform.usercenter.account.presentation.register;

import com.platform.usercenter.account.domain.RegisterEntity;
import com.platform.usercenter.logout.presenter.PresenterView;

public interface RegisterView2 extends PresenterView<RegisterLoadingView> {

    void onRegisterSuccess(String countryCode, String userAccount);

    void onRegisterComplete(String countryCode, String userAccount, RegisterEntity entity);

    void onRegisterFailed(int type, String errorMsg);

}
