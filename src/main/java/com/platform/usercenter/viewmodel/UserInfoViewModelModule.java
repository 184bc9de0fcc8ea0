package com.platform.usercenter.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.platform.usercenter.basic.core.mvvm.RequestExecutor;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.repository.SecurityServiceRepository;
import com.platform.usercenter.repository.SettingUserInfoRepository;
import com.platform.usercenter.repository.UserAddressRepository;
import com.platform.usercenter.repository.UserInfoRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * The user-info module's view models, each made over the profile repositories, handed to
 * {@link UserInfoViewModelFactory}. The account provider is the one the module system offers (none
 * when no module registers it).
 */
public final class UserInfoViewModelModule {
    private UserInfoViewModelModule() {
    }

    public static ViewModelProvider.Factory provideFactory(UserInfoRepository userInfoRepository,
            SettingUserInfoRepository settingRepository, SecurityServiceRepository securityRepository,
            IAccountProvider accountProvider, UserAddressRepository addressRepository) {
        RequestExecutor requestExecutor = new RequestExecutor();
        Map<Class<? extends ViewModel>, Provider<ViewModel>> providers = new HashMap<>();
        providers.put(SettingUserInfoViewModel.class,
                () -> new SettingUserInfoViewModel(userInfoRepository, settingRepository, requestExecutor));
        providers.put(SettingGuildViewModel.class,
                () -> new SettingGuildViewModel(accountProvider, userInfoRepository, securityRepository, requestExecutor));
        providers.put(AdapterViewModel.class, () -> new AdapterViewModel(accountProvider));
        providers.put(UserAddressViewModel.class, () -> new UserAddressViewModel(addressRepository, requestExecutor));
        return new UserInfoViewModelFactory(providers);
    }
}
