/*
 * Chrome client for the activity show page that logs each received title and hands it to the
 * activity's setWebTitle before the default handling runs.
 */
package com.platform.usercenter.webview;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.platform.usercenter.common.lib.utils.UCLogUtil;

class ShowActivityChromeClient extends WebChromeClient {
    final UCActivityShowActivity activity;

    ShowActivityChromeClient(UCActivityShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        UCLogUtil.e("onReceivedTitle = " + title);
        activity.setWebTitle(title);
        super.onReceivedTitle(view, title);
    }
}
