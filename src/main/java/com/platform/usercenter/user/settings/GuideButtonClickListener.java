/*
 * Forwards each click on the guide button to UserSettingGuideActivity.onGuideButtonClick, so the
 * handling lives in the activity.
 */
package com.platform.usercenter.user.settings;

import android.view.View;

class GuideButtonClickListener implements View.OnClickListener {
    final UserSettingGuideActivity activity;

    GuideButtonClickListener(UserSettingGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onGuideButtonClick();
    }
}
