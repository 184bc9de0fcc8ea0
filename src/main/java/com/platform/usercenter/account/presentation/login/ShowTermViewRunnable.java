/*
 * Task that makes the terms view on the login fragment visible again. SoftInputListener posts it
 * with a delay after the keyboard hides.
 */
package com.platform.usercenter.account.presentation.login;

import android.view.View;

class ShowTermViewRunnable implements Runnable {
    final SoftInputListener owner;

    ShowTermViewRunnable(SoftInputListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.fragment.loginView.setTermViewVisibility(View.VISIBLE);
    }
}
