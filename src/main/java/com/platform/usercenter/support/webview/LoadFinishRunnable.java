/*
 * Posted after a page loads. It may run once the fragment is detached or its error view is gone,
 * and then it returns without touching any views.
 */
package com.platform.usercenter.support.webview;

import android.view.View;

/** After a page has loaded, hides the loading state and shows the page. */
class LoadFinishRunnable implements Runnable {
    final FragmentWebLoadingBase fragment;

    LoadFinishRunnable(FragmentWebLoadingBase fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (!fragment.isAdded() || fragment.errorView == null) {
            return;
        }
        fragment.errorView.hideLoading();
        fragment.container.setVisibility(View.VISIBLE);
    }
}
