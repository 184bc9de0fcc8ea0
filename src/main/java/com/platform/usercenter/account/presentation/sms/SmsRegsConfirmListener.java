/*
 * Switches the SMS login into registration once the user confirms. It first stores "sms" as the
 * password-setting type in shared preferences. It then posts a UserSmsEvent of type 19 on the
 * default EventBus, carrying the process token, mobile, country calling code and a from marker. A
 * subscriber must read the data by these same key names.
 */
package com.platform.usercenter.account.presentation.sms;

import android.content.DialogInterface;

import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.sp.SPreferenceCommonHelper;
import com.platform.usercenter.support.eventbus.UserSmsEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Goes from "this number has no account" to registering it: the password will be set the SMS way,
 * and step 19 (terms, then the password) gets the number's token.
 */
class SmsRegsConfirmListener implements DialogInterface.OnClickListener {
    final SmsLoginActivity activity;
    final String processToken;
    final String mobile;
    final String countryCallingCode;

    SmsRegsConfirmListener(SmsLoginActivity activity, String processToken, String mobile, String countryCallingCode) {
        this.activity = activity;
        this.processToken = processToken;
        this.mobile = mobile;
        this.countryCallingCode = countryCallingCode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Saved before the post, so the preference is already set even when EventBus delivers on
        // the posting thread.
        SPreferenceCommonHelper.setString(BaseApp.mContext, "setPasswordType", "sms");
        UserSmsEvent event = new UserSmsEvent(19);
        event.data.put("processToken", processToken);
        event.data.put("mobile", mobile);
        event.data.put("countryCallingCode", countryCallingCode);
        // The from value marks the SMS register path as the source of this step.
        event.data.put("from", "sms_regs");
        EventBus.getDefault().post(event);
    }
}
