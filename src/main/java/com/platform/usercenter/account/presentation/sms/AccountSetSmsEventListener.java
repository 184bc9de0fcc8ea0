/*
 * Each click on the account-set view first calls submitInfo on the fragment and then posts a new
 * UserSmsEvent built with code 5 to the default EventBus. Because of this order, submitInfo runs
 * before any subscriber of that event sees it.
 */
package com.platform.usercenter.account.presentation.sms;

import android.view.View;

import com.platform.usercenter.support.eventbus.UserSmsEvent;

import org.greenrobot.eventbus.EventBus;

class AccountSetSmsEventListener implements View.OnClickListener {
    final AccountSetFragment fragment;

    AccountSetSmsEventListener(AccountSetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.submitInfo();
        EventBus.getDefault().post(new UserSmsEvent(5));
    }
}
