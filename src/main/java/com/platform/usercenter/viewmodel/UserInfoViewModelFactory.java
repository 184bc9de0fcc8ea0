package com.platform.usercenter.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import g.a.a;

import java.util.Map;

/**
 * Builds view models from injected providers. It looks for an exact class match first, then takes
 * the first registered class that can be assigned to the requested type.
 */
public class UserInfoViewModelFactory implements ViewModelProvider.Factory {

    private final Map<Class<? extends ViewModel>, a<ViewModel>> providers;

    UserInfoViewModelFactory(Map<Class<? extends ViewModel>, a<ViewModel>> providers) {
        this.providers = providers;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        a<ViewModel> injectedProvider = providers.get(modelClass);
        if (injectedProvider != null) {
            return (T) injectedProvider.get();
        }

        for (Map.Entry<Class<? extends ViewModel>, a<ViewModel>> entry : providers.entrySet()) {
            Class k = entry.getKey();
            if (modelClass.isAssignableFrom(k)) {
                injectedProvider = entry.getValue();
                break;
            }
        }
        // If no entry matches, injectedProvider is still null here, and the call throws
        // NullPointerException.
        return (T) injectedProvider.get();
    }
}
