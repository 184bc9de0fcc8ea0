/*
 * On each onNoDoubleClick, posts a new UserSmsEvent built with code 9 to the default EventBus. It
 * differs from the code 2 and code 8 listeners only in that event code.
 */
package com.platform.usercenter.account.presentation.sms;

import android.view.View;

import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;
import com.platform.usercenter.support.eventbus.UserSmsEvent;

import org.greenrobot.eventbus.EventBus;

class TelLoginSmsEvent9Listener extends NoDoubleClickListener {
    final TelLoginVerifyFragment fragment;

    TelLoginSmsEvent9Listener(TelLoginVerifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View view) {
        EventBus.getDefault().post(new UserSmsEvent(9));
    }
}
