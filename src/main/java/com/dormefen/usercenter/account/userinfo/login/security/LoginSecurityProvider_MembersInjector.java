/*
 * Lets the component fill the provider's repository field from outside the class. It sits in the
 * provider's package because the field is package-private, and it has no instances.
 */
package com.dormefen.usercenter.account.userinfo.login.security;

import com.dormefen.usercenter.account.userinfo.login.security.repository.LoginSecurityRepository;

/**
 * Sets the provider's package-private injected field (Dagger's members-injector form).
 */
public final class LoginSecurityProvider_MembersInjector {
    private LoginSecurityProvider_MembersInjector() {
    }

    public static void injectRepository(LoginSecurityProvider instance, LoginSecurityRepository repository) {
        instance.repository = repository;
    }
}
