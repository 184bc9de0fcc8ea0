/*
 * Lazily builds one MemberViewModelFactory whose creators map each of four member view-model
 * classes to a lambda over a single shared MemberRepository. MemberBaseInjectFragment returns that
 * factory as its default, so every member page draws its view models from it. getContext only
 * reads the global context.
 */
package com.platform.usercenter.member;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.platform.usercenter.AppContext;
import com.platform.usercenter.member.repository.MemberRepository;
import com.platform.usercenter.member.ui.vm.MemberAreaViewModel;
import com.platform.usercenter.member.ui.vm.MemberNearbyViewModel;
import com.platform.usercenter.member.ui.vm.MemberServiceNetworkViewModel;
import com.platform.usercenter.member.ui.vm.MemberViewModel;
import com.platform.usercenter.member.ui.vm.MemberViewModelFactory;

import javax.inject.Provider;

import java.util.HashMap;
import java.util.Map;

/**
 * The member module's shared objects: the application context, and the view-model factory over
 * the one member repository that the member screens get their view models from.
 */
public class MemberAppHolder {
    /**
     * Null until the first getViewModelFactory call, then kept for the life of the process.
     */
    private static MemberViewModelFactory viewModelFactory;

    public static Context getContext() {
        return AppContext.context;
    }

    /**
     * synchronized, so two first calls cannot build two factories with two repositories; every
     * later call returns the cached factory.
     */
    public static synchronized ViewModelProvider.Factory getViewModelFactory() {
        if (viewModelFactory == null) {
            // Created once, so all member view models share this repository and the API it builds
            // on first use.
            MemberRepository repository = new MemberRepository(getContext());
            Map<Class<? extends ViewModel>, Provider<ViewModel>> creators = new HashMap<>();
            // Each provider makes a new view model every time it is called. Only these four
            // classes have creators here.
            creators.put(MemberViewModel.class, () -> new MemberViewModel(repository));
            creators.put(MemberNearbyViewModel.class, () -> new MemberNearbyViewModel(repository));
            creators.put(MemberAreaViewModel.class, () -> new MemberAreaViewModel(repository));
            creators.put(MemberServiceNetworkViewModel.class, () -> new MemberServiceNetworkViewModel(repository));
            viewModelFactory = new MemberViewModelFactory(creators);
        }
        return viewModelFactory;
    }
}
