/*
 * Holds one process-wide instance, made lazily with double-checked locking. Its constructor builds
 * a Retrofit client on the mobile base URL, a repository over the family-share API, and a
 * component. The component creates view models and sets matching fields on any target object by
 * reflection.
 */
package com.platform.usercenter.inject;

import com.platform.usercenter.api.FamilyShareApi;
import com.platform.usercenter.basic.core.mvvm.converter.ConverterProvider;
import com.platform.usercenter.family.repository.FamilyShareRepository;
import com.platform.usercenter.family.viewmodel.FamilyShareSessionViewModel;
import com.platform.usercenter.family.viewmodel.FamilyShareViewModel;
import com.platform.usercenter.family.viewmodel.FamilyShareViewModelFactory;
import com.platform.usercenter.support.network.ApiUrls;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The family-share module's objects, made once: the family-share API client on the account server
 * and the repository over it. {@link Component#inject} hands them to the {@code @Inject} fields of
 * the classes that declare them.
 */
public final class FamilyShareInjector {
    /**
     * volatile ensures that a thread seeing a non-null instance also sees its fully built
     * component.
     */
    private static volatile FamilyShareInjector instance;
    private final Component component;

    private FamilyShareInjector() {
        // Built once per instance; replies are parsed with Gson from the account server's mobile
        // base URL.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrls.getMobileBaseUrl())
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(ConverterProvider.createGsonConverterFactory())
                .build();
        // A single repository is shared by every injection and by every FamilyShareViewModel this
        // component creates.
        component = new Component(new FamilyShareRepository(retrofit.create(FamilyShareApi.class)));
    }

    public static FamilyShareInjector getInstance() {
        // The outer check skips the lock once the instance exists; the inner check stops two
        // threads that both saw null from each building one.
        if (instance == null) {
            synchronized (FamilyShareInjector.class) {
                if (instance == null) {
                    instance = new FamilyShareInjector();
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
        private final FamilyShareRepository repository;
        private final ViewModelProvider.Factory viewModelFactory;

        Component(FamilyShareRepository repository) {
            this.repository = repository;
            // Maps each view-model class to the way it is created, and this map is what the
            // factory receives.
            Map<Class<? extends ViewModel>, Provider<ViewModel>> creators = new HashMap<>();
            creators.put(FamilyShareViewModel.class, () -> new FamilyShareViewModel(repository));
            // The session view model is created with no repository.
            creators.put(FamilyShareSessionViewModel.class, FamilyShareSessionViewModel::new);
            viewModelFactory = new FamilyShareViewModelFactory(creators);
        }

        /**
         * Sets each field of the target (its class and superclasses) whose type this component makes:
         * the repository, the view-model factory, or a provider of that factory.
         */
        public void inject(Object target) {
            // Walks up the class chain to Object, so fields declared in base classes are set too.
            for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    Object value = null;
                    // Types are compared with ==, so only fields declared exactly as one of these
                    // types match; a field typed as a subtype or supertype is left alone.
                    if (field.getType() == FamilyShareRepository.class) {
                        value = repository;
                    } else if (field.getType() == ViewModelProvider.Factory.class) {
                        value = viewModelFactory;
                    } else if (field.getType() == Provider.class && field.getGenericType() instanceof ParameterizedType
                            && ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0] == ViewModelProvider.Factory.class) {
                        // A raw Provider field has a plain Class as its generic type, so it is
                        // skipped, as is a Provider of any other type. Each get() returns the same
                        // factory.
                        value = (Provider<ViewModelProvider.Factory>) () -> viewModelFactory;
                    }
                    // Fields of other types keep their values, while matching fields are
                    // overwritten even if already set.
                    if (value != null) {
                        try {
                            // Makes private fields writable.
                            field.setAccessible(true);
                            field.set(target, value);
                        } catch (IllegalAccessException e) {
                            // A field that still cannot be set stops injection with an unchecked
                            // exception, and fields set before it keep their new values.
                            throw new IllegalStateException(e);
                        }
                    }
                }
            }
        }
    }
}
