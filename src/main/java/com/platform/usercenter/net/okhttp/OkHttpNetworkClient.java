package com.platform.usercenter.net.okhttp;

import android.text.TextUtils;

import b.D;
import b.H;
import b.K;
import b.O;
import b.i;

import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.Version;
import com.platform.usercenter.common.util.OpenIDHelper;
import com.platform.usercenter.support.net.core.HttpClient;
import com.platform.usercenter.support.net.core.Request;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class OkHttpNetworkClient extends HttpClient {

    /**
     * Lazy singleton without synchronization; concurrent first calls may each build a client.
     */
    private static OkHttpNetworkClient instance;

    private H client;

    /**
     * 返回OkHttpNetworkClient实例对象
     */
    public static OkHttpNetworkClient getInstance(HttpClientConfig config) {
        if (instance == null) {
            instance = new OkHttpNetworkClient(config);
        }
        return instance;
    }

    public static OkHttpNetworkClient getDefaultInstance() {
        return getInstance(HttpClientConfig.createDefault());
    }

    public OkHttpNetworkClient(HttpClientConfig config) {
        super(config);
        client = null;
        H.a_2 builder = new H.a_2();
        builder.a(getConnectTimeout(), TimeUnit.MILLISECONDS);
        builder.c(getWriteTimeout(), TimeUnit.MILLISECONDS);
        builder.b(getReadTimeout(), TimeUnit.MILLISECONDS);
        // The boolean setting is disabled before the TLS socket factory and hostname verifier are
        // applied.
        builder.a(false);
        builder.a(getSslSocketFactory());
        // hostname verifier
        builder.a(getHostnameVerifier());
        // Every request built by this client passes through the OpenID header interceptor.
        builder.a(new OpenIdHeaderInterceptor());
        client = builder.a();
    }

    @Override
    public <T> void execute(final Request<T> request) {
        K httpRequest = OkHttpConverter.buildRequest(request);
        i call = client.a(httpRequest);
        // Asynchronous: the result arrives through OkHttpCallback, which posts to the delivery.
        call.a(new OkHttpCallback(this, request));
    }

    /**
     * 停止注定TAG的请求
     *
     * @param tag 请求的TAG
     * @return 是否取消了请求
     */
    @Override
    public boolean accepts(Object tag) {
        boolean ok = false;
        // Both call lists are scanned so every call whose request tag equals the given tag is
        // cancelled; returns true if any matched.
        for (i call : client.g().b()) {
            // tag must be non-null, since equals is called on it.
            if (tag.equals(call.l().g())) {
                call.cancel();
                ok = true;
            }
        }
        for (i call : client.g().c()) {
            if (tag.equals(call.l().g())) {
                call.cancel();
                ok = true;
            }
        }
        return ok;
    }

    /**
     * 添加头部信息到请求中
     */
    private static class OpenIdHeaderInterceptor implements D {

        @Override
        public O a(D.a_2 chain) throws IOException {
            // Headers are added only when Version.hasQ() is true; otherwise the request is
            // forwarded unchanged.
            if (Version.hasQ()) {
                K request = chain.l();
                Map<String, String> map = OpenIDHelper
                        .getOpenIdHeader(BaseApp.mContext);
                if (map != null && map.size() > 0) {
                    for (Map.Entry<String, String> entry : map
                            .entrySet()) {
                        // Entries with an empty key or value are skipped; the rest are added with
                        // surrounding whitespace trimmed.
                        if (TextUtils.isEmpty(entry.getValue())
                                || TextUtils.isEmpty(entry.getKey())) {
                            continue;
                        }
                        // The request is rebuilt for each header so every added header accumulates
                        // on the same request.
                        K.a_2 builder = request
                                .f();
                        builder.a(entry.getKey().trim(),
                                entry.getValue().trim());
                        request = builder.a();
                    }
                } else {
                    return chain.a(chain.l());
                }
                return chain.a(request);
            } else {
                return chain.a(chain.l());
            }

        }
    }


}
