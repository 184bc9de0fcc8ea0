/*
 * Holds one lazily created Retrofit instance for the OAuth API. It is built from an
 * environment-chosen base URL, Gson conversion, a call adapter, and an OkHttp client with
 * 10-second timeouts, body logging in debug builds and TLS from CertificationProvider. The holder
 * class creates the singleton on the first getInstance, and its constructor builds Retrofit at
 * once, so create works straight away. The base URL is read only at that moment.
 */
package com.platform.oms.net;

import android.text.TextUtils;

import com.platform.usercenter.basic.core.mvvm.converter.ConverterProvider;
import com.platform.usercenter.basic.provider.AppEnvUtil;
import com.platform.usercenter.base.env.EnvConfig;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitHelper {

    private static final int WRITE_TIME = 10;
    private static final int READ_TIME = 10;
    private static final int CONNECT_TIME = 10;

    private static final int RELEASE_ENV = 0;
    private static final int TEST1_ENV = 1;
    private static final int TEST3_ENV = 3;

    private static final String BASEURL_RELEASE = "https://api.auth.example/oauth/";
    private static final String BASEURL_TEST1 = "https://uc-oauth-" + AppEnvUtil.decode("|m{|") + ".test.example/";
    private static final String BASEURL_TEST3 = "https://uc3-oauth-" + AppEnvUtil.decode("|m{|") + ".test.example/";
    private Retrofit retrofit;

    private static String getBaseUrl() {
        // A host set in the app's environment config takes the place of every environment's URL.
        String host = EnvConfig.get().HOST();
        if (!TextUtils.isEmpty(host)) {
            return host.endsWith("/") ? host : host + "/";
        }
        int env = EnvConfig.get().ENV();
        switch (env) {
            case TEST1_ENV:
                return BASEURL_TEST1;
            case TEST3_ENV:
                return BASEURL_TEST3;
            case RELEASE_ENV:
            default:
                return BASEURL_RELEASE;
        }
    }


    // 内部类，持有实例
    private static class SingletonHolder {
        private static final RetrofitHelper INSTANCE = new RetrofitHelper();
    }

    // 统一入口获取单例
    public static RetrofitHelper getInstance() {
        return RetrofitHelper.SingletonHolder.INSTANCE;
    }

    private OkHttpClient getOkHttpClient() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();

        if (EnvConfig.get().DEBUG()) {
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        } else {
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        }
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(CONNECT_TIME, TimeUnit.SECONDS);
        builder.readTimeout(READ_TIME, TimeUnit.SECONDS);
        builder.writeTimeout(WRITE_TIME, TimeUnit.SECONDS);

        // All interceptors
        builder.addInterceptor(loggingInterceptor);
        // Application interceptors run in the order they were added, so the logger sees each
        // request before HeaderInterceptor handles it.
        builder.addInterceptor(new HeaderInterceptor());

        builder.hostnameVerifier(CertificationProvider.provideHostnameVerifier());
        // If either TLS provider returned null, requireNonNull throws here, which aborts building
        // the client and therefore the singleton.
        builder.sslSocketFactory(Objects.requireNonNull(CertificationProvider.provideSslSocketFactory()),
                Objects.requireNonNull(CertificationProvider.provideTrustManagerForCertificates()));
        return builder.build();
    }

    public <T> T create(Class<T> tClass) {
        return retrofit.create(tClass);
    }

    public void getRetrofit() {
        if (null == retrofit) {
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(getBaseUrl());
            builder.addConverterFactory(GsonConverterFactory.create());
            // This is the only call adapter factory added, so it is what lets AuthService methods
            // return LiveData instead of Call.
            builder.addCallAdapterFactory(ConverterProvider.createGsonConverterFactory());
            builder.client(getOkHttpClient());
            retrofit = builder.build();
        }
    }

    private RetrofitHelper() {
        getRetrofit();
    }

}
