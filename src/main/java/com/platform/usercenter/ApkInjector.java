/*
 * A lazily made singleton that holds one view-model factory. Screens call inject so their factory
 * fields point at it. The factory builds LogoutViewModel and RefreshTokenViewModel with
 * repositories over Retrofit APIs, and leaves every other class to default no-argument creation.
 */
package com.platform.usercenter;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.platform.usercenter.api.LogoutApi;
import com.platform.usercenter.api.RefreshTokenApi;
import com.platform.usercenter.di.component.AccountComponent;
import com.platform.usercenter.repository.LogoutRepository;
import com.platform.usercenter.repository.RefreshTokenRepository;
import com.platform.usercenter.viewmodel.LogoutViewModel;
import com.platform.usercenter.viewmodel.RefreshTokenViewModel;


/**
 * The apk module's objects for its dialog screens: the view-model factory, which makes the
 * module's view models through their own constructors (the logout one over the logout API). {@link #inject} hands it to the screens'
 * {@code ViewModelProvider.Factory} fields.
 */
public final class ApkInjector {
    /**
     * volatile so the double-checked lock in getInstance never hands out a half-built instance.
     */
    private static volatile ApkInjector instance;
    private final ViewModelProvider.Factory viewModelFactory = new ViewModelProvider.NewInstanceFactory() {
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // the logout view model's repository talks to the account server
            if (modelClass == LogoutViewModel.class) {
                // An exact class match, so a subclass of LogoutViewModel falls through to
                // super.create. A new AccountComponent is made for each view model created.
                return modelClass.cast(new LogoutViewModel(new LogoutRepository(new AccountComponent().retrofit().create(LogoutApi.class))));
            }
            // the token pages' view model: its repository talks to the account server too
            if (modelClass == RefreshTokenViewModel.class) {
                return modelClass.cast(new RefreshTokenViewModel(new RefreshTokenRepository(new AccountComponent().retrofit().create(RefreshTokenApi.class))));
            }
            // NewInstanceFactory calls the class's public no-argument constructor and throws if
            // there is none.
            return super.create(modelClass);
        }
    };

    private ApkInjector() {
    }

    /**
     * Only forces the instance into existence.
     */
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
        // Shares FragmentInjector's field walk, so a factory that another injector set earlier is
        // replaced by this one.
        FragmentInjector.setFactoryFields(target, viewModelFactory);
    }
}
