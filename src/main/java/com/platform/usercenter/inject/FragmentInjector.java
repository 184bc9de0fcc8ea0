/*
 * Builds the user-info module's object graph once per process and pushes parts of it into screens
 * by reflection. getInstance creates the single FragmentInjector lazily. Its constructor makes one
 * Retrofit client on the mobile base URL, the API interfaces from it, the repositories over them
 * and the view-model factory. It then wraps the factory, the routed account provider and an
 * AccountLoginHelper in a Component. Callers pass a screen to inject, which sets every field whose
 * declared type is one of those three.
 */
package com.platform.usercenter.inject;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.ac.components.HtClient;
import com.platform.usercenter.api.AddressApi;
import com.platform.usercenter.api.SettingUserInfoApi;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.storage.kv.AccountLoginHelper;
import com.platform.usercenter.api.UserGuideApi;
import com.platform.usercenter.basic.core.mvvm.converter.ConverterProvider;
import com.platform.usercenter.repository.SecurityServiceRepository;
import com.platform.usercenter.repository.SettingUserInfoRepository;
import com.platform.usercenter.repository.UserAddressRepository;
import com.platform.usercenter.repository.UserInfoRepository;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.viewmodel.UserInfoViewModelModule;

import java.lang.reflect.Field;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The user-info module's objects, made once: the profile API clients on the account server, the
 * repositories over them and the view-model factory of the personal-center screens.
 * {@link Component#inject} hands the factory to the screens' {@code ViewModelProvider.Factory} fields.
 */
public final class FragmentInjector {
    /**
     * Volatile so that a thread which sees a non-null instance in the unlocked first check also
     * sees a fully built component.
     */
    private static volatile FragmentInjector instance;
    private final Component component;

    /**
     * Private, so getInstance is the only way in, and it runs this at most once, under the class
     * lock. One SettingUserInfoApi feeds both the settings and the security repositories. The one
     * account provider goes both into the view-model factory and into the Component.
     */
    private FragmentInjector() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrls.getMobileBaseUrl())
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(ConverterProvider.createGsonConverterFactory())
                .build();
        SettingUserInfoApi settingApi = retrofit.create(SettingUserInfoApi.class);
        // the account module's provider, looked up by its route
        IAccountProvider accountProvider = (IAccountProvider) ARouter.getInstance().build("/user_info/account_provider").navigation();
        // The factory is made once here, so every screen injected later shares the same
        // repositories and API clients.
        component = new Component(UserInfoViewModelModule.provideFactory(new UserInfoRepository(retrofit.create(UserGuideApi.class)),
                new SettingUserInfoRepository(settingApi), new SecurityServiceRepository(settingApi), accountProvider,
                new UserAddressRepository(retrofit.create(AddressApi.class))),
                accountProvider, new AccountLoginHelper(HtClient.get().getContext()));
    }

    public static FragmentInjector getInstance() {
        // Double-checked locking: the unlocked test keeps later calls lock-free. The second test
        // inside the block stops two threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (FragmentInjector.class) {
                if (instance == null) {
                    instance = new FragmentInjector();
                }
            }
        }
        return instance;
    }

    /** The component of the instance made by {@link #getInstance()}. */
    public static Component getComponent() {
        return getInstance().component;
    }

    public void inject(Object target) {
        component.inject(target);
    }

    public static final class Component {
        private final ViewModelProvider.Factory viewModelFactory;
        private final IAccountProvider accountProvider;
        private final AccountLoginHelper keyValueStore;

        Component(ViewModelProvider.Factory viewModelFactory, IAccountProvider accountProvider, AccountLoginHelper keyValueStore) {
            this.viewModelFactory = viewModelFactory;
            this.accountProvider = accountProvider;
            this.keyValueStore = keyValueStore;
        }

        /**
         * Sets each view-model factory, account provider and key-value store field of the target (its
         * class and superclasses).
         */
        public void inject(Object target) {
            // Walks from the runtime class up to Object, so fields declared in a base screen class
            // are filled as well.
            for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    // Matching is by exact declared type, so a field typed as a subtype or
                    // supertype of these three, such as Object, is left untouched. A static field
                    // of a matched type is set too, and all instances share it.
                    Object value = field.getType() == ViewModelProvider.Factory.class ? viewModelFactory
                            : field.getType() == IAccountProvider.class ? accountProvider
                            : field.getType() == AccountLoginHelper.class ? keyValueStore : null;
                    if (value != null) {
                        try {
                            // setAccessible lets private fields be written. A field that already
                            // holds a value is overwritten.
                            field.setAccessible(true);
                            field.set(target, value);
                        } catch (IllegalAccessException e) {
                            // A failure is thrown rather than skipped, so a screen never goes on
                            // with only some of its fields filled.
                            throw new IllegalStateException(e);
                        }
                    }
                }
            }
        }
    }
}
