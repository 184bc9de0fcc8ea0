/*
 * One context published under three field names, all of them null until init runs.
 */
package com.platform.usercenter;

import android.app.Application;
import android.content.Context;

/**
 * The application context, set once from Application.attachBaseContext so that code without a
 * Context of its own (static helpers, providers, receivers) can reach it.
 */
public class AppContext {
    public static Context context;
    public static Context sContext;
    public static Context INSTANCE;

    public static void init(Context base) {
        // An Application is kept as it is; any other context is swapped for its application
        // context, so no activity is held.
        Context app = base instanceof Application ? base : base.getApplicationContext();
        context = app;
        sContext = app;
        INSTANCE = app;
    }
}
