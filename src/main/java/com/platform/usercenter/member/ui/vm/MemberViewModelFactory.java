/*
 * ViewModelProvider factory that builds each ViewModel from a map of class to Provider, usually
 * filled by dependency injection, so constructors can take MemberRepository.
 */
package com.platform.usercenter.member.ui.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import java.util.Map;

public class MemberViewModelFactory implements ViewModelProvider.Factory {
    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    public MemberViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.creators = creators;
    }


    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        Provider<ViewModel> creator = creators.get(modelClass);
        // With no exact key, the first mapped class assignable to the requested type is used; map
        // iteration order decides ties.
        if (creator == null) {
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : creators.entrySet()) {
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }
        // A fresh instance comes from the Provider; the cast is unchecked and relies on the map
        // pairing each class with its own provider.
        return (T) creator.get();
    }
}
