package com.platform.usercenter.main;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;

/**
 * Robolectric builds a new Application for each test in the same class loader, but
 * MainApplication.onCreate may install the default EventBus only once per process: forget the
 * previous test's bus, the config manager set up with the previous Application and the account
 * database opened on it, before the next Application is built.
 */
public class AppStaticsReset implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        clear("org.greenrobot.eventbus.EventBus", "defaultInstance");
        clear("com.platform.usercenter.config.ConfigManager", "instance");
        // the account database helper keeps the first Application's database open: each test's phone starts signed out
        clear("com.platform.usercenter.newcommon.db.AccountSQLiteHelperImpl", "mSingleton");
    }

    private static void clear(String className, String fieldName) {
        try {
            Class<?> type = Class.forName(className, false, Thread.currentThread().getContextClassLoader());
            Field field = type.getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(null, null);
        } catch (ClassNotFoundException e) {
            // not in this build
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
