/*
 * Link handler that reacts to action 3 only. It opens ModeMenuContainerActivity in mode 1 from the
 * held activity and replaces the transition with the push-up enter and zoom-fade exit animations;
 * other actions are ignored.
 */
package com.platform.usercenter.utils;

import android.app.Activity;

import com.platform.usercenter.data.R;
import com.platform.usercenter.support.ui.ModeMenuContainerActivity;

final class CtaModeMenuCallback extends CTALogicControl.LinkClickListener {
    final Activity activity;

    CtaModeMenuCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(int action) {
        if (action == 3) {
            ModeMenuContainerActivity.startModeContainer(activity, 1);
            activity.overridePendingTransition(R.anim.theme1_push_up_enter_activitydialog,
                    R.anim.heytap_zoom_fade_exit);
        }
    }
}
