package com.oplus.nearx.cloudconfig;

import android.content.Context;
import android.net.Uri;

import com.heytap.common.LogLevel;
import com.oplus.nearx.cloudconfig.anotation.Config;
import com.oplus.nearx.cloudconfig.anotation.FieldIndex;
import com.oplus.nearx.cloudconfig.api.AreaCode;
import com.oplus.nearx.cloudconfig.device.ApkBuildInfo;
import com.oplus.nearx.cloudconfig.observable.Observable;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the maker's cloud-config SDK, which no registry serves. A service interface marked
 * with {@link Config} is answered by fetching that config's rows from the config server and
 * binding the first row onto the entity's {@link FieldIndex} fields. The real SDK's server can't
 * be had: {@link #setConfigServer} names the one to ask (the server stand-in in tests); with
 * none set, every fetch fails.
 */
public final class CloudConfigCtrl {
    private static volatile String configServer;

    private final String productId;
    private final AreaCode areaCode;
    private final ApkBuildInfo buildInfo;

    private CloudConfigCtrl(Builder builder) {
        this.productId = builder.productId;
        this.areaCode = builder.areaCode;
        this.buildInfo = builder.buildInfo;
    }

    /** Base URL of the config server (stand-in setting). */
    public static void setConfigServer(String url) {
        configServer = url;
    }

    @SuppressWarnings("unchecked")
    public <T> T create(final Class<T> service) {
        final Config config = service.getAnnotation(Config.class);
        if (config == null) {
            throw new IllegalArgumentException(service + " has no @Config");
        }
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(this, args);
                    }
                    final Class<?> entity = entityType(method);
                    return new Observable<>(() -> bind(entity, fetchRows(config.configCode())));
                });
    }

    private static Class<?> entityType(Method method) {
        Type type = method.getGenericReturnType();
        if (type instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (arg instanceof Class) {
                return (Class<?>) arg;
            }
        }
        throw new IllegalArgumentException(method + " must return Observable<Entity>");
    }

    private JSONArray fetchRows(String configCode) throws Exception {
        String server = configServer;
        if (server == null) {
            throw new IOException("no config server");
        }
        String url = Uri.parse(server + "/cloudconfig/config").buildUpon()
                .appendQueryParameter("productId", productId)
                .appendQueryParameter("configCode", configCode)
                .appendQueryParameter("area", areaCode == null ? "" : areaCode.name())
                .appendQueryParameter("channel", buildInfo == null ? "" : buildInfo.channelId)
                .appendQueryParameter("version", buildInfo == null ? "" : buildInfo.buildNo)
                .appendQueryParameter("region", buildInfo == null ? "" : buildInfo.region)
                .build().toString();
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (conn.getResponseCode() != 200) {
                throw new IOException("config server answered " + conn.getResponseCode());
            }
            JSONObject body = new JSONObject(read(conn.getInputStream()));
            JSONArray rows = body.getJSONArray("data");
            if (rows.length() == 0) {
                throw new IOException("config " + configCode + " is empty");
            }
            return rows;
        } finally {
            conn.disconnect();
        }
    }

    private static Object bind(Class<?> entity, JSONArray rows) throws Exception {
        JSONObject row = rows.getJSONObject(0);
        Object value = entity.getDeclaredConstructor().newInstance();
        for (Field field : entity.getDeclaredFields()) {
            FieldIndex index = field.getAnnotation(FieldIndex.class);
            if (index != null) {
                field.setAccessible(true);
                field.set(value, row.optString(String.valueOf(index.index()), null));
            }
        }
        return value;
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = input.read(buffer)) > 0) out.write(buffer, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    public static final class Builder {
        private String productId = "";
        private AreaCode areaCode = AreaCode.CN;
        private ApkBuildInfo buildInfo;

        public Builder productId(String productId) {
            this.productId = productId;
            return this;
        }

        public Builder areaCode(AreaCode areaCode) {
            this.areaCode = areaCode;
            return this;
        }

        public Builder setBuildInfo(ApkBuildInfo buildInfo) {
            this.buildInfo = buildInfo;
            return this;
        }

        /** Configs fetched at start in the real SDK; here each is fetched when asked for. */
        public Builder defaultConfigs(Class<?>... services) {
            return this;
        }

        public Builder logLevel(LogLevel level) {
            return this;
        }

        public CloudConfigCtrl build(Context context) {
            return new CloudConfigCtrl(this);
        }
    }
}
