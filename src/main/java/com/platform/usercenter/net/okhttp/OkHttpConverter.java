package com.platform.usercenter.net.okhttp;

import android.text.TextUtils;
import android.util.Log;

import b.B;
import b.E;
import b.K;
import b.N;
import b.O;
import b.Q;
import b.h;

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
     * Responses slower than 3000 ms are logged by logResponse.
     */
    private static int slowThresholdMs = 3 * 1000;

    /**
     * from okhttp response to NetworkResponse
     *
     * @param response the okhttp response
     * @return the NetworkResponse
     */
    public static NetworkResponse parseResponse(O response)
            throws IOException{
        // Returns null for a null response or a non-success one, so callers must handle null.
        if (response != null && response.r()) {
            int statusCode = response.o();
            boolean notModified = statusCode == HttpURLConnection.HTTP_NOT_MODIFIED;
            Q body = response.l();
            byte[] data = null;
            if (body != null) {
                data = body.m();
            }
            B headers = response.q();
            HashMap<String, String> headerMap;
            // headerMap stays null when there are no headers; the loop below then dereferences
            // headers, so a null header set throws.
            if (headers == null || headers.b() == 0) {
                headerMap = null;
            } else {
                headerMap = new HashMap<>(headers.b());
            }
            for (int i = 0; i < headers.b(); i++) {
                headerMap.put(headers.a(i), headers.b(i));
            }
            // Example: end stamp 5200 and start stamp 1000 give networkTimeMs 4200, above the 3000
            // ms threshold, so it is logged.
            long networkTimeMs = response.x() - response.z();
            logResponse(networkTimeMs, null, data, statusCode);
            return new NetworkResponse(statusCode, data, headerMap, notModified, networkTimeMs);
        }
        return null;
    }

    /**
     * 根据请求生成请求体
     */
    public static N buildBody(Request request)
            throws IOException{
        // A missing body is reported as an IOException, which buildRequest catches, making it
        // return null.
        if (request == null || request.getBody() == null) {
            throw new IOException("body is null or body content is null!");
        }
        E defaultType = E.a("application/x-www-form-urlencoded; charset=utf-8");
        E mediaType;
        // When the request gives no content type, form-urlencoded UTF-8 is used.
        mediaType = TextUtils.isEmpty(request.getBodyContentType()) ? defaultType : E
                .a(request.getBodyContentType());
        N body = N.a(mediaType, request.getBody());
        return body;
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
    public static K buildRequest( Request request) {
        if (request != null) {
            try {
                h.a_2 cacheControl;
                // Cacheable requests get a 30 ms cache age; others get the directive from b().
                if (request.shouldCache()) {
                    cacheControl = new h.a_2();
                    cacheControl.a(30, TimeUnit.MILLISECONDS);
                } else {
                    cacheControl = new h.a_2();
                    cacheControl.b();
                }

                // create okhttpRequest.
                K.a_2 builder = new K.a_2();
                builder.b(request.getUrl());
                builder.a(request.getTag());
                builder.a(cacheControl.a());
                // add heads.
                for (Map.Entry<String, String> entry
                        : (Set<Map.Entry<String, String>>) request.getHeaders().entrySet()) {
                    // Empty header keys or values are skipped; values are encoded through
                    // SystemInfoHelper before being added.
                    if (TextUtils.isEmpty(entry.getValue()) || TextUtils.isEmpty(entry.getKey())) {
                        continue;
                    }
                    builder.a(entry.getKey(), SystemInfoHelper.getValueEncoded(entry.getValue()));
                }
                //add body
                N okhttpBody = null;
                if (request.allowRequestBody()) {
                    okhttpBody = OkHttpConverter.buildBody(request);
                }
                builder.a(request.getMethod(), okhttpBody);
                return builder.a();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // A null request is a programming error and throws rather than returning null.
            throw new IllegalStateException("request is null!");
        }
        return null;
    }

    private static void logResponse(long networkTimeMs, Request<?> request, byte[] data,
            int statusCode) {
        long lifetime = networkTimeMs;
        if (lifetime > slowThresholdMs) {
            // request is always passed as null here, so the log shows "null" for it.
            Log.d("NetDog",
                    String.format(Locale.US,
                            "HTTP response for request=<%s> [lifetime=%d], [size=%s], [statusCode=%d] ",
                            request, lifetime, data != null ? data.length : "null", statusCode));
        }
    }
}
