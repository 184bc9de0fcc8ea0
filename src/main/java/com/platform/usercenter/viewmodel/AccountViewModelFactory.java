/*
 * Builds view models from an injected map of class-to-provider entries, first by exact class
 * lookup and then by scanning for a registered subtype of the requested class.
 */
package com.platform.usercenter.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Iterator;
import java.util.Map;

import javax.inject.Provider;

public class AccountViewModelFactory implements ViewModelProvider.Factory {
    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    public AccountViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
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
                    // Matches when the entry key is the requested class or a subtype of it; the
                    // first match in the map's iteration order is taken.
                    if (cls.isAssignableFrom((Class) next.getKey())) {
                        creator = (Provider) next.getValue();
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        // With no match, creator stays null and this call throws NullPointerException; the cast
        // relies on each provider producing its key's type.
        return (T) creator.get();
    }
}
