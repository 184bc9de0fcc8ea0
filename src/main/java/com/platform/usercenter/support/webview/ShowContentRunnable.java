/*
 * Ends the fragment's loading state by hiding the loading layout and showing the content view, so
 * it must run on the UI thread.
 */
package com.platform.usercenter.support.webview;

import android.view.View;

class ShowContentRunnable implements Runnable {

    final FragmentWebLoadingBase base;

    ShowContentRunnable(FragmentWebLoadingBase base) {
        this.base = base;
    }

    @Override
    public void run() {
        base.loadingLayout.hideLoading();
        base.contentView.setVisibility(View.VISIBLE);
    }
}
