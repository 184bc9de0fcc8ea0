/*
 * Runs when the alarm set by AlarmRefreshTokenService fires and hands straight back to that
 * singleton, which checks the 48-hour interval, re-arms the alarm and may start a token refresh.
 */
package com.platform.usercenter.account.domain.interactor.token;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.platform.usercenter.common.log.Logger2;

/**
 * @Description: 启动定时刷新token
 */
public class AlarmRefreshTokenReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger2.info("start alarm refresh token receiver");
        AlarmRefreshTokenService.getInstance().startAlarmRefreshTokenTask(context);
    }
}
