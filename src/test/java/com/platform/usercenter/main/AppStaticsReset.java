package com.platform.usercenter.main;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;

/**
 * Robolectric builds a new Application for each test in the same class loader, but
 * MainApplication.onCreate may install the default EventBus only once per process: forget the
 * previous test's bus, the config manager and SMS code dispatcher set up with the previous Application, the previous
 * start's CTA listener and activities, and the account database opened on the previous
 * Application's files, before the next Application is built.
 */
public class AppStaticsReset implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        clear("org.greenrobot.eventbus.EventBus", "defaultInstance");
        clear("com.platform.usercenter.config.ConfigManager", "instance");
        clear("com.platform.usercenter.support.eventbus.DeviceStatusDispatcher", "instance");
        clear("com.platform.usercenter.main.CtaHelper", "listener");
        clear("com.platform.usercenter.newcommon.db.AccountSQLiteHelperImpl", "mSingleton");
        empty("com.platform.usercenter.utils.ActivityManager", "mCreatActivityMap");
        empty("com.platform.usercenter.utils.ActivityManager", "mResumeActivityMap");
        // the statistics SDK's upload-service connection and upload worker hold the previous
        // test's Application and service
        clear("com.heytap.statistics.upload.stream.StreamRemoteManager", "sInstance");
        clear("com.heytap.statistics.upload.thread.UploadThread", "sUploadThread");
    }

    /** Empties a static collection (the previous test's activities, which were never destroyed). */
    private static void empty(String className, String fieldName) {
        try {
            Class<?> type = Class.forName(className, false, Thread.currentThread().getContextClassLoader());
            Field field = type.getDeclaredField(fieldName);
            field.setAccessible(true);
            Object value = field.get(null);
            value.getClass().getMethod("clear").invoke(value);
        } catch (ClassNotFoundException e) {
            // not in this build
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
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
