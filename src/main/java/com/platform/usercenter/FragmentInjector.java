/*
 * A lazily made singleton that builds, once, a CloudRepository over CloudServiceApi and an
 * AccountViewModelFactory whose only entry creates CloudFindPhoneViewModel. Both inject and
 * ApkInjector go through setFactoryFields, which writes a given factory into every field typed
 * exactly ViewModelProvider.Factory along an object's class chain.
 */
package com.platform.usercenter;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.platform.usercenter.api.CloudServiceApi;
import com.platform.usercenter.basic.core.mvvm.RequestExecutor;
import com.platform.usercenter.di.component.AccountComponent;
import com.platform.usercenter.repository.CloudRepository;
import com.platform.usercenter.viewmodel.AccountViewModelFactory;
import com.platform.usercenter.viewmodel.CloudFindPhoneViewModel;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * The cloud module's objects, made once: the cloud API client on the account server, its repository
 * and the view-model factory of the cloud guide screens. {@link #inject} hands the factory to the
 * screens' {@code ViewModelProvider.Factory} fields.
 */
public final class FragmentInjector {
    /**
     * volatile for the double-checked lock in getInstance.
     */
    private static volatile FragmentInjector instance;
    private final ViewModelProvider.Factory viewModelFactory;

    private FragmentInjector() {
        // One repository, made here, is shared by every CloudFindPhoneViewModel the factory
        // creates.
        CloudRepository repository = new CloudRepository(new AccountComponent().retrofit().create(CloudServiceApi.class));
        Map<Class<? extends ViewModel>, Provider<ViewModel>> creators = new HashMap<>();
        // Each view model has its own request executor: a request left loading by a screen that closed before
        // it ran must not hold back the next screen's request under the same key.
        creators.put(CloudFindPhoneViewModel.class,
                () -> new CloudFindPhoneViewModel(AppContext.context, repository, new RequestExecutor()));
        // The map is keyed by view-model class. Each get on a Provider runs its lambda, so every
        // creation gets fresh objects apart from the shared repository.
        viewModelFactory = new AccountViewModelFactory(creators);
    }

    public static FragmentInjector getInstance() {
        if (instance == null) {
            synchronized (FragmentInjector.class) {
                if (instance == null) {
                    instance = new FragmentInjector();
                }
            }
        }
        return instance;
    }

    /** Sets each view-model factory field of the target (its class and superclasses). */
    public void inject(Object target) {
        setFactoryFields(target, viewModelFactory);
    }

    /** Sets each {@code ViewModelProvider.Factory} field of the target (its class and superclasses) to the factory. */
    static void setFactoryFields(Object target, ViewModelProvider.Factory factory) {
        // Walks from the object's own class up to Object, so private fields declared in base
        // classes are reached too.
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                // An exact type test: a field declared as a Factory subtype, or as Object, is
                // skipped.
                if (field.getType() == ViewModelProvider.Factory.class) {
                    try {
                        field.setAccessible(true);
                        // Overwrites whatever the field held, on every call.
                        field.set(target, factory);
                    } catch (IllegalAccessException e) {
                        // Rethrown unchecked, so the caller sees the failure at once.
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }
}
