/*
 * Debug task that logs whether the account input on the login fragment has focus. It reaches the
 * fragment through the SoftInputListener that posts it.
 */
package com.platform.usercenter.account.presentation.login;

import com.platform.usercenter.common.lib.utils.UCLogUtil;

class FocusLogRunnable implements Runnable {

    final SoftInputListener owner;

    FocusLogRunnable(SoftInputListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        UCLogUtil.d("soft input account focus:" + this.owner.fragment.loginView.isAccountViewFocused());
    }
}
