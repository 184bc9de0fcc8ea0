/*
 * Callback with one no-argument method, called once the work is finished.
 */
package com.calrario.usercenter.webview;

/**
 * Told when a screen's work is done, so the screen can close.
 */
public interface FinishCallback {
    void onFinish();
}
