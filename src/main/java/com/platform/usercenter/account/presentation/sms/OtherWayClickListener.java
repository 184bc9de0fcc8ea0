/*
 * Handles a tap on the other-way option of the SMS login fragment. Nothing happens while
 * fragment.isBusy() is true. Otherwise it commits one statistics event and posts UserSmsEvent 7 on
 * the default EventBus.
 */
package com.platform.usercenter.account.presentation.sms;

import android.view.View;

import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;
import com.platform.usercenter.support.eventbus.UserSmsEvent;
import com.platform.usercenter.support.webview.StatisticsHelper;

import org.greenrobot.eventbus.EventBus;

class OtherWayClickListener extends NoDoubleClickListener {
    final SmsLoginForeignFragment fragment;

    OtherWayClickListener(SmsLoginForeignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View v) {
        if(fragment.isBusy()){
            return;
        }
        StatisticsHelper.StatisticsEventBuilder builder = new StatisticsHelper.StatisticsEventBuilder();
        builder.setCategoryId("101");
        builder.setEventId("10106000506");
        builder.commit();
        EventBus.getDefault().post(new UserSmsEvent(7));
    }
}
