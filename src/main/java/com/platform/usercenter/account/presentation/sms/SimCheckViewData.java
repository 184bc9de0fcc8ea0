/*
 * Marker interface with no members, used as SimCheckView's data type.
 */
package com.platform.usercenter.account.presentation.sms;

import com.platform.usercenter.logout.view.ViewData;

public interface SimCheckViewData extends ViewData {
}
