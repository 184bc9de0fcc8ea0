/*
 * Posts a UserSmsEvent with code 3 that carries only two data entries, "processToken" and
 * "mobile", both taken from the fragment's fields of the same names.
 */
package com.platform.usercenter.account.presentation.sms;

import android.view.View;

import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;
import com.platform.usercenter.support.eventbus.UserSmsEvent;

import org.greenrobot.eventbus.EventBus;

class UnbindMobileSmsEventListener extends NoDoubleClickListener {
    final UnbindMobileFragment fragment;

    UnbindMobileSmsEventListener(UnbindMobileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View view) {
        UserSmsEvent event = new UserSmsEvent(3);
        event.data.put("processToken", fragment.processToken);
        // Unlike the email variant, which sends code 17, the number is sent under the key "mobile"
        // and no country code or type is added.
        event.data.put("mobile", fragment.mobile);
        EventBus.getDefault().post(event);
    }
}
