/*
 * Holds fixed string keys and derives the authority names and content URIs of the app's tracking
 * config and data providers. The names are built from the running application's package name and
 * the URIs from those names. Each of the four values is computed on first use and then reused. The
 * URI values read the name values through INSTANCE, so building a URI also builds the matching
 * name if it was not built yet.
 */
package com.heytap.nearx.track.internal.storage.db;

import com.heytap.nearx.track.internal.common.content.GlobalConfigHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class TrackProviderKey {
    public static final String CallBackID = "callbackID";
    public static final String INT = "Int";
    public static final String IsContainRealtime = "isContainRealtime";
    public static final TrackProviderKey INSTANCE;
    public static final String MODULECONFIG = "ModuleConfig";
    public static final String SET = "Set";
    public static final String StartUpload = "startUpload";
    public static final String TrackNum = "TrackNum";
    public static final String UNKNOWN = "unknown";

    static final class ConfigProviderUriLambda extends Lambda<String> implements Function0<String> {

        ConfigProviderUriLambda() {
            super(0);
        }

        @Override
        public final String invoke() {
            StringBuilder sb = new StringBuilder();
            sb.append("content://");
            sb.append(TrackProviderKey.INSTANCE.getConfigProviderName());
            return sb.toString();
        }
    }

    static final class DataProviderUriLambda extends Lambda<String> implements Function0<String> {

        DataProviderUriLambda() {
            super(0);
        }

        @Override
        public final String invoke() {
            StringBuilder sb = new StringBuilder();
            sb.append("content://");
            sb.append(TrackProviderKey.INSTANCE.getDataProviderName());
            return sb.toString();
        }
    }

    static final class ConfigProviderNameLambda extends Lambda<String> implements Function0<String> {
        public static final ConfigProviderNameLambda INSTANCE = new ConfigProviderNameLambda();

        ConfigProviderNameLambda() {
            super(0);
        }

        @Override
        public final String invoke() {
            // The package name comes from GlobalConfigHelper's application, so that must be set
            // before the first call; package "com.example.app" gives
            // "com.example.app.Track.ConfigProvider".
            StringBuilder sb = new StringBuilder();
            sb.append(GlobalConfigHelper.INSTANCE.getApplication().getPackageName());
            sb.append(".Track.ConfigProvider");
            return sb.toString();
        }
    }

    static final class DataProviderNameLambda extends Lambda<String> implements Function0<String> {
        public static final DataProviderNameLambda INSTANCE = new DataProviderNameLambda();

        DataProviderNameLambda() {
            super(0);
        }

        @Override
        public final String invoke() {
            // Built like the config name but with the ".Track.DataProvider" suffix.
            StringBuilder sb = new StringBuilder();
            sb.append(GlobalConfigHelper.INSTANCE.getApplication().getPackageName());
            sb.append(".Track.DataProvider");
            return sb.toString();
        }
    }

    static final KProperty[] $$delegatedProperties;
    private static final Lazy ConfigProviderName$delegate;
    private static final Lazy ConfigProviderURI$delegate;
    private static final Lazy DataProviderName$delegate;
    private static final Lazy DataProviderURI$delegate;

    static {
        $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TrackProviderKey.class), "ConfigProviderName", "getConfigProviderName()Ljava/lang/String;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TrackProviderKey.class), "DataProviderName", "getDataProviderName()Ljava/lang/String;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TrackProviderKey.class), "ConfigProviderURI", "getConfigProviderURI()Ljava/lang/String;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TrackProviderKey.class), "DataProviderURI", "getDataProviderURI()Ljava/lang/String;"))};
        // INSTANCE is set before the lazy delegates are created, and the URI lambdas that read it
        // run only on the first getter call, after this static block has finished.
        INSTANCE = new TrackProviderKey();
        // Because each Lazy keeps its first result, a name or URI stays fixed for the life of the
        // loaded class, even if the application reference changes later.
        ConfigProviderName$delegate = LazyKt.lazy(ConfigProviderNameLambda.INSTANCE);
        DataProviderName$delegate = LazyKt.lazy(DataProviderNameLambda.INSTANCE);
        ConfigProviderURI$delegate = LazyKt.lazy(new ConfigProviderUriLambda());
        DataProviderURI$delegate = LazyKt.lazy(new DataProviderUriLambda());
    }

    private TrackProviderKey() {
    }

    /**
     * The name getters are package-private; code outside this package reaches the providers
     * through the two public URI getters.
     */
    final String getConfigProviderName() {
        Lazy lazy = ConfigProviderName$delegate;
        KProperty kProperty = $$delegatedProperties[0];
        return (String) lazy.getValue();
    }

    final String getDataProviderName() {
        Lazy lazy = DataProviderName$delegate;
        KProperty kProperty = $$delegatedProperties[1];
        return (String) lazy.getValue();
    }

    /**
     * Returns the cached config provider URI, creating it and the config provider name on the
     * first call.
     */
    public final String getConfigProviderURI() {
        Lazy lazy = ConfigProviderURI$delegate;
        KProperty kProperty = $$delegatedProperties[2];
        return (String) lazy.getValue();
    }

    public final String getDataProviderURI() {
        Lazy lazy = DataProviderURI$delegate;
        KProperty kProperty = $$delegatedProperties[3];
        return (String) lazy.getValue();
    }
}
