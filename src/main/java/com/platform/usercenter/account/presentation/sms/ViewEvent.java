/*
 * Empty marker extending ViewData, used as the LoadingView type argument of SmsVerifyView.
 */
package com.platform.usercenter.account.presentation.sms;

import com.platform.usercenter.logout.view.ViewData;

public interface ViewEvent extends ViewData {

}
