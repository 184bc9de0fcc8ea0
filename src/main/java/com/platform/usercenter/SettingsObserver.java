/*
 * Content observer that, on each change it is notified of, logs the event and sets
 * UserCenterApplication.pendingTaskClose to true; it never sets the flag back.
 */
package com.platform.usercenter;

import android.database.ContentObserver;
import android.os.Handler;

import com.platform.usercenter.common.lib.utils.UCLogUtil;

final class SettingsObserver extends ContentObserver {
    SettingsObserver(Handler handler) {
        // onChange runs on the thread of the handler passed in here.
        super(handler);
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        UCLogUtil.d("===> onChange");
        UserCenterApplication.pendingTaskClose = true;
    }
}
