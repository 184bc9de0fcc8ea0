/*
 * Passes each new vertical scroll offset to the fragment's activity, which sets the toolbar alpha
 * from it; the horizontal and old offsets are ignored.
 */
package com.platform.usercenter.support.webview;

class ScrollChangeListener implements TimeoutCheckWebView.ScrollListener {
final UcLoadingWebFragment fragment;

ScrollChangeListener(UcLoadingWebFragment fragment) {
    this.fragment = fragment;
}

@Override
public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    fragment.activity.updateToolbarAlpha(scrollY);
}
}
