package com.platform.usercenter.credits.di;

import com.platform.usercenter.basic.core.mvvm.converter.ConverterProvider;
import com.platform.usercenter.credits.provider.CreditMainProvider;
import com.platform.usercenter.credits.repository.CreditRepository;
import com.platform.usercenter.credits.respository.api.CreditApi;
import com.platform.usercenter.credits.util.CreditsUrlConfig;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The credit module's objects, made once: the credit API client on the credit server and the
 * repository over it; {@link #inject} hands them to the classes that declare them.
 */
public class CreditComponent {
    private final CreditRepository creditRepository;

    CreditComponent() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CreditsUrlConfig.getInstance().serverUrl)
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(ConverterProvider.createGsonConverterFactory())
                .build();
        creditRepository = new CreditRepository(retrofit.create(CreditApi.class));
    }

    public CreditRepository creditRepository() {
        return creditRepository;
    }

    public void inject(CreditMainProvider provider) {
        provider.creditRepository = creditRepository;
    }
}
