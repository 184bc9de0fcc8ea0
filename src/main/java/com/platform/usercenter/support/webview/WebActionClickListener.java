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
        // Retries the initial URL, tagged with the fragment's hashCode like the first load.
        base.loadUrlWithTimeoutCheck(this.url, base.hashCode());
    }
}
