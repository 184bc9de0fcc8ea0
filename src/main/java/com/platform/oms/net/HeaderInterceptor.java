/*
 * Rewrites each outgoing request with the two headers, replacing any value already set under those
 * names, then passes it down the chain.
 */
package com.platform.oms.net;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the headers every OAuth call carries: the accepted type and the user's language.
 */
class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .header("Accept", "application/json")
                .header("Accept-Language", Locale.getDefault().toLanguageTag())
                .build();
        return chain.proceed(request);
    }
}
