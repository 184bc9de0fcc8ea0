/*
 * Declares no members of its own; it only extends ViewData and types SmsCodeResultView's
 * LoadingView.
 */
package com.platform.usercenter.account.presentation.sms;

import com.platform.usercenter.logout.view.ViewData;

public interface SmsCodeRequestView extends ViewData {
}
