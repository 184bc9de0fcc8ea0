/*
 * Declares no members of its own; it only extends ViewData.
 */
package com.platform.usercenter.account.presentation.sms;

import com.platform.usercenter.logout.view.ViewData;

public interface SmsInputView extends ViewData {
}
