/*
 * Subclasses get their messages on the main thread, whatever thread sends them.
 */
package com.platform.usercenter.tools.callback;

import android.os.Handler;
import android.os.Looper;

/**
 * A handler on the main thread that receives the response messages of a request; results are
 * sent to it through a Messenger, so it also works across processes.
 */
public abstract class ResponseCallback<T> extends Handler {

    public ResponseCallback() {
        // The main looper lets a callback be built on a background thread while handleMessage
        // still runs on the UI thread.
        super(Looper.getMainLooper());
    }
}
