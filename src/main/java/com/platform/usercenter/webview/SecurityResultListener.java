/*
 * Implemented by hosts that end a security flow by setting a result and closing.
 */
package com.platform.usercenter.webview;

public interface SecurityResultListener {
    void finishWithResult();
}
