/*
 * Creates view models from an injected map from view model class to provider, looking the
 * requested class up first exactly and then by subclass.
 */
package com.platform.usercenter.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import java.util.Map;

public class UserInfoViewModelFactory implements ViewModelProvider.Factory {

    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> providers;

    UserInfoViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> providers) {
        this.providers = providers;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // An exact class match is tried first.
        Provider<ViewModel> injectedProvider = providers.get(modelClass);
        if (injectedProvider != null) {
            return (T) injectedProvider.get();
        }

        // Otherwise the first entry whose class is the requested class or a subclass of it is
        // used; which match comes first depends on the map's iteration order.
        for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : providers.entrySet()) {
            Class k = entry.getKey();
            if (modelClass.isAssignableFrom(k)) {
                injectedProvider = entry.getValue();
                break;
            }
        }
        // If no entry matched, injectedProvider is still null here and this call throws
        // NullPointerException.
        return (T) injectedProvider.get();
    }
}
