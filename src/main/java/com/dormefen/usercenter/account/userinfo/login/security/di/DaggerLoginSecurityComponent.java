package com.dormefen.usercenter.account.userinfo.login.security.di;

import com.dormefen.usercenter.account.userinfo.login.security.LoginSecurityProvider;
import com.dormefen.usercenter.account.userinfo.login.security.LoginSecurityProvider_MembersInjector;
import com.dormefen.usercenter.account.userinfo.login.security.api.LoginSecurityApi;
import com.dormefen.usercenter.account.userinfo.login.security.repository.LoginSecurityRepository;
import com.platform.usercenter.di.component.AccountComponent;

/**
 * The login-security module's objects (the project's hand-written injector in Dagger's form): the
 * repository over the login-security API of the account component's client.
 */
public final class DaggerLoginSecurityComponent {
    private final LoginSecurityRepository repository;

    private DaggerLoginSecurityComponent(AccountComponent accountComponent) {
        repository = new LoginSecurityRepository(accountComponent.retrofit().create(LoginSecurityApi.class));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(LoginSecurityProvider provider) {
        LoginSecurityProvider_MembersInjector.injectRepository(provider, repository);
    }

    public static final class Builder {
        private AccountComponent accountComponent;

        private Builder() {
        }

        public Builder accountComponent(AccountComponent accountComponent) {
            this.accountComponent = accountComponent;
            return this;
        }

        public DaggerLoginSecurityComponent build() {
            if (accountComponent == null) {
                throw new IllegalStateException("AccountComponent must be set");
            }
            return new DaggerLoginSecurityComponent(accountComponent);
        }
    }
}
