// Stand-in for the maker's cloud-config SDK (not served by any registry); see the README.
package com.oplus.nearx.cloudconfig;

import android.content.Context;
import android.net.Uri;

import com.heytap.common.LogLevel;
import com.heytap.common.Logger;
import com.oplus.nearx.cloudconfig.anotation.Default;
import com.oplus.nearx.cloudconfig.anotation.Config;
import com.oplus.nearx.cloudconfig.anotation.FieldIndex;
import com.oplus.nearx.cloudconfig.api.AreaCode;
import com.oplus.nearx.cloudconfig.api.INetworkCallback;
import com.oplus.nearx.cloudconfig.api.StatisticHandler;
import com.oplus.nearx.cloudconfig.bean.ConfigTrace;
import com.oplus.nearx.cloudconfig.device.ApkBuildInfo;
import com.oplus.nearx.cloudconfig.observable.Observable;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the maker's cloud-config SDK, which no registry serves. A service interface marked
 * with {@link Config} is answered by fetching that config's rows from the config server and
 * binding the first row onto the entity's {@link FieldIndex} fields (a String answer is the first
 * column, else the {@link Default} argument). File configs ({@link #fileService}) are fetched by
 * {@link #checkUpdate} when the host allows network use, kept under the app's files and handed
 * to their observers. The real SDK's server can't be had: {@link #setConfigServer} names the one
 * to ask (the server stand-in in tests); with none set, every fetch fails.
 */
public final class CloudConfigCtrl {
    private static volatile String configServer;
    private static final java.util.concurrent.ExecutorService FETCH_EXECUTOR = java.util.concurrent.Executors.newCachedThreadPool();

    private final String productId;
    private final AreaCode areaCode;
    private final ApkBuildInfo buildInfo;
    private final Context context;
    private final Env env;
    private final Logger logger;
    private final INetworkCallback networkCallback;
    private final StatisticHandler statisticHandler;
    private final int sampleRatio;
    /** Observers of each file config, by config code. */
    private final Map<String, List<Function1<? super File, Unit>>> fileObservers = new ConcurrentHashMap<>();
    private final Map<String, ConfigTrace> traces = new ConcurrentHashMap<>();

    private CloudConfigCtrl(Builder builder, Context context) {
        this.productId = builder.productId;
        this.areaCode = builder.areaCode;
        this.buildInfo = builder.buildInfo;
        this.context = context == null ? null : context.getApplicationContext();
        this.env = builder.env;
        this.logger = new Logger(builder.logLevel, "CloudConfig");
        if (builder.logHook != null) {
            this.logger.setLogHook(builder.logHook);
        }
        this.networkCallback = builder.networkCallback;
        this.statisticHandler = builder.statisticHandler;
        this.sampleRatio = builder.sampleRatio;
    }

    /** Base URL of the config server (stand-in setting). */
    public static void setConfigServer(String url) {
        configServer = url;
    }

    static String getConfigServer() {
        return configServer;
    }

    /** Reads file configs. */
    public FileService fileService() {
        return new FileService();
    }

    /**
     * File configs: observeFile hands each version of the config's file to the observer as
     * checkUpdate brings it (the version on this device first, if there is one).
     */
    public final class FileService {
        public Observable<File> observeFile(final String configCode) {
            return Observable.create(emit -> {
                final List<Function1<? super File, Unit>> observers =
                        fileObservers.computeIfAbsent(configCode, code -> new CopyOnWriteArrayList<>());
                observers.add(emit);
                ConfigTrace trace = traces.get(configCode);
                if (trace != null) {
                    emit.invoke(new File(trace.localPath));
                }
                return () -> observers.remove(emit);
            });
        }
    }

    /** The state of a file config on this device, or null before its first file. */
    public ConfigTrace configTrace(String configCode) {
        return traces.get(configCode);
    }

    /**
     * Fetches every observed file config whose server version is newer than the one on this
     * device, on the io scheduler; nothing while the host forbids network use.
     */
    public void checkUpdate() {
        if (networkCallback != null && !networkCallback.isNetworkAvailable()) {
            logger.d("CloudConfigCtrl", "checkUpdate: network not allowed");
            return;
        }
        for (final String configCode : fileObservers.keySet()) {
            FETCH_EXECUTOR.execute(() -> {
                try {
                    fetchFile(configCode);
                } catch (Exception e) {
                    logger.w("CloudConfigCtrl", "file config " + configCode + " failed", e);
                }
            });
        }
    }

    private void fetchFile(String configCode) throws Exception {
        String server = configServer;
        if (server == null || context == null) {
            throw new IOException("no config server");
        }
        ConfigTrace current = traces.get(configCode);
        String url = Uri.parse(server + "/cloudconfig/file").buildUpon()
                .appendQueryParameter("productId", productId)
                .appendQueryParameter("configCode", configCode)
                .appendQueryParameter("env", env.name())
                .appendQueryParameter("version", String.valueOf(current == null ? -1 : current.version))
                .build().toString();
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        File file;
        int version;
        try {
            if (conn.getResponseCode() == HttpURLConnection.HTTP_NOT_MODIFIED) {
                return;
            }
            if (conn.getResponseCode() != 200) {
                throw new IOException("config server answered " + conn.getResponseCode());
            }
            version = Integer.parseInt(conn.getHeaderField("Config-Version"));
            File dir = new File(context.getFilesDir(), "cloudconfig" + File.separator + productId);
            dir.mkdirs();
            file = new File(dir, configCode + "_" + version);
            try (InputStream in = conn.getInputStream(); FileOutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            }
        } finally {
            conn.disconnect();
        }
        traces.put(configCode, new ConfigTrace(configCode, version, file.getAbsolutePath()));
        if (statisticHandler != null && (sampleRatio <= 1 || Math.random() * sampleRatio < 1)) {
            Map<String, String> event = new HashMap<>();
            event.put("config_code", configCode);
            event.put("config_version", String.valueOf(version));
            statisticHandler.recordCustomEvent(context, 20246, "10010", "10012", event);
        }
        List<Function1<? super File, Unit>> observers = fileObservers.get(configCode);
        if (observers != null) {
            for (Function1<? super File, Unit> observer : observers) {
                observer.invoke(file);
            }
        }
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
                    if (entity == String.class) {
                        final String fallback = defaultArgument(method, args);
                        return new Observable<>(() -> {
                            try {
                                return fetchRows(config.configCode()).getJSONObject(0).getString("0");
                            } catch (Exception e) {
                                if (fallback == null) throw e;
                                return fallback;
                            }
                        });
                    }
                    return new Observable<>(() -> bind(entity, fetchRows(config.configCode())));
                });
    }

    /** The argument of the method's @Default parameter, or null. */
    private static String defaultArgument(Method method, Object[] args) {
        java.lang.annotation.Annotation[][] annotations = method.getParameterAnnotations();
        for (int i = 0; i < annotations.length && args != null; i++) {
            for (java.lang.annotation.Annotation annotation : annotations[i]) {
                if (annotation instanceof Default) {
                    return args[i] == null ? null : args[i].toString();
                }
            }
        }
        return null;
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
        private Env env = Env.RELEASE;
        private LogLevel logLevel = LogLevel.LEVEL_NONE;
        private Logger.ILogHook logHook;
        private INetworkCallback networkCallback;
        private StatisticHandler statisticHandler;
        private int sampleRatio = 1;

        public Builder apiEnv(Env env) {
            this.env = env;
            return this;
        }

        /** The host directory of the areas; the stand-in's one server answers for all. */
        public Builder areaHost(DynamicAreaHost areaHost) {
            return this;
        }

        public Builder logHook(Logger.ILogHook logHook) {
            this.logHook = logHook;
            return this;
        }

        public Builder networkCallback(INetworkCallback networkCallback) {
            this.networkCallback = networkCallback;
            return this;
        }

        /** Where the SDK's own statistics go; one event in sampleRatio is sent. */
        public Builder statisticHandler(StatisticHandler statisticHandler, int sampleRatio) {
            this.statisticHandler = statisticHandler;
            this.sampleRatio = sampleRatio;
            return this;
        }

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
            this.logLevel = level;
            return this;
        }

        public CloudConfigCtrl build(Context context) {
            return new CloudConfigCtrl(this, context);
        }
    }
}
