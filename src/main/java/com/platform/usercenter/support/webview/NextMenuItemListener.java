/*
 * Handles a menu item click by having the activity's web fragment run the page's next() function,
 * only if the page defines one, through its throttled JavaScript call.
 */
package com.platform.usercenter.support.webview;

import android.view.MenuItem;

class NextMenuItemListener implements MenuItem.OnMenuItemClickListener {

final UcLoadingWebActivity activity;

NextMenuItemListener(UcLoadingWebActivity activity) {
    this.activity = activity;
}

@Override
public boolean onMenuItemClick(MenuItem item) {
    FragmentWebLoadingBase fragment = activity.fragment;
    if (fragment != null) {
        fragment.evaluateJsThrottled("javascript:if(window.next){next()}");
    }
    // Returns true so the click counts as handled, even when the activity has no fragment and
    // nothing runs.
    return true;
}
}
