/*
 * Supplies view models from an injected class-to-provider map, using a direct lookup first and
 * falling back to the first registered subtype of the requested class.
 */
package com.platform.usercenter.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Iterator;
import java.util.Map;

import javax.inject.Provider;

public class DiffViewModelFactory implements ViewModelProvider.Factory {
    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    DiffViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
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
                    // The entry qualifies when its key equals the requested class or is a subclass
                    // of it; map iteration order decides among several qualifying entries.
                    if (cls.isAssignableFrom((Class) next.getKey())) {
                        creator = (Provider) next.getValue();
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        // When no entry qualified, creator remains null and get() throws NullPointerException; the
        // cast assumes each provider yields its key's type.
        return (T) creator.get();
    }
}
