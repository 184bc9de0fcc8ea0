/*
 * Receives the success or failure of a statistics event, with a message.
 */
package com.platform.usercenter.support.webview;

public interface StatsCallback {

    void onSuccess(String event, String msg);

    void onFailure(String event, String msg);
}
