/*
 * Creates view models from injected providers keyed by class. It tries the exact key first, then
 * falls back to the first registered key whose class is assignable to the requested type. The
 * chosen provider's get() builds the returned instance.
 */
package com.platform.usercenter.credits.ui.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import java.util.Map;

public class CreditViewModelFactory implements ViewModelProvider.Factory {

    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders;

    public CreditViewModelFactory(
            Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders) {
        this.viewModelProviders = viewModelProviders;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        Provider<ViewModel> creator = viewModelProviders.get(modelClass);
        if (creator == null) {
            // The fallback follows the map's iteration order, so if several registered keys are
            // subtypes of the requested class, whichever comes first wins.
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : viewModelProviders.entrySet()) {
                // The direction matters: a request for a base type matches a registered subclass
                // key, but a request for a subclass never matches a base-type key.
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }

        return (T) creator.get();
    }
}
