package com.platform.usercenter.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.platform.usercenter.ac.components.ComponentException;
import com.platform.usercenter.ac.components.HtClient;
import com.platform.usercenter.basic.core.mvvm.RequestExecutor;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.repository.SecurityServiceRepository;
import com.platform.usercenter.repository.SettingUserInfoRepository;
import com.platform.usercenter.repository.UserInfoRepository;

/**
 * Makes the personal-center view models over the profile repositories; the account provider is
 * the one the module system offers (none when no module registers it).
 */
public class UserInfoViewModelFactory implements ViewModelProvider.Factory {
    private final UserInfoRepository userInfoRepository;
    private final SettingUserInfoRepository settingRepository;
    private final SecurityServiceRepository securityRepository;
    private final RequestExecutor requestExecutor = new RequestExecutor();

    public UserInfoViewModelFactory(UserInfoRepository userInfoRepository, SettingUserInfoRepository settingRepository,
            SecurityServiceRepository securityRepository) {
        this.userInfoRepository = userInfoRepository;
        this.settingRepository = settingRepository;
        this.securityRepository = securityRepository;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (modelClass == SettingUserInfoViewModel.class) {
            return (T) new SettingUserInfoViewModel(userInfoRepository, settingRepository, requestExecutor);
        }
        if (modelClass == SettingGuildViewModel.class) {
            return (T) new SettingGuildViewModel(accountProvider(), userInfoRepository, securityRepository, requestExecutor);
        }
        throw new IllegalArgumentException("unknown view model " + modelClass.getName());
    }

    private static IAccountProvider accountProvider() {
        try {
            return HtClient.get().getComponentService().getProvider(IAccountProvider.class);
        } catch (ComponentException e) {
            Logger2.logError(e);
            return null;
        }
    }
}
