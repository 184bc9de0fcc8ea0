package com.heytap.vip.webview;

/**
 * Set on OpenWebFragment through setBackPressListener; its result decides whether the close JS
 * call reports success or failure.
 */
public interface VipBackPressCallback {

    /**
     * Called when the page calls the close js api.
     * @return TRUE means you have handled the close properly.
     * FALSE means the close call fails.
     */
    boolean onVipBackPressed();

}
