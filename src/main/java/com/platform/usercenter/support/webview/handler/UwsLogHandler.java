/*
 * Passes each UWS log call to android.util.Log at the same level, with its tag and message
 * unchanged, so UWS output can be filtered by its own tags.
 */
package com.platform.usercenter.support.webview.handler;

import android.util.Log;

import com.platform.usercenter.uws.init.IUwsLogHandler;

/**
 * UWS log lines go to the system log.
 */
public class UwsLogHandler implements IUwsLogHandler {

    @Override
    public void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    @Override
    public void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    @Override
    public void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    @Override
    public void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
