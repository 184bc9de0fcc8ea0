/*
 * Supplies an application Context to code that has none by caching it in a static field. The field
 * is filled either by setApplicationContext or lazily by calling ActivityThread.currentApplication
 * reflectively through ReflectionCache. Whichever path sets the field first wins.
 */
package com.heytap.statistics.helper;

import android.app.Application;
import android.content.Context;

import com.heytap.statistics.reflect.ReflectionCache;

public class ContextGetter {

    private static Context sAppContext;

    /**
     * Any reflection failure, including a null Application, is caught and yields null. The cache
     * then stays null, so the next getApplicationContext call tries again.
     */
    private static Context applicationContext() {
        try {
            return getApplicationUsingReflection().getApplicationContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Context getApplicationContext() {
        if (sAppContext == null) {
            synchronized (ContextGetter.class) {
                if (sAppContext == null) {
                    sAppContext = applicationContext();
                }
            }
        }
        return sAppContext;
    }


    private static Application getApplicationUsingReflection() throws Exception {
        Class<?> activityThreadClass = ReflectionCache.build().forName("android.app.ActivityThread", false);
        return (Application) ReflectionCache.build().getMethod(activityThreadClass, "currentApplication").invoke(null,
                (Object[]) null);
    }

    /**
     * Does nothing once a context is cached, so it must run before the first lookup to take
     * effect.
     */
    public static void setApplicationContext(Context context) {
        if (sAppContext == null) {
            sAppContext = context.getApplicationContext();
        }
    }
}
