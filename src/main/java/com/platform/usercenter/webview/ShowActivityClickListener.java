/*
 * Click handler for the activity show page that reloads it through the activity's loadPage each
 * time the bound view is tapped.
 */
package com.platform.usercenter.webview;

import android.view.View;

class ShowActivityClickListener implements View.OnClickListener {
    final UCActivityShowActivity activity;

    ShowActivityClickListener(UCActivityShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.loadPage();
    }
}
