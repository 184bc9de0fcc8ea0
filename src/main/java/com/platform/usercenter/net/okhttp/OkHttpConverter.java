/*
 * Converts between the support library's Request, NetworkResponse and RequestError types and
 * OkHttp's. buildRequest maps URL, tag, cache policy, non-empty headers and an optional body from
 * buildBody into an okhttp3.Request. parseResponse reads the whole body, flattens headers into a
 * map and times the exchange, logging slow ones through logResponse. toError wraps any Throwable.
 * All members are static and share only the slow-response threshold.
 */
package com.platform.usercenter.net.okhttp;

import android.text.TextUtils;
import android.util.Log;

import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import com.platform.usercenter.common.util.SystemInfoHelper;
import com.platform.usercenter.support.net.core.NetworkResponse;
import com.platform.usercenter.support.net.core.Request;
import com.platform.usercenter.support.net.core.RequestError;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class OkHttpConverter {

    /**
     * Responses whose network time exceeds this many milliseconds are logged; e.g. 3500 ms is
     * logged, 3000 ms is not.
     */
    private static int slowThresholdMs = 3 * 1000;

    /**
     * from okhttp response to NetworkResponse
     *
     * @param response the okhttp response
     * @return the NetworkResponse
     */
    public static NetworkResponse parseResponse(okhttp3.Response response)
            throws IOException{
        // Returns null for a null response, so callers must handle null; any status is converted.
        if (response != null) {
            int statusCode = response.code();
            boolean notModified = statusCode == HttpURLConnection.HTTP_NOT_MODIFIED;
            ResponseBody body = response.body();
            byte[] data = null;
            if (body != null) {
                // bytes() reads the entire body into memory and consumes it, so it cannot be read
                // again afterwards.
                data = body.bytes();
            }
            Headers headers = response.headers();
            HashMap<String, String> headerMap;
            if (headers == null || headers.size() == 0) {
                headerMap = null;
            } else {
                // A header name that repeats keeps only its last value, since put overwrites. An
                // empty header list yields a null map, not an empty one.
                headerMap = new HashMap<>(headers.size());
            }
            for (int i = 0; i < headers.size(); i++) {
                headerMap.put(headers.name(i), headers.value(i));
            }
            long networkTimeMs = response.receivedResponseAtMillis() - response.sentRequestAtMillis();
            // No request is at hand here, so a slow-response log shows request=<null>.
            logResponse(networkTimeMs, null, data, statusCode);
            return new NetworkResponse(statusCode, data, headerMap, notModified, networkTimeMs);
        }
        return null;
    }

    /**
     * 根据请求生成请求体
     */
    public static RequestBody buildBody(Request request)
            throws IOException{
        // buildRequest calls this only when the request allows a body, so a missing body surfaces
        // there as this IOException.
        if (request == null || request.getBody() == null) {
            throw new IOException("body is null or body content is null!");
        }
        // Used when the request's content type is null or empty.
        MediaType defaultType = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");
        MediaType mediaType;
        mediaType = TextUtils.isEmpty(request.getBodyContentType()) ? defaultType : MediaType
                .parse(request.getBodyContentType());
        return RequestBody.create(mediaType, request.getBody());
    }

    /**
     * from Throwable to RequestError
     *
     * @param e the throwable e
     * @return RequestError
     */
    public static RequestError toError(Throwable e) {
        return new RequestError(e);
    }

    /**
     * convert Request to okhttp request
     *
     * @param request the request to convert
     * @return the okhttp request
     */
    public static okhttp3.Request buildRequest( Request request) {
        if (request != null) {
            try {
                CacheControl.Builder cacheControl;
                // Cacheable requests get a 30 ms cache age; others get CacheControl.Builder.noCache().
                if (request.shouldCache()) {
                    cacheControl = new CacheControl.Builder();
                    cacheControl.maxAge(30, TimeUnit.MILLISECONDS);
                } else {
                    cacheControl = new CacheControl.Builder();
                    cacheControl.noCache();
                }

                // create okhttpRequest.
                okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
                builder.url(request.getUrl());
                // This tag is what OkHttpNetworkClient.accepts compares when cancelling calls.
                builder.tag(request.getTag());
                builder.cacheControl(cacheControl.build());
                // add heads.
                for (Map.Entry<String, String> entry
                        : (Set<Map.Entry<String, String>>) request.getHeaders().entrySet()) {
                    // Entries with an empty key or value are dropped. Kept values go through
                    // SystemInfoHelper.getValueEncoded, and addHeader keeps duplicates instead of
                    // replacing them.
                    if (TextUtils.isEmpty(entry.getValue()) || TextUtils.isEmpty(entry.getKey())) {
                        continue;
                    }
                    builder.addHeader(entry.getKey(), SystemInfoHelper.getValueEncoded(entry.getValue()));
                }
                //add body
                RequestBody okhttpBody = null;
                if (request.allowRequestBody()) {
                    okhttpBody = OkHttpConverter.buildBody(request);
                }
                // A null body is passed for requests that do not allow one.
                builder.method(request.getMethod(), okhttpBody);
                return builder.build();
            } catch (IOException e) {
                // The IOException from buildBody is printed and null is returned, which execute
                // treats as an unbuildable request.
                e.printStackTrace();
            }
        } else {
            // A null request is thrown rather than turned into a null result.
            throw new IllegalStateException("request is null!");
        }
        return null;
    }

    private static void logResponse(long networkTimeMs, Request<?> request, byte[] data,
            int statusCode) {
        long lifetime = networkTimeMs;
        if (lifetime > slowThresholdMs) {
            // The size field shows the byte count, or the text null when there was no body.
            Log.d("NetDog",
                    String.format(Locale.US,
                            "HTTP response for request=<%s> [lifetime=%d], [size=%s], [statusCode=%d] ",
                            request, lifetime, data != null ? data.length : "null", statusCode));
        }
    }
}
