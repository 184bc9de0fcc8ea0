/*
 * Interface that adds no members to ViewData; PasswordSetFragment.setData accepts it.
 */
package com.platform.usercenter.account.presentation.sms;

import com.platform.usercenter.logout.view.ViewData;

public interface PasswordSetCallback extends ViewData {
}
