/*
 * Callback that WebExtFragment stores per request code and calls once with the activity's result.
 */
package com.heytap.webview.extension.jsapi;

import android.content.Intent;

/**
 * Receives the result of an activity a page started for a result.
 */
public interface IWaitForResultObserver {
    void onResult(int resultCode, Intent data);
}
