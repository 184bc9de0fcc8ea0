/*
 * Touch listener that consumes move events (action 2, ACTION_MOVE), so the view does not handle
 * drags; taps and other actions pass through.
 */
package com.platform.usercenter.user.settings;

import android.view.MotionEvent;
import android.view.View;

class ScrollBlockTouchListener implements View.OnTouchListener {
    final UserSettingGuideActivity activity;

    ScrollBlockTouchListener(UserSettingGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return event.getAction() == 2;
    }
}
