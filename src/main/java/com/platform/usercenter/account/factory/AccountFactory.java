/*
 * Builds the account library's dependencies from concrete classes. Account state comes from
 * DefaultAccountState for settings and the family repository for account lookups, and login
 * presenters are created per view.
 */
package com.platform.usercenter.account.factory;

import com.platform.usercenter.account.presentation.login.AccountLoginView;
import com.platform.usercenter.account.presentation.login.LoginPresenter;
import com.platform.usercenter.account.presentation.login.LoginResultView;
import com.platform.usercenter.account.state.CachedAccountState;
import com.platform.usercenter.account.state.local.DefaultAccountState;
import com.platform.usercenter.repository.FamilyRepositoryProvider;

/**
 * 描述: 账号功能库依赖的实现层工厂
 */
public class AccountFactory {

    /**
     * CachedAccountState.getInstance keeps the first object it builds, so every call returns that
     * same object and later arguments are not used.
     */
    public static CachedAccountState createCachedAccountState() {
        return CachedAccountState.getInstance(DefaultAccountState.getInstance(), FamilyRepositoryProvider.getFamilyRepository());
    }

    /**
     * A new LoginPresenter is made on each call and bound to the given result view.
     */
    public static AccountLoginView createLoginPresenter(LoginResultView loginResultView) {
        return new LoginPresenter(loginResultView);
    }

}
