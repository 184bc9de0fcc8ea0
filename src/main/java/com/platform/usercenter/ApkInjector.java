package com.platform.usercenter;

import androidx.lifecycle.ViewModelProvider;


/**
 * The apk module's objects for its dialog screens: the view-model factory, which makes the
 * module's view models through their own constructors. {@link #inject} hands it to the screens'
 * {@code ViewModelProvider.Factory} fields.
 */
public final class ApkInjector {
    private static volatile ApkInjector instance;
    private final ViewModelProvider.Factory viewModelFactory = new ViewModelProvider.NewInstanceFactory();

    private ApkInjector() {
    }

    public static void init() {
        getInstance();
    }

    public static ApkInjector getInstance() {
        if (instance == null) {
            synchronized (ApkInjector.class) {
                if (instance == null) {
                    instance = new ApkInjector();
                }
            }
        }
        return instance;
    }

    /** Sets each view-model factory field of the target (its class and superclasses). */
    public void inject(Object target) {
        FragmentInjector.setFactoryFields(target, viewModelFactory);
    }
}
