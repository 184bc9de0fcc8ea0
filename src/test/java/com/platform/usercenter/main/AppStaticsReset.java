package com.platform.usercenter.main;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;

/**
 * Robolectric builds a new Application for each test in the same class loader, but
 * MainApplication.onCreate may install the default EventBus only once per process: forget the
 * previous test's bus before the next Application is built.
 */
public class AppStaticsReset implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        try {
            Class<?> eventBus = Class.forName("org.greenrobot.eventbus.EventBus", false,
                    Thread.currentThread().getContextClassLoader());
            Field defaultInstance = eventBus.getDeclaredField("defaultInstance");
            defaultInstance.setAccessible(true);
            defaultInstance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
