package com.platform.usercenter.account.presentation.sms;

import com.platform.usercenter.mvp.contract.LogoutContract;

/**
 * Marker contract for the presenter driving ForeignSmsLoginView.
 */
public interface ForeignSmsLoginBase extends LogoutContract.PresenterLifecycle {

}
