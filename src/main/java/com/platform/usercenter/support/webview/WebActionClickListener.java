package com.platform.usercenter.support.webview;

import android.view.View;

class WebActionClickListener implements View.OnClickListener {
    final FragmentWebLoadingBase base;
    final String url;

    WebActionClickListener(FragmentWebLoadingBase base, String url) {
        this.base = base;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        // Passes the fragment's hashCode along with the URL to identify the click's source.
        base.handleActionClick(this.url, base.hashCode());
    }
}
