/*
 * Confirm button of the birthday dialog: it posts a RegBirthdaySettingEvent carrying the stored
 * birthday on the default EventBus.
 */
package com.platform.usercenter.account.presentation.register;

import android.content.DialogInterface;

import org.greenrobot.eventbus.EventBus;

class BirthdayConfirmListener implements DialogInterface.OnClickListener {

    final QuickRegisterBirthdaySettingFragment fragment;
    final String birthday;

    BirthdayConfirmListener(QuickRegisterBirthdaySettingFragment fragment, String birthday) {
        this.fragment = fragment;
        this.birthday = birthday;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        QuickRegisterBirthdaySettingFragment.RegBirthdaySettingEvent event = new QuickRegisterBirthdaySettingFragment.RegBirthdaySettingEvent();
        event.birthday = birthday;
        EventBus.getDefault().post(event);
    }
}
