/*
 * Builds one repository and one view-model factory when constructed and hands them out by
 * injection. The Builder requires the account component, whose Retrofit creates the API that the
 * repository wraps. The provider receives the repository through its members injector, and any
 * other object gets the factory set into its fields by reflection.
 */
package com.dormefen.usercenter.account.userinfo.login.security.di;

import com.dormefen.usercenter.account.userinfo.login.security.LoginSecurityProvider;
import com.dormefen.usercenter.account.userinfo.login.security.LoginSecurityProvider_MembersInjector;
import com.dormefen.usercenter.account.userinfo.login.security.api.LoginSecurityApi;
import com.dormefen.usercenter.account.userinfo.login.security.repository.LoginSecurityRepository;
import com.dormefen.usercenter.account.userinfo.login.security.viewmodel.LoginSecurityViewModelModule;
import com.platform.usercenter.di.component.AccountComponent;

import java.lang.reflect.Field;

import androidx.lifecycle.ViewModelProvider;

/**
 * The login-security module's objects (the project's hand-written injector in Dagger's form): the
 * repository over the login-security API of the account component's client, and the view-model
 * factory of the module's screens.
 */
public final class DaggerLoginSecurityComponent {
    private final LoginSecurityRepository repository;
    private final ViewModelProvider.Factory viewModelFactory;

    private DaggerLoginSecurityComponent(AccountComponent accountComponent) {
        // The repository is made once here, and the factory and the provider share this same
        // instance.
        repository = new LoginSecurityRepository(accountComponent.retrofit().create(LoginSecurityApi.class));
        viewModelFactory = LoginSecurityViewModelModule.provideFactory(repository);
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(LoginSecurityProvider provider) {
        LoginSecurityProvider_MembersInjector.injectRepository(provider, repository);
    }

    /** Sets each view-model factory field of a screen (its class and superclasses). */
    public void inject(Object target) {
        // Walks the class and its superclasses, so a field declared in a base screen is filled
        // too. Only fields whose declared type is exactly ViewModelProvider.Factory match, not
        // subtypes, and a target without such a field is left unchanged.
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (field.getType() == ViewModelProvider.Factory.class) {
                    try {
                        // setAccessible lets private fields be set, and an access failure becomes
                        // an IllegalStateException.
                        field.setAccessible(true);
                        field.set(target, viewModelFactory);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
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
            // Example: builder().build() without accountComponent throws here, before the
            // constructor would fail on the missing component.
            if (accountComponent == null) {
                throw new IllegalStateException("AccountComponent must be set");
            }
            return new DaggerLoginSecurityComponent(accountComponent);
        }
    }
}
