/*
 * On each onNoDoubleClick, posts a new UserSmsEvent built with code 2 to the default EventBus. It
 * differs from the code 8 and code 9 listeners only in that event code.
 */
package com.platform.usercenter.account.presentation.sms;

import android.view.View;

import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;
import com.platform.usercenter.support.eventbus.UserSmsEvent;

import org.greenrobot.eventbus.EventBus;

class TelLoginSmsEvent2Listener extends NoDoubleClickListener {
    final TelLoginVerifyFragment fragment;

    TelLoginSmsEvent2Listener(TelLoginVerifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View view) {
        EventBus.getDefault().post(new UserSmsEvent(2));
    }
}
