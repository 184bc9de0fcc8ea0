/*
 * Presenter type for phone binding that adds nothing to ViewData.
 */
package com.platform.usercenter.account.presentation.telephone;

import com.platform.usercenter.logout.view.ViewData;

public interface GoogleBindPhonePresenter extends ViewData {

}
