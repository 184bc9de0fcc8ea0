package com.platform.usercenter.verify.component;

import android.content.Context;

import com.platform.usercenter.basic.core.mvvm.converter.ConverterProvider;
import com.platform.usercenter.verify.api.VerifyApi;
import com.platform.usercenter.verify.provider.VerifyProvider;
import com.platform.usercenter.verify.repository.VerifyRepository;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The real-name module's objects (the project's hand-written injector): the verify API client on
 * the account server and the repository over it. {@link #holder} makes it once, at the provider's
 * init.
 */
public final class VerifyComponent {
    public static final Holder holder = new Holder();

    private final Context context;
    private final VerifyRepository repository;

    private VerifyComponent(Context context, String serverUrl) {
        this.context = context.getApplicationContext();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(serverUrl.endsWith("/") ? serverUrl : serverUrl + "/")
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(ConverterProvider.createGsonConverterFactory())
                .build();
        repository = new VerifyRepository(retrofit.create(VerifyApi.class));
    }

    public void inject(VerifyProvider provider) {
        provider.repository = repository;
    }

    public static final class Holder {
        private volatile VerifyComponent component;

        private Holder() {
        }

        /** Makes the component on the first call; later calls keep it. */
        public synchronized void init(Context context, String serverUrl, boolean debug) {
            if (component == null) {
                component = new VerifyComponent(context, serverUrl);
            }
        }

        public VerifyComponent getComponentOrNull() {
            return component;
        }

        public VerifyComponent getComponent() {
            VerifyComponent current = component;
            if (current == null) {
                throw new IllegalStateException("VerifyComponent.holder.init was not called");
            }
            return current;
        }
    }
}
