/*
 * Dialog button handler that moves the SMS flow into registration. It records a statistics event
 * and stores "sms" as the password-setting type in shared preferences. It then marks the activity
 * as going to registration and posts a UserSmsEvent of type 19. That event carries the fragment's
 * process token, the mobile number, the calling code and a "sms_regs" origin.
 */
package com.platform.usercenter.account.presentation.sms;

import android.content.DialogInterface;

import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.sp.SPreferenceCommonHelper;
import com.platform.usercenter.support.eventbus.UserSmsEvent;
import com.platform.usercenter.support.webview.StatisticsHelper;

import org.greenrobot.eventbus.EventBus;

class RegisterGotoListener implements DialogInterface.OnClickListener {
    final String countryCallingCode;
    final SmsInputVerifyCodeFragment fragment;

    RegisterGotoListener(SmsInputVerifyCodeFragment smsInputVerifyCodeFragment, String countryCallingCode) {
        this.fragment = smsInputVerifyCodeFragment;
        this.countryCallingCode = countryCallingCode;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        StatisticsHelper.StatisticsEventBuilder statisticsEventBuilder = new StatisticsHelper.StatisticsEventBuilder();
        statisticsEventBuilder.setCategoryId("101");
        statisticsEventBuilder.setEventId("10106000614");
        statisticsEventBuilder.commit();
        SPreferenceCommonHelper.setString(BaseApp.mContext, "setPasswordType", "sms");
        this.fragment.activity.gotoRegs = StatisticsHelper.PAGE_TYPE_REGS;
        UserSmsEvent userSmsEvent = new UserSmsEvent(19);
        // The fragment's newProcessToken is sent here, not processToken.
        userSmsEvent.data.put("processToken", this.fragment.newProcessToken);
        userSmsEvent.data.put("mobile", this.fragment.mobile);
        userSmsEvent.data.put("countryCallingCode", this.countryCallingCode);
        userSmsEvent.data.put("from", "sms_regs");
        EventBus.getDefault().post(userSmsEvent);
    }
}
