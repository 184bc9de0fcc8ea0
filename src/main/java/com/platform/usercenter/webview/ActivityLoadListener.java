/*
 * Forwards each scroll change of the credit web view to the activity, which sets the toolbar alpha
 * from the new vertical offset scrollY; the horizontal and old offsets are ignored.
 */
package com.platform.usercenter.webview;

import com.platform.usercenter.support.webview.TimeoutCheckWebView;

class ActivityLoadListener implements TimeoutCheckWebView.ScrollListener {
    final CreditActivity activity;

    ActivityLoadListener(CreditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        activity.updateToolBarAlpha(scrollY);
    }
}
