/*
 * Builds the login module's object graph once, on the first inject call, and fills screen fields
 * by reflection. The constructor makes one AccountComponent and one RequestExecutor and builds the
 * repositories that view models share. For each view-model class it records a lambda that makes a
 * new view model, and it gives that map to AccountViewModelFactory. inject walks the target's
 * class chain and matches each declared field by exact type against a fixed list. Some values are
 * single instances held here; others are made anew per field or looked up through ARouter.
 */
package com.platform.usercenter.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.AppContext;
import com.platform.usercenter.account.data.repository.source.AccountLocalDataSource;
import com.platform.usercenter.ac.diff.api.IDiffProvider;
import com.platform.usercenter.ac.ui.api.CallingCodeCallback;
import com.platform.usercenter.account.domain.repository.AccountDataSource;
import com.platform.usercenter.api.CheckBindScreenApi;
import com.platform.usercenter.api.ConfigApi;
import com.platform.usercenter.api.LoginApi;
import com.platform.usercenter.api.RegisterApi;
import com.platform.usercenter.api.ThirdAccountApi;
import com.platform.usercenter.api.VerifyApi;
import com.platform.usercenter.account.third.api.ITrafficProvider;
import com.platform.usercenter.basic.core.mvvm.RequestExecutor;
import com.platform.usercenter.components.provider.IUpwardProvider;
import com.platform.usercenter.di.component.AccountComponent;
import com.platform.usercenter.di.helper.InitHelper;
import com.platform.usercenter.di.helper.LoginGuard;
import com.platform.usercenter.login.helper.AccountLoginHelper;
import com.platform.usercenter.repository.AccountRepository2;
import com.platform.usercenter.repository.ConfigRepository;
import com.platform.usercenter.repository.GetUrlRepository;
import com.platform.usercenter.repository.LoginRepository;
import com.platform.usercenter.repository.NeedScreenPassRepository;
import com.platform.usercenter.repository.OneKeyRepository;
import com.platform.usercenter.repository.RegisterRepository;
import com.platform.usercenter.repository.RegisterRepository2;
import com.platform.usercenter.repository.ThirdAccountRepository;
import com.platform.usercenter.viewmodel.AccountViewModelFactory;
import com.platform.usercenter.viewmodel.ConfigViewModel;
import com.platform.usercenter.viewmodel.GetUrlViewModel;
import com.platform.usercenter.viewmodel.LoginViewModel;
import com.platform.usercenter.viewmodel.NeedScreenPassViewModel;
import com.platform.usercenter.viewmodel.OneKeyViewModel;
import com.platform.usercenter.viewmodel.RegisterViewModel;
import com.platform.usercenter.viewmodel.SessionViewModel;
import com.platform.usercenter.viewmodel.ThirdAccountViewModel;
import com.platform.usercenter.viewmodel.VerifyViewModel;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * The login module's objects, made once: the login and register API clients on the account server,
 * the repositories over them, the view-model factory of the login screens and the login flow's data
 * source. {@link #inject} hands them to the fields of the screens that declare them.
 */
public final class AccountInjector {
    /**
     * volatile, so the double-checked get() sees a fully built injector from any thread.
     */
    private static volatile AccountInjector instance;

    /**
     * One factory shared by every injected screen; it holds the creator map built in the
     * constructor.
     */
    private final ViewModelProvider.Factory viewModelFactory;
    /**
     * Taken from AccountLocalDataSource.getInstance(), so every matching field gets this same
     * object.
     */
    private final AccountDataSource accountDataSource = AccountLocalDataSource.getInstance();
    /**
     * One helper shared by every screen that declares the field.
     */
    private final AccountLoginHelper accountLoginHelper = new AccountLoginHelper();

    private AccountInjector() {
        // Every API service below is created from this one component's Retrofit client, so they
        // all share its base URL, HTTP client and converters.
        AccountComponent component = new AccountComponent();
        // One executor is handed to every view model that takes one.
        RequestExecutor executor = new RequestExecutor();
        AccountRepository2 accountRepository = new AccountRepository2(AppContext.context);
        // registerRepository is shared: VerifyViewModel uses it, and LoginRepository is given it
        // as well.
        RegisterRepository registerRepository = new RegisterRepository(component.retrofit().create(VerifyApi.class));
        LoginRepository loginRepository = new LoginRepository(component.retrofit().create(LoginApi.class), registerRepository);
        GetUrlRepository getUrlRepository = new GetUrlRepository();
        RegisterRepository2 registerRepository2 = new RegisterRepository2(component.retrofit().create(RegisterApi.class));
        // Each lambda builds a new view model whenever it is invoked. Repositories made outside a
        // lambda are captured and shared by every view model it makes, while those made inside a
        // lambda are new on each call.
        Map<Class<? extends ViewModel>, Provider<ViewModel>> creators = new HashMap<>();
        // SessionViewModel and VerifyViewModel share the one accountRepository.
        creators.put(SessionViewModel.class, () -> new SessionViewModel(accountRepository));
        creators.put(VerifyViewModel.class, () -> new VerifyViewModel(accountRepository, registerRepository, executor));
        creators.put(LoginViewModel.class, () -> new LoginViewModel(loginRepository, executor));
        creators.put(GetUrlViewModel.class, () -> new GetUrlViewModel(getUrlRepository));
        // the upward-SMS provider is routed where the build has it (null otherwise)
        creators.put(RegisterViewModel.class, () -> new RegisterViewModel(registerRepository2,
                ARouter.getInstance().navigation(IUpwardProvider.class), executor));
        // OneKeyViewModel gets a new OneKeyRepository and new ARouter lookups on every creation,
        // unlike ConfigViewModel, which shares oneKeyRepository below.
        creators.put(OneKeyViewModel.class, () -> new OneKeyViewModel(ARouter.getInstance().navigation(IUpwardProvider.class),
                new OneKeyRepository(ARouter.getInstance().navigation(ITrafficProvider.class)), executor));
        // A new NeedScreenPassRepository, and a new API service on the shared client, are made for
        // every view model.
        creators.put(NeedScreenPassViewModel.class, () -> new NeedScreenPassViewModel(
                new NeedScreenPassRepository(component.retrofit().create(CheckBindScreenApi.class))));
        // Made once here and captured by the ConfigViewModel lambda, so every config view model
        // shares it.
        OneKeyRepository oneKeyRepository = new OneKeyRepository(ARouter.getInstance().navigation(ITrafficProvider.class));
        creators.put(ConfigViewModel.class, () -> new ConfigViewModel(new ConfigRepository(component.retrofit().create(ConfigApi.class)),
                oneKeyRepository, executor));
        // Made once and shared by every ThirdAccountViewModel.
        ThirdAccountRepository thirdAccountRepository = new ThirdAccountRepository(component.retrofit().create(ThirdAccountApi.class));
        creators.put(ThirdAccountViewModel.class, () -> new ThirdAccountViewModel(thirdAccountRepository, executor));
        viewModelFactory = new AccountViewModelFactory(creators);
    }

    /**
     * Double-checked locking: the unsynchronised read skips the lock once the instance exists, and
     * the second check inside the lock stops two threads that both saw null from building two
     * injectors.
     */
    private static AccountInjector get() {
        if (instance == null) {
            synchronized (AccountInjector.class) {
                if (instance == null) {
                    instance = new AccountInjector();
                }
            }
        }
        return instance;
    }

    /** Sets each field of the target (its class and superclasses) whose type this module makes. */
    public static void inject(Object target) {
        // The first inject call builds the whole graph, including the Retrofit client.
        AccountInjector injector = get();
        // Walks up to and including Object, so fields declared in superclasses are filled too.
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                Object value = null;
                // Matches by exact declared type, so a field typed as a subclass or supertype of
                // these types gets nothing.
                if (field.getType() == ViewModelProvider.Factory.class) {
                    value = injector.viewModelFactory;
                } else if (field.getType() == ARouter.class) {
                    // ARouter fields get the library's shared instance.
                    value = ARouter.getInstance();
                } else if (field.getType() == AccountDataSource.class) {
                    value = injector.accountDataSource;
                } else if (field.getType() == AccountLoginHelper.class) {
                    value = injector.accountLoginHelper;
                } else if (field.getType() == IDiffProvider.class) {
                    // Looked up through ARouter on every inject; if the lookup returns null, the
                    // field is left as it was.
                    value = ARouter.getInstance().navigation(IDiffProvider.class);
                } else if (field.getType() == InitHelper.class) {
                    // InitHelper and LoginGuard are made new for each field, unlike the shared
                    // values above.
                    value = new InitHelper();
                } else if (field.getType() == LoginGuard.class) {
                    value = new LoginGuard(AppContext.context);
                } else if (field.getType() == CallingCodeCallback.class) {
                    // no account-input provider in this app (as EmptyHeytapProvider): nothing listens
                    value = (CallingCodeCallback) callingCode -> { };
                }
                // Null means the type is not one this module makes, or a lookup found nothing;
                // such fields keep their current value.
                if (value != null) {
                    try {
                        // setAccessible lets private fields be set; an access failure is rethrown
                        // unchecked, so callers of inject handle no checked exception.
                        field.setAccessible(true);
                        field.set(target, value);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }
}
