/*
 * Singleton that creates Retrofit service proxies for API interfaces. initialize must supply an
 * OkHttpClient first, or building a Retrofit throws. getApiService caches each proxy by the
 * interface's simple name. It takes the base URL from a static field of the interface and reuses
 * one Retrofit per base URL from retrofitMap. Each Retrofit gets RxJava2 call adapters, then
 * scalar and JSON-or-protobuf converters.
 */
package com.heytap.http;

import com.heytap.http.wire.JsonOrPbConvertFactory;
import com.heytap.store.util.LogUtil;

import okhttp3.OkHttpClient;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitManager {

    private static final String TAG = RetrofitManager.class.getSimpleName();
    /**
     * One Retrofit per base URL string, filled lazily by buildRetrofit.
     */
    private final Map<String, Retrofit> retrofitMap = new HashMap<>();
    /**
     * Keyed by Class.getSimpleName(), not the fully qualified name.
     */
    private final Map<String, Object> apiServiceMap = new HashMap<>();

    private static OkHttpClient.Builder builder;
    /**
     * Static and shared by every Retrofit built here; it stays null until initialize is called.
     */
    private static OkHttpClient okHttpClient;
    private boolean tokenExpireFlag = false;

    /**
     * Holder class, so the instance is created on the first getInstance call under the JVM's
     * class-initialization guarantees.
     */
    private static class SingletonHolder {
        private static RetrofitManager instance = new RetrofitManager();
    }

    private RetrofitManager() {
    }

    private Retrofit buildRetrofit(String hostUrl) {
        if (okHttpClient == null) {
            throw new IllegalArgumentException("okHttpClient no init , RetrofitManager init() must be call before use ");
        } else {
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(hostUrl);
            builder.client(okHttpClient);
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            // Retrofit asks converter factories in the order they are added, so scalars gets
            // String and primitive bodies before JsonOrPbConvertFactory sees them.
            builder.addConverterFactory(ScalarsConverterFactory.create());
            builder.addConverterFactory(JsonOrPbConvertFactory.create());
            Retrofit retrofit = builder.build();
            retrofitMap.put(hostUrl, retrofit);
            return retrofit;
        }
    }

    public static RetrofitManager getInstance() {
        return SingletonHolder.instance;
    }

    private Retrofit getRetrofitByHostName(String hostName) {
        if (retrofitMap.containsKey(hostName)) {
            return retrofitMap.get(hostName);
        } else {
            return buildRetrofit(hostName);
        }
    }

    /**
     * Retrofits already cached keep the client they were built with; calling this again only
     * affects base URLs not yet built.
     */
    public static void initialize(OkHttpClient okHttpClient) {
        RetrofitManager.okHttpClient = okHttpClient;
    }

    public <T> T getApiService(Class<T> clz) {
        String simpleName = clz.getSimpleName();
        // A cached proxy is returned without reading the host field again.
        if (apiServiceMap.containsKey(simpleName)) {
            return (T) apiServiceMap.get(simpleName);
        }

        String hostName;
        try {
            // The host URL is read from the interface's HOST_URL field (or its first public field
            // if it has none), which must therefore be a static constant; the string argument is
            // ignored for static fields.
            Field field;
            try {
                field = clz.getField("HOST_URL");
            } catch (NoSuchFieldException e) {
                // An interface with no public fields makes this index throw, which the outer catch
                // turns into IllegalArgumentException.
                field = clz.getFields()[0];
            }
            Object object = field.get("HOST_URL");
            // A null field value throws here and is reported as the same IllegalArgumentException.
            hostName = object.toString();
            LogUtil.d(TAG, hostName);
        } catch (Exception e) {
            throw new IllegalArgumentException(clz + "must has HOST_URL fileds");
        }

        T apiService;
        try {
            // A missing client, a bad base URL or a non-interface class all end up as the
            // IllegalArgumentException below.
            apiService = getRetrofitByHostName(hostName).create(clz);
        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalArgumentException("buildRetrofit throws ExIOException !");
        }
        apiServiceMap.put(simpleName, apiService);
        return apiService;
    }

    public OkHttpClient getDefaultOkHttpClient() {
        // Builds a new client on each call; it is unrelated to the client passed to initialize.
        return new OkHttpClient.Builder().build();
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public boolean okHttpIsNull() {
        return okHttpClient == null;
    }
}
