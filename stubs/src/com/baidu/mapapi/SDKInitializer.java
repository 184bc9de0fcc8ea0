/*
 * Stand-in for the Baidu Map SDK's initializer (the SDK is not served by any registry). It keeps
 * the application context the map and location classes would use; there is no map service here.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static Context appContext;

    /**
     * Only keeps the context; no key check is made and no map engine is started.
     */
    public static void initialize(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
    }


    /** The context the map classes load their resources with (the application's when none was given). */
    public static Context getContext() {
        return appContext != null ? appContext : com.platform.usercenter.AppContext.context;
    }
}
