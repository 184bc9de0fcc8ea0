/*
 * Posts a ChooseLoginEvent of type GREEN on the default EventBus; the login itself starts in
 * whichever subscriber receives that event.
 */
package com.platform.usercenter.account.presentation.login;

import android.view.View;

import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;
import com.platform.usercenter.support.eventbus.ChooseLoginEvent;

import org.greenrobot.eventbus.EventBus;

class GreenClickListener extends NoDoubleClickListener {
    final MulChooseLoginFragment fragment;

    GreenClickListener(MulChooseLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View v) {
        EventBus.getDefault().post(new ChooseLoginEvent(ChooseLoginEvent.LoginType.GREEN));
    }
}
