/*
 * Lets a view receive its RegisterView presenter through PresenterView.
 */
package com.platform.usercenter.account.presentation.register;

import com.platform.usercenter.logout.presenter.PresenterView;

public interface RegisterViewHost extends PresenterView<RegisterView> {
}
