/*
 * Reacts to soft keyboard changes on the login fragment by acting on the fragment's loginView and
 * posting follow-up tasks on that view.
 */
package com.platform.usercenter.account.presentation.login;

import android.view.View;

import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.utils.SoftKeyboardObserver;

/**
 * The terms view is hidden while the keyboard is shown and shown again 20 ms after it hides.
 */
class SoftInputListener implements SoftKeyboardObserver.OnSoftKeyBoardChangeListener {
    final UserLoginFragment fragment;

    SoftInputListener(UserLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onKeyboardHidden(int keyboardHeight) {
        UCLogUtil.d("soft input hide");
        this.fragment.loginView.postDelayed(new ShowTermViewRunnable(this), 20L);
    }

    @Override
    public void onKeyboardShown(int keyboardHeight) {
        UCLogUtil.d("soft input show, height is: " + keyboardHeight);
        // The terms view is hidden at once when the keyboard appears, while the focus state is
        // logged from a task posted 20 ms later.
        this.fragment.loginView.setTermViewVisibility(View.GONE);
        this.fragment.loginView.postDelayed(new FocusLogRunnable(this), 20L);
    }
}
