package com.platform.usercenter.support.webview;

/**
 * A page that may take the back key itself (a web page going back in its own history).
 */
public interface BackPressedHandler {
    /** True when the page handled the back key. */
    boolean onBackPressed();
}
