/*
 * Consumes every touch on the view with id foreground. On ACTION_DOWN it shows the index bar if
 * shouldShowIndexBar allows, then calls indexBar.b() and searchViewAnimate.a(0).
 */
package com.platform.usercenter.support.country;

import android.view.MotionEvent;
import android.view.View;

import com.platform.usercenter.data.R;

class ForegroundTouchListener implements View.OnTouchListener {

    final SelectCountryAreaCodeNewActivity activity;

    ForegroundTouchListener(SelectCountryAreaCodeNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.foreground) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (activity.shouldShowIndexBar()) {
                    activity.indexBar.setVisibility(View.VISIBLE);
                }
                activity.indexBar.b();
                activity.searchViewAnimate.a(0);
            }
            // Moves and ups on the foreground view are consumed too, while touches on any other
            // view return false and pass through.
            return true;
        }
        return false;
    }
}
