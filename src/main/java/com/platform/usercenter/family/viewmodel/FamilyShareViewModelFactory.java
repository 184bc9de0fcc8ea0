package com.platform.usercenter.family.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

/**
 * Builds view models from a map of providers keyed by class, so each view model's constructor
 * dependencies come from the map's providers.
 */
public class FamilyShareViewModelFactory implements ViewModelProvider.Factory {
    private final Map<Class<? extends ViewModel>,
            Provider<ViewModel>> creators;

    public FamilyShareViewModelFactory(Map<Class<? extends ViewModel>,
            Provider<ViewModel>> creators) {
        this.creators = creators;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // An exact class match is tried first. Otherwise the first entry whose key is the
        // requested type or a subclass of it is used, in the map's iteration order.
        Provider<ViewModel> creator = creators.get(modelClass);
        if (creator == null) for (Map.Entry<Class<? extends ViewModel>,
                Provider<ViewModel>> entry : creators.entrySet()) {
            if (modelClass.isAssignableFrom(entry.getKey())) {
                creator = entry.getValue();
                break;
            }
        }
        // Each call asks the provider for an instance. Whether that instance is new or shared
        // depends on the provider.
        return (T) creator.get();
    }
}
