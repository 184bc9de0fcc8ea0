/*
 * Marker interface that adds nothing to PresenterLifecycle; ForeignSmsLoginView uses it as its
 * presenter type.
 */
package com.platform.usercenter.account.presentation.sms;

import com.platform.usercenter.logout.presenter.PresenterLifecycle;

public interface ForeignSmsLoginBase extends PresenterLifecycle {

}
