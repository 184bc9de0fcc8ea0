/*
 * Stores one process-wide Context that init sets and the getters return. getContext only logs an
 * error when init has not run, and it still returns null in that case. getApplication casts the
 * stored value, so a non-Application context throws ClassCastException, while null is returned as
 * null.
 */
package com.heytap.store.config;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public class ContextGetter {

    private static Context sContext;

    /**
     * Get application.
     *
     * @return application
     */
    public static Application getApplication() {
        return (Application) getContext();
    }

    public static Context getContext() {
        checkContextNotNull();
        return sContext;
    }

    public static void init(Context context) {
        // No check is made here, so each call replaces the stored context.
        sContext = context;
    }

    private static void checkContextNotNull() {
        if (null == sContext)
            Log.e("ContextGetter", "Please invoke 'init' method in 'onCreate' of Application class.");
    }

    private static void checkContextIsApplication(Context context) {
        if (null != sContext || !(context instanceof Application)) {
            throw new IllegalStateException("Context can be only initialized by Application class once.");
        }
    }
}
