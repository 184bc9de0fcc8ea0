/*
 * Makes one Retrofit client on ApiUrls' mobile base URL, with a plain OkHttpClient, Gson
 * conversion and ConverterProvider's call adapter. retrofit() hands that same client to every
 * caller, and AccountInjector creates all its API services from it.
 */
package com.platform.usercenter.di.component;

import com.platform.usercenter.basic.core.mvvm.converter.ConverterProvider;
import com.platform.usercenter.support.network.ApiUrls;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * What the account modules share: the Retrofit client on the account server, whose services
 * return {@code LiveData<ApiResponse<T>>}.
 */
public class AccountComponent {
    private final Retrofit retrofit;

    public AccountComponent() {
        // Built in the constructor, so each AccountComponent owns its own client and HTTP
        // connection pool; GsonConverterFactory maps JSON bodies to the declared types.
        retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrls.getMobileBaseUrl())
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(ConverterProvider.createGsonConverterFactory())
                .build();
    }

    public Retrofit retrofit() {
        return retrofit;
    }
}
