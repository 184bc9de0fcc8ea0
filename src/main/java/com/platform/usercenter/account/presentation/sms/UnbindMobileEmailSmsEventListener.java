/*
 * Posts a UserSmsEvent with code 17 whose data map carries the fragment's processToken, mobile,
 * countryCode and accountType.
 */
package com.platform.usercenter.account.presentation.sms;

import android.view.View;

import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;
import com.platform.usercenter.support.eventbus.UserSmsEvent;

import org.greenrobot.eventbus.EventBus;

class UnbindMobileEmailSmsEventListener extends NoDoubleClickListener {
    final UnbindMobileEmailFragment fragment;

    UnbindMobileEmailSmsEventListener(UnbindMobileEmailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View view) {
        UserSmsEvent event = new UserSmsEvent(17);
        event.data.put("processToken", fragment.processToken);
        // The fragment's mobile field goes under the key "account" here, while
        // UnbindMobileSmsEventListener sends it under "mobile".
        event.data.put("account", fragment.mobile);
        event.data.put("phoneCountryCode", fragment.countryCode);
        // The account type travels under the key "type".
        event.data.put("type", fragment.accountType);
        EventBus.getDefault().post(event);
    }
}
