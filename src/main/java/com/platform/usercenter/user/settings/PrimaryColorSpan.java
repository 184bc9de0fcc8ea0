/*
 * A clickable text span drawn in the primary color taken from the activity's resources.
 */
package com.platform.usercenter.user.settings;

import android.content.Context;
import android.text.TextPaint;

import com.platform.usercenter.user.R;

class PrimaryColorSpan extends com.heytap.nearx.theme1.com.color.support.widget.ClickableTextSpan {

    final UserSettingInfoActivity activity;

    PrimaryColorSpan(UserSettingInfoActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Set after super.updateDrawState, so this color overrides whatever the parent span
        // applied.
        ds.setColor(activity.getResources().getColor(R.color.colorPrimaryColor));
    }
}
