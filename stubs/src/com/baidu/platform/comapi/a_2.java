/*
 * Stand-in for an internal class of the Baidu Map SDK (the SDK is not served by any registry),
 * which the app reaches through reflection to repair the SDK's engine state: e() checks that the
 * engine is started, a(context) binds it to a context, c() and b() start it again.
 */
package com.baidu.platform.comapi;

import android.content.Context;

public class a_2 {
    private static final a_2 INSTANCE = new a_2();
    private Context context;
    private boolean started;

    public static a_2 a() {
        return INSTANCE;
    }

    public void e() {
        if (!started) {
            throw new IllegalStateException("engine not started");
        }
    }

    public void a(Context context) {
        this.context = context;
    }

    private void c() {
        started = context != null;
    }

    private void b() {
    }
}
