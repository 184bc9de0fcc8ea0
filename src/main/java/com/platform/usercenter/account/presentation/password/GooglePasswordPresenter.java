/*
 * Presenter type for the Google password screen; it adds nothing to ViewData.
 */
package com.platform.usercenter.account.presentation.password;

import com.platform.usercenter.logout.view.ViewData;

public interface GooglePasswordPresenter extends ViewData {
}
