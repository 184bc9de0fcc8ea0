/*
 * Calls touchSearchBar.closing() on any touch of the view it is attached to; returning false
 * leaves the event unconsumed, so the view still handles it.
 */
package com.platform.usercenter.support.country;

import android.view.MotionEvent;
import android.view.View;

/**
 * @Description 触摸监听器
 */
class HideSearchTouchListener implements View.OnTouchListener {

    final SelectCountryAreaCodeNewActivity activity;

    HideSearchTouchListener(SelectCountryAreaCodeNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.touchSearchBar.closing();
        return false;
    }
}
