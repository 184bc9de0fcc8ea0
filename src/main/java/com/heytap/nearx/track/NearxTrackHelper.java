/*
 * Configures global tracking state from a TrackConfig and starts the supporting services. A caller
 * builds a TrackConfig through its Builder, whose build call requires the ApkBuildInfo, then
 * passes it to init with the Application. init copies each setting into GlobalConfigHelper,
 * creates the shared Logger, registers app lifecycle tracking, queues exception-handler setup on
 * the IO path, and finally calls the visualize hook. The logger lives in a static field read back
 * through getLogger, and hasInit becomes true during init and is not reset here.
 */
package com.heytap.nearx.track;

import android.app.Application;

import com.heytap.nearx.track.internal.common.AppLifeManager;
import com.heytap.nearx.track.internal.common.TrackEnv;
import com.heytap.nearx.track.internal.common.content.GlobalConfigHelper;
import com.heytap.nearx.track.internal.extension.TrackExtKt;
import com.heytap.nearx.track.internal.utils.LogLevel;
import com.heytap.nearx.track.internal.utils.Logger;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executor;

/**
 * 对应用的身份信息进行配置并启动Track
 */
@SuppressWarnings("WeakerAccess")
public final class NearxTrackHelper {

    /**
     * Holds no state of its own; all configuration is static, and the instance only serves the
     * logger accessors.
     */
    public static final NearxTrackHelper INSTANCE = new NearxTrackHelper();

    /**
     * Stays null until init runs, so getLogger returns null before then.
     */
    private static Logger logger;

    /**
     * Public and writable from outside; set before any setup step, so it already reads true if a
     * later step in init throws.
     */
    public static boolean hasInit = false;

    private NearxTrackHelper() {
    }

    /**
     * 必须先构建 APP 的基础信息，才能开始对 App 打点
     * <p>
     */
    public static final void init(Application application,
                                  TrackConfig trackConfig) {
        // A null argument throws here, before any global state has been changed.
        Intrinsics.checkParameterIsNotNull(application, "application");
        Intrinsics.checkParameterIsNotNull(trackConfig, "trackConfig");
        hasInit = true;
        GlobalConfigHelper.INSTANCE.setEnv(trackConfig.getEnv$statistics_release());
        GlobalConfigHelper.INSTANCE.setApplication(application);
        GlobalConfigHelper.INSTANCE.setApkBuildInfo(trackConfig.getApkBuildInfo$statistics_release());
        GlobalConfigHelper.INSTANCE.setThreadExecutor(trackConfig.getThreadExecutor$statistics_release());
        // The config's time value, which the Builder defaults to 30000, becomes the background
        // time.
        GlobalConfigHelper.INSTANCE.setBackgroundTime(trackConfig.getTime$statistics_release());

        // The hook is attached only when non-null, so a config without a hook keeps the Logger's
        // own default.
        Logger $logger = new Logger(trackConfig.getLogLevel$statistics_release());
        Logger.ILogHook logHook = trackConfig.getLogHook$statistics_release();
        if (logHook != null) {
            $logger.setLogHook(logHook);
        }
        // The static field is assigned only after the hook is attached.
        logger = $logger;

        AppLifeManager.Companion.getInstance().init(application);

        // Exception-handler setup is queued rather than run inline, so it may finish after init
        // has returned.
        TrackExtKt.executeIO(NearxTrackHelper$init$2.INSTANCE);

        TrackVisualizeAsmHelper.init(application);
    }

    /**
     * 设置是否允许网络请求
     */
    public static final void setNetRequestEnable(boolean enable) {
        // Does not read hasInit; it only writes the flag into GlobalConfigHelper, so it can be
        // called before or after init.
        GlobalConfigHelper.INSTANCE.setNetRequestEnable(enable);
    }

    public final Logger getLogger$statistics_release() {
        return logger;
    }

    /**
     * Replaces the shared logger for all readers; null is accepted.
     */
    public final void setLogger$statistics_release(Logger logger) {
        NearxTrackHelper.logger = logger;
    }

    /**
     * Immutable snapshot of the Builder's values at build time; later Builder changes do not alter
     * an already built config.
     */
    public static final class TrackConfig {
        private final ApkBuildInfo apkBuildInfo;

        private final TrackEnv env;

        private final Logger.ILogHook logHook;

        private final LogLevel logLevel;

        private final Executor threadExecutor;

        private final int time;

        /**
         * Reads build info through the throwing getter; build always sets it first, so that getter
         * succeeds on this path.
         */
        private TrackConfig(Builder builder) {
            this.apkBuildInfo = builder.getApkBuildInfo$statistics_release();
            this.env = builder.getEnv$statistics_release();
            this.logHook = builder.getLogHook$statistics_release();
            this.logLevel = builder.getLogLevel$statistics_release();
            this.threadExecutor = builder.getThreadExecutor$statistics_release();
            this.time = builder.getTime$statistics_release();
        }

        /**
         * The marker argument is ignored; this only delegates to the private constructor.
         */
        public TrackConfig(Builder builder, DefaultConstructorMarker marker) {
            this(builder);
        }

        public final ApkBuildInfo getApkBuildInfo$statistics_release() {
            return this.apkBuildInfo;
        }

        public final TrackEnv getEnv$statistics_release() {
            return this.env;
        }

        public final Logger.ILogHook getLogHook$statistics_release() {
            return this.logHook;
        }

        public final LogLevel getLogLevel$statistics_release() {
            return this.logLevel;
        }

        public final Executor getThreadExecutor$statistics_release() {
            return this.threadExecutor;
        }

        public final int getTime$statistics_release() {
            return this.time;
        }

        /**
         * Defaults are the RELEASE env, LEVEL_NONE logging, no hook, a null executor and a time of
         * 30000.
         */
        public static final class Builder {
            private TrackEnv env = TrackEnv.RELEASE;

            private LogLevel logLevel = LogLevel.LEVEL_NONE;

            private Logger.ILogHook logHook;

            /**
             * If never set, null is passed on unchanged to GlobalConfigHelper.setThreadExecutor.
             */
            private Executor threadExecutor;

            private int time = 30000;

            /**
             * A public field that can be written directly without a null check; the getter below
             * still rejects null.
             */
            public ApkBuildInfo apkBuildInfo;

            /**
             * Returns the stored build info, or throws an uninitialized-property exception if it
             * is null; the throw null line is reached only if that call returns.
             */
            public final ApkBuildInfo getApkBuildInfo$statistics_release() {
                ApkBuildInfo buildInfo = this.apkBuildInfo;
                if (buildInfo != null) {
                    return buildInfo;
                }
                Intrinsics.throwUninitializedPropertyAccessException("apkBuildInfo");
                throw null;
            }

            public final TrackEnv getEnv$statistics_release() {
                return this.env;
            }

            public final Logger.ILogHook getLogHook$statistics_release() {
                return this.logHook;
            }

            public final LogLevel getLogLevel$statistics_release() {
                return this.logLevel;
            }

            public final Executor getThreadExecutor$statistics_release() {
                return this.threadExecutor;
            }

            public final int getTime$statistics_release() {
                return this.time;
            }

            public final void setApkBuildInfo$statistics_release(ApkBuildInfo apkBuildInfo) {
                Intrinsics.checkParameterIsNotNull(apkBuildInfo, "<set-?>");
                this.apkBuildInfo = apkBuildInfo;
            }

            /**
             * There is no range check, so zero or negative values are stored as given.
             */
            public final Builder setBackgroundTime(int time) {
                this.time = time;
                return this;
            }

            /**
             * The chaining form of setEnv; like the void variant below, it rejects null.
             */
            public final Builder setEnv(TrackEnv trackEnv) {
                Intrinsics.checkParameterIsNotNull(trackEnv, "env");
                this.env = trackEnv;
                return this;
            }

            public final void setEnv$statistics_release(TrackEnv trackEnv) {
                Intrinsics.checkParameterIsNotNull(trackEnv, "<set-?>");
                this.env = trackEnv;
            }

            public final Builder setLogHook(Logger.ILogHook iLogHook) {
                Intrinsics.checkParameterIsNotNull(iLogHook, "logHook");
                this.logHook = iLogHook;
                return this;
            }

            /**
             * Unlike setLogHook, this accepts null, which clears a previously set hook.
             */
            public final void setLogHook$statistics_release(Logger.ILogHook iLogHook) {
                this.logHook = iLogHook;
            }

            public final Builder setLogLevel(LogLevel logLevel) {
                Intrinsics.checkParameterIsNotNull(logLevel, "logLevel");
                this.logLevel = logLevel;
                return this;
            }

            public final void setLogLevel$statistics_release(LogLevel logLevel) {
                Intrinsics.checkParameterIsNotNull(logLevel, "<set-?>");
                this.logLevel = logLevel;
            }

            public final Builder setThreadExecutor(Executor executor) {
                Intrinsics.checkParameterIsNotNull(executor, "executor");
                this.threadExecutor = executor;
                return this;
            }

            /**
             * Accepts null, unlike setThreadExecutor.
             */
            public final void setThreadExecutor$statistics_release(Executor executor) {
                this.threadExecutor = executor;
            }

            public final void setTime$statistics_release(int time) {
                this.time = time;
            }

            /**
             * Stores the build info and then takes a snapshot, so one Builder can be reused and
             * each call yields a separate config.
             */
            public final TrackConfig build(ApkBuildInfo apkBuildInfo) {
                Intrinsics.checkParameterIsNotNull(apkBuildInfo, "buildInfo");
                this.apkBuildInfo = apkBuildInfo;
                return new TrackConfig(this);
            }
        }
    }
}
