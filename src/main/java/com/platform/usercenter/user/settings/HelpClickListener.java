/*
 * On click, opens the photo chooser dialog for the settings activity. It then submits a statistics
 * event stamped with the click time.
 */
package com.platform.usercenter.user.settings;

import android.view.View;

import com.platform.usercenter.support.PhotoChooserDialog;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.webview.StatisticsHelper;

class HelpClickListener implements View.OnClickListener {
    final UserSettingGuideActivity activity;

    HelpClickListener(UserSettingGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PhotoChooserDialog.showPhotoChooser(this.activity.getSelfActivity());
        NewDBHandlerHelper.getDefaultAccount();
        // The event is built after the dialog call returns, so its timestamp is taken after the
        // dialog is requested.
        StatisticsHelper.StatisticsEventBuilder builder = new StatisticsHelper.StatisticsEventBuilder();
        builder.setCategory("100");
        builder.setEventId("10006000003");
        builder.putInfo(StatisticsHelper.KEY_TIMESTAMP, String.valueOf(System.currentTimeMillis()));
        builder.submit();
    }
}
