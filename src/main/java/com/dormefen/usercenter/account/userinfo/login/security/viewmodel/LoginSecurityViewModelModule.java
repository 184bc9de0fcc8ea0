/*
 * Builds the ViewModelProvider.Factory for the login-security screens from a map of each view
 * model class to a Provider that makes it over the one given repository, so all three view models
 * share that repository.
 */
package com.dormefen.usercenter.account.userinfo.login.security.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dormefen.usercenter.account.userinfo.login.security.repository.LoginSecurityRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * The login-security module's view models, each made over the module's repository, handed to
 * {@link LoginSecurityViewModelFactory}.
 */
public final class LoginSecurityViewModelModule {
    private LoginSecurityViewModelModule() {
    }

    public static ViewModelProvider.Factory provideFactory(LoginSecurityRepository repository) {
        // Each Provider makes a new view model when called; ViewModelProvider calls the factory
        // only when its store holds no instance for that class yet.
        Map<Class<? extends ViewModel>, Provider<ViewModel>> providers = new HashMap<>();
        providers.put(LoginSecurityViewModel.class, () -> new LoginSecurityViewModel(repository));
        providers.put(ManageLoginInfoModel.class, () -> new ManageLoginInfoModel(repository));
        providers.put(OnlineDeviceViewModel.class, () -> new OnlineDeviceViewModel(repository));
        return new LoginSecurityViewModelFactory(providers);
    }
}
