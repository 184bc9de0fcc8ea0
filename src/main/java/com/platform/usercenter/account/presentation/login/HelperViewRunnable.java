/*
 * Task that hides the helper view on the login screen when the region is overseas and the register
 * configuration asks for instruction tips. In every other case it leaves the view's visibility
 * unchanged.
 */
package com.platform.usercenter.account.presentation.login;

import android.view.View;

import com.platform.usercenter.config2.RegionConfig;
import com.platform.usercenter.data.net.RegisterConfigurationsProtocol;

class HelperViewRunnable implements Runnable {
    final UserLoginFragment fragment;

    HelperViewRunnable(UserLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (RegionConfig.isOverseas &&
                RegisterConfigurationsProtocol.shouldShowInstructionsTips()) {
            this.fragment.loginView.setHelperViewVisibility(View.GONE);
        }
    }
}
