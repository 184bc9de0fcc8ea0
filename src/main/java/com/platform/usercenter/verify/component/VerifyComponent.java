/*
 * Builds the verify module's objects once per process and hands them out. The constructor makes a
 * Retrofit client for VerifyApi, one VerifyRepository over it and a view-model factory, and
 * androidInjector and inject then write these into the pages and the provider. Holder.init must
 * run before getComponent, which throws otherwise.
 */
package com.platform.usercenter.verify.component;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.platform.usercenter.basic.core.mvvm.RequestExecutor;
import com.platform.usercenter.basic.core.mvvm.converter.ConverterProvider;
import com.platform.usercenter.verify.api.VerifyApi;
import com.platform.usercenter.verify.provider.VerifyProvider;
import com.platform.usercenter.verify.repository.VerifyRepository;
import com.platform.usercenter.verify.ui.VerifyFragment;
import com.platform.usercenter.verify.ui.VerifyMainActivity;
import com.platform.usercenter.verify.ui.VerifyMainFragment;
import com.platform.usercenter.verify.viewmodel.SessionViewModel;
import com.platform.usercenter.verify.viewmodel.VerifyViewModel;
import com.platform.usercenter.verify.viewmodel.VerifyViewModelFactory;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The real-name module's objects (the project's hand-written injector): the verify API client on
 * the account server, the repository over it and the verify pages' view models. {@link #holder} makes
 * it once, at the provider's init; {@link #androidInjector()} hands the pages what they declare.
 */
public final class VerifyComponent {
    public static final Holder holder = new Holder();

    private final Context context;
    private final VerifyRepository repository;
    private final ViewModelProvider.Factory viewModelFactory;

    private VerifyComponent(Context context, String serverUrl) {
        // Only the application context is kept, because the component lives in a static holder for
        // the whole process and an activity kept here could not be freed.
        this.context = context.getApplicationContext();
        // Retrofit needs a base URL that ends in "/", so one is added when it is missing:
        // "host/api" becomes "host/api/"; a null serverUrl throws here.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(serverUrl.endsWith("/") ? serverUrl : serverUrl + "/")
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(ConverterProvider.createGsonConverterFactory())
                .build();
        repository = new VerifyRepository(retrofit.create(VerifyApi.class));
        Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels = new HashMap<>();
        // Each request for a view model makes a new one; every VerifyViewModel shares this one
        // repository but gets its own RequestExecutor.
        viewModels.put(SessionViewModel.class, SessionViewModel::new);
        viewModels.put(VerifyViewModel.class, () -> new VerifyViewModel(repository, new RequestExecutor()));
        viewModelFactory = new VerifyViewModelFactory(viewModels);
    }

    /** Sets the view-model factory of the verify pages and the form's screen size (sent with its requests). */
    public AndroidInjector<Object> androidInjector() {
        // Targets of any other type are left untouched.
        return target -> {
            if (target instanceof VerifyMainActivity) {
                ((VerifyMainActivity) target).viewModelFactory = () -> viewModelFactory;
            } else if (target instanceof VerifyMainFragment) {
                ((VerifyMainFragment) target).viewModelFactory = viewModelFactory;
            } else if (target instanceof VerifyFragment) {
                VerifyFragment fragment = (VerifyFragment) target;
                // The screen size is read from the application context's display metrics when the
                // fragment is injected.
                DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                fragment.setMFactory(viewModelFactory);
                fragment.mClientId = metrics.widthPixels;
                fragment.mClientVersion = metrics.heightPixels;
            }
        };
    }

    public void inject(VerifyProvider provider) {
        // The provider gets the same repository the view models use.
        provider.repository = repository;
    }

    public static final class Holder {
        private volatile VerifyComponent component;

        private Holder() {
        }

        /** Makes the component on the first call; later calls keep it. */
        public synchronized void init(Context context, String serverUrl, boolean debug) {
            // Synchronized together with the volatile field, so the component is made only once
            // even when calls race, and a later call with another serverUrl is ignored.
            if (component == null) {
                component = new VerifyComponent(context, serverUrl);
            }
        }

        public VerifyComponent getComponentOrNull() {
            // Null before init, for callers that can go on without the module.
            return component;
        }

        public VerifyComponent getComponent() {
            // Read once, so the check and the return agree.
            VerifyComponent current = component;
            if (current == null) {
                throw new IllegalStateException("VerifyComponent.holder.init was not called");
            }
            return current;
        }
    }
}
