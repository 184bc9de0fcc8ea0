/*
 * Produces view models from an injected class-to-provider map, trying an exact lookup before
 * scanning entries for a registered subtype of the requested class.
 */
package com.platform.usercenter.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Iterator;
import java.util.Map;

import javax.inject.Provider;

public class CloudViewModelFactory implements ViewModelProvider.Factory {
    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    CloudViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
        creators = map;
    }

    @Override
    @NonNull
    public <T extends ViewModel> T create(@NonNull Class<T> cls) {
        Provider<ViewModel> creator = creators.get(cls);
        if (creator == null) {
            Iterator entrySetIterator = creators.entrySet().iterator();
            while (true) {
                if (entrySetIterator.hasNext()) {
                    Map.Entry next = (Map.Entry) entrySetIterator.next();
                    // Accepts an entry whose key is the requested class or extends it; the scan
                    // stops at the first such entry in map iteration order.
                    if (cls.isAssignableFrom((Class) next.getKey())) {
                        creator = (Provider) next.getValue();
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        // If nothing matched, creator is null and get() throws NullPointerException; the unchecked
        // cast relies on each provider returning its key's type.
        return (T) creator.get();
    }
}
