/*
 * Waits for a change notification on one provider URI, then queries that URI with the stored
 * parameters and hands the cursor and parameters to the callback, unregistering itself through the
 * stored context. All instances deliver notifications on one shared background HandlerThread. That
 * thread is created on first use and recreated if it has stopped.
 */
package com.fenrenia.oaps.api;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;

import com.fenrenia.oaps.api.callback.ICallback;
import com.fenrenia.oaps.ContentProviderBridge;

import java.util.Map;

public class OapsBridgeObserver extends ContentObserver {
    private static final Object lock = new Object();
    private static HandlerThread handlerThread;
    private Context context = null;
    private ICallback callback = null;
    private Map<String, Object> params = null;
    private Uri uri = null;
    private static Handler handler;

    public OapsBridgeObserver(Context context, Map<String, Object> params, ICallback callback, Uri uri) {
        super(getCallbackHandler());
        this.context = context;
        this.callback = callback;
        this.params = params;
        this.uri = uri;
    }

    /**
     * Guarded by lock so that concurrent constructors share one thread; a dead thread is replaced
     * with a new thread and a new handler.
     */
    protected static Handler getCallbackHandler() {
        synchronized (lock) {
            if (handlerThread == null || !handlerThread.isAlive()) {
                handlerThread = new HandlerThread("oaps_callback");
                handlerThread.start();
                handler = new Handler(handlerThread.getLooper());
            }
            return handler;
        }
    }

    @Override
    public void onChange(boolean selfChange) {
        // Routes to the URI-aware form using the stored URI; with no stored URI the observer only
        // unregisters itself.
        if (null != uri) {
            onChange(selfChange, uri);
        } else {
            if (null != context) {
                context.getContentResolver().unregisterContentObserver(this);
            }
        }
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        // A notification for any other URI is ignored and the observer stays registered. A
        // matching one is handled once, then the observer unregisters, even when callback is null.
        if (null != this.uri && this.uri.equals(uri)) {
            if (null != context) {
                if (null != callback) {
                    Cursor query = ContentProviderBridge.queryUri(context, params, uri);
                    callback.onResponse(params, query);
                }
                context.getContentResolver().unregisterContentObserver(this);
            }
        }
    }
}
