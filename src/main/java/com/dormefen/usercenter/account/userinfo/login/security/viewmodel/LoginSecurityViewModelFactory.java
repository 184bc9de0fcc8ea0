/*
 * Creates view models from a map of class keys to providers, for use by the lifecycle
 * ViewModelProvider.
 */
package com.dormefen.usercenter.account.userinfo.login.security.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import java.util.Map;

public class LoginSecurityViewModelFactory implements ViewModelProvider.Factory {
    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    LoginSecurityViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creator) {
        this.creators = creator;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Tries an exact key match first.
        Provider<ViewModel> creator = creators.get(modelClass);
        if (creator == null) {
            // If there is no exact match, it takes the first key that is the requested class or a
            // subclass of it. With several such keys, the map's iteration order decides which one
            // wins.
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : creators.entrySet()) {
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }
        return (T) creator.get();
    }
}
