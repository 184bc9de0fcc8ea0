/*
 * Presenter type for the birthday screen, adding nothing to ViewData.
 */
package com.platform.usercenter.account.presentation.birthday;

import com.platform.usercenter.logout.view.ViewData;

public interface BirthdayPresenter extends ViewData {

}
