package com.platform.oms.net;

import com.platform.usercenter.basic.core.mvvm.converter.ConverterProvider;
import com.platform.usercenter.basic.provider.AppEnvUtil;
import com.platform.usercenter.tools.env.EnvConfig;

import i.x;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import retrofit2.u;

/**
 * Process-wide holder for one Retrofit instance; the base URL and client are fixed when it is
 * first built.
 */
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
    private u retrofit;

    private static String getBaseUrl() {
        int env = EnvConfig.getInstance().ENV();
        // Any unknown environment value falls back to the release URL.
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
        /**
         * The holder class is initialized lazily and thread-safely by the JVM on first
         * getInstance().
         */
        private static final RetrofitHelper INSTANCE = new RetrofitHelper();
    }

    // 统一入口获取单例
    public static RetrofitHelper getInstance() {
        return RetrofitHelper.SingletonHolder.INSTANCE;
    }

    private x getOkHttpClient() {
        i.h0.a loggingInterceptor = new i.h0.a();

        // Full body logging is enabled only in debug builds.
        if (EnvConfig.getInstance().DEBUG()) {
            loggingInterceptor.c(i.h0.a.a_2.BODY);
        } else {
            loggingInterceptor.c(i.h0.a.a_2.NONE);
        }
        x.b builder = new x.b();
        builder.e(CONNECT_TIME, TimeUnit.SECONDS);
        builder.l(READ_TIME, TimeUnit.SECONDS);
        builder.p(WRITE_TIME, TimeUnit.SECONDS);

        // All interceptors
        builder.a(loggingInterceptor);
        // Interceptors run in the order added, so logging sees the request before
        // HeaderInterceptor adds its headers.
        builder.a(new HeaderInterceptor());

        builder.i(CertificationProvider.provideHostnameVerifier());
        // requireNonNull turns a failed TLS setup into an immediate exception here instead of a
        // client without TLS settings.
        builder.o(Objects.requireNonNull(CertificationProvider.provideSslSocketFactory()),
                Objects.requireNonNull(CertificationProvider.provideTrustManagerForCertificates()));
        return builder.c();
    }

    public <T> T create(Class<T> tClass) {
        // Relies on the constructor having already built retrofit.
        return retrofit.b(tClass);
    }

    public void getRetrofit() {
        // Builds only once; a later environment change does not affect an existing instance.
        if (null == retrofit) {
            u.b builder = new u.b();
            builder.c(getBaseUrl());
            builder.b(retrofit2.z.a.a.a());
            builder.a(ConverterProvider.createGsonConverterFactory());
            builder.g(getOkHttpClient());
            retrofit = builder.e();
        }
    }

    private RetrofitHelper() {
        getRetrofit();
    }

}
