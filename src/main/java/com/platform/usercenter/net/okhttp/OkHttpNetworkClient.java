/*
 * Runs support-library Requests on an OkHttpClient built once per instance, taking timeouts, TLS
 * socket factory and hostname verifier from the HttpClient base configuration. execute converts
 * each Request with OkHttpConverter and enqueues it asynchronously; OkHttpCallback then posts the
 * outcome through delivery. accepts cancels queued and running calls by tag. Every outgoing
 * request passes through an interceptor that may add OpenID headers.
 */
package com.platform.usercenter.net.okhttp;

import android.text.TextUtils;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.Version;
import com.platform.usercenter.common.util.OpenIDHelper;
import com.platform.usercenter.support.net.core.HttpClient;
import com.platform.usercenter.support.net.core.Request;
import com.platform.usercenter.support.net.core.SilentError;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class OkHttpNetworkClient extends HttpClient {

    private static OkHttpNetworkClient instance;

    private OkHttpClient client;

    /**
     * 返回OkHttpNetworkClient实例对象
     */
    public static OkHttpNetworkClient getInstance(HttpClientConfig config) {
        // Created by the first call only; a config passed on later calls is ignored because the
        // existing instance is returned.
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
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Timeouts from the base class are applied as milliseconds.
        builder.connectTimeout(getConnectTimeout(), TimeUnit.MILLISECONDS);
        builder.writeTimeout(getWriteTimeout(), TimeUnit.MILLISECONDS);
        builder.readTimeout(getReadTimeout(), TimeUnit.MILLISECONDS);
        // Redirects are not followed, so a 3xx reaches OkHttpCallback, which reports it as an
        // error.
        builder.followRedirects(false);
        builder.sslSocketFactory(getSslSocketFactory());
        // hostname verifier
        builder.hostnameVerifier(getHostnameVerifier());
        // Added as an application interceptor, so it runs once per call.
        builder.addInterceptor(new OpenIdHeaderInterceptor());
        client = builder.build();
    }

    @Override
    public <T> void execute(final Request<T> request) {
        okhttp3.Request httpRequest = OkHttpConverter.buildRequest(request);
        // A request that could not be built (a body it needs is missing) is answered with an error,
        // one that probes no network, since this runs on the caller's thread.
        if (httpRequest == null) {
            delivery.postError(request, new SilentError(new IOException("request could not be built")));
            return;
        }
        // enqueue returns at once; the outcome arrives later in OkHttpCallback on an OkHttp
        // dispatcher thread.
        Call call = client.newCall(httpRequest);
        call.enqueue(new OkHttpCallback(this, request));
    }

    /**
     * 停止注定TAG的请求
     *
     * @param tag 请求的TAG
     * @return 是否取消了请求
     */
    @Override
    public boolean accepts(Object tag) {
        // Returns true if at least one queued or running call had an equal tag. Queued calls are
        // checked before running ones, and every match is cancelled, not just the first.
        boolean ok = false;
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
                ok = true;
            }
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
                ok = true;
            }
        }
        return ok;
    }

    /**
     * 添加头部信息到请求中
     */
    private static class OpenIdHeaderInterceptor implements Interceptor {

        @Override
        public okhttp3.Response intercept(Interceptor.Chain chain) throws IOException {
            // Headers are added only when Version.hasQ() is true; otherwise the request passes
            // through unchanged.
            if (Version.hasQ()) {
                okhttp3.Request request = chain.request();
                Map<String, String> map = OpenIDHelper
                        .getOpenIdHeader(BaseApp.mContext);
                if (map != null && map.size() > 0) {
                    for (Map.Entry<String, String> entry : map
                            .entrySet()) {
                        // Entries with an empty key or value are skipped. Kept ones are trimmed
                        // and added with addHeader, which keeps any same-named header already
                        // present.
                        if (TextUtils.isEmpty(entry.getValue())
                                || TextUtils.isEmpty(entry.getKey())) {
                            continue;
                        }
                        // Requests are immutable, so each added header rebuilds the request from
                        // the previous one.
                        okhttp3.Request.Builder builder = request
                                .newBuilder();
                        builder.addHeader(entry.getKey().trim(),
                                entry.getValue().trim());
                        request = builder.build();
                    }
                } else {
                    // A null or empty header map proceeds with the original request.
                    return chain.proceed(chain.request());
                }
                return chain.proceed(request);
            } else {
                return chain.proceed(chain.request());
            }

        }
    }


}
