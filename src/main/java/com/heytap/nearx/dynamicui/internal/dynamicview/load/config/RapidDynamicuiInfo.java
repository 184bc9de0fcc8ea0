/*
 * Immutable configuration for the dynamic UI engine, built through the nested Builder. The Builder
 * starts from defaults, and each setter returns the builder so calls can be chained. build()
 * creates the info, then rejects a missing product id, module id or app context. The constructor
 * also writes isTest and the log level into RapidEnv's static flags, so those global switches
 * change even when build() then throws.
 */
package com.heytap.nearx.dynamicui.internal.dynamicview.load.config;

import android.content.Context;
import android.text.TextUtils;

import com.heytap.nearx.dynamicui.internal.dynamicview.load.framework.image.ImageLoaderProxy;
import com.heytap.nearx.dynamicui.internal.thirdpart.server.IUpdateFileCallback;
import com.heytap.nearx.dynamicui.internal.thirdpart.server.cloudfile.CloudFileManager;
import com.heytap.nearx.dynamicui.internal.thirdpart.server.cloudfile.RapidCloudFileManager;
import com.heytap.nearx.dynamicui.internal.thirdpart.statistic.DynamicUIStatisticHandler;

import java.util.Map;

public final class RapidDynamicuiInfo {
    private final String mRegion;
    private final Map<String, String> mViewMap;
    private final String mProductId;
    private final String moudleId;
    private final RapidAreaCode areaCode;
    private final boolean isTest;//正式-测试
    private final String buildNum;//打包时间
    private final String channelId;//渠道ID
    private final String mDeviceId;
    private final LogLevel logLevel;  //log 开关  标志位
    private final Context appContext;
    private final String grayId;
    private final DynamicUIStatisticHandler handler;
    private final int sampleRatio;
    private final CloudFileManager cloudFileManager;
    private final ImageLoaderProxy networkImageLoader;
    private final IUpdateFileCallback updateFileCallback;

    /**
     * Server region for the engine; the Builder defaults it to CN.
     */
    public enum RapidAreaCode {
        CN, //中国
        EU, //欧洲
        SA, //南美
        SEA//东南亚
    }

    /**
     * LEVEL_VERBOSE turns RapidEnv logging on and LEVEL_NONE turns it off; the Builder default is
     * LEVEL_NONE.
     */
    public enum LogLevel {
        LEVEL_VERBOSE,
        LEVEL_NONE
    }

    public Context getAppContext() {
        return appContext;
    }

    public RapidAreaCode getAreaCode() {
        return areaCode;
    }

    public String getBuildNum() {
        return buildNum;
    }

    public String getChannelId() {
        return channelId;
    }

    public CloudFileManager getCloudFileManager() {
        return cloudFileManager;
    }

    /**
     * Only this getter replaces null, so an unset device id comes back as an empty string instead
     * of null.
     */
    public String getDeviceId() {
        return mDeviceId == null ? "" : mDeviceId;
    }

    public String getGrayId() {
        return grayId;
    }

    public DynamicUIStatisticHandler getHandler() {
        return handler;
    }

    /**
     * True for any level other than LEVEL_NONE; with the two enum values that means LEVEL_VERBOSE.
     */
    public boolean getLogControl() {
        return logLevel != LogLevel.LEVEL_NONE;
    }

    public LogLevel getLogLevel() {
        return logLevel;
    }

    public String getModuleId() {
        return moudleId;
    }

    public ImageLoaderProxy getNetworkImageLoader() {
        return networkImageLoader;
    }

    public int getSampleRatio() {
        return sampleRatio;
    }

    public IUpdateFileCallback getUpdateFileCallback() {
        return updateFileCallback;
    }

    public String getmProductId() {
        return mProductId;
    }

    public String getmRegion() {
        return mRegion;
    }

    /**
     * Returns the map reference the builder was given, not a copy; it is null unless
     * defaultViewMap was called.
     */
    public Map<String, String> getmViewMap() {
        return mViewMap;
    }

    public boolean isTest() {
        return isTest;
    }


    /**
     * Copies every builder field. It also has two static side effects on RapidEnv, which run
     * before build() validates anything.
     */
    private RapidDynamicuiInfo(Builder builder) {
        this.mRegion = builder.mRegion;
        this.mViewMap = builder.mViewMap;
        this.mProductId = builder.mProductId;
        this.moudleId = builder.mMoudleId;
        this.areaCode = builder.areaCode;
        this.isTest = builder.isTest;
        this.appContext = builder.appContext;
        this.buildNum = builder.buildNum;
        this.channelId = builder.channelId;
        this.mDeviceId = builder.mDeviceId;
        this.logLevel = builder.logLevel;
        this.grayId = builder.grayId;
        this.handler = builder.handler;
        this.sampleRatio = builder.sampleRatio;
        this.cloudFileManager = builder.cloudFileManager;
        // Sets the process-wide debug flag, so the last RapidDynamicuiInfo constructed decides
        // RapidEnv.DEBUG_MODE.
        RapidEnv.setDebug(this.isTest);
        this.networkImageLoader = builder.networkImageLoader;
        // Logging is enabled only for exactly LEVEL_VERBOSE.
        RapidEnv.setLogEnable(this.logLevel == LogLevel.LEVEL_VERBOSE);
        this.updateFileCallback = builder.updateFileCallback;
    }

    public static final class Builder {
        private String mRegion;
        private Map<String, String> mViewMap;
        private String mProductId;
        private String mMoudleId;
        private RapidAreaCode areaCode;
        private Context appContext;
        private boolean isTest;
        private String buildNum;//打包时间
        private String channelId;//渠道ID
        private String mDeviceId;
        private LogLevel logLevel;
        private String grayId;
        private DynamicUIStatisticHandler handler;
        private int sampleRatio;
        private CloudFileManager cloudFileManager;
        private ImageLoaderProxy networkImageLoader;
        private IUpdateFileCallback updateFileCallback;

        /**
         * Defaults: product id is null and module id is empty, so build() fails unless both are
         * set. channelId and buildNum are the literal text "null", sampleRatio is 1, and each
         * builder gets its own RapidCloudFileManager. appContext, view map, device id, image
         * loader and update callback stay null.
         */
        public Builder() {
            this.mRegion = "";
            this.mProductId = null;
            this.mMoudleId = "";
            this.areaCode = RapidAreaCode.CN;
            this.isTest = false;
            this.channelId = "null";
            this.buildNum = "null";
            this.logLevel = LogLevel.LEVEL_NONE;
            this.grayId = "";
            this.handler = null;
            this.sampleRatio = 1;
            this.cloudFileManager = new RapidCloudFileManager();
        }

        /**
         * Keeps the application context rather than the one passed in, so a short-lived context is
         * not held; a null argument throws NullPointerException here.
         */
        public Builder ApplicationContext(Context context) {
            this.appContext = context.getApplicationContext();
            return this;
        }

        public Builder DynamicUIStatisticHandler(DynamicUIStatisticHandler handler) {
            this.handler = handler;
            return this;
        }

        /**
         * Checks run in order and the first failure wins. For example, a builder with only
         * moudleId and ApplicationContext set fails on productID. TextUtils.isEmpty treats both
         * null and "" as missing.
         */
        public RapidDynamicuiInfo build() {
            RapidDynamicuiInfo info = new RapidDynamicuiInfo(this);
            if (TextUtils.isEmpty(info.getmProductId())) {
                throw new IllegalStateException("DynamicUI: productID is not initialization");
            }
            if (TextUtils.isEmpty(info.getModuleId())) {
                throw new IllegalStateException("DynamicUI: moduleId is not initialization");
            }
            if (info.getAppContext() == null) {
                throw new IllegalStateException("DynamicUI: AppContext is not initialization");
            }
            return info;
        }

        public Builder buildeNum(String buildeNum) {
            this.buildNum = buildeNum;
            return this;
        }

        public Builder channelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        /**
         * Replaces the default RapidCloudFileManager; passing null stores null.
         */
        public Builder cloudFileManager(
                CloudFileManager cloudFileManager) {
            this.cloudFileManager = cloudFileManager;
            return this;
        }

        public Builder defaultViewMap(Map<String, String> viewMap) {
            this.mViewMap = viewMap;
            return this;
        }

        /**
         * Stores the decimal text, for example 42 becomes "42".
         */
        public Builder deviceId(int deviceId) {
            this.mDeviceId = String.valueOf(deviceId);
            return this;
        }

        public Builder deviceId(String deviceId) {
            this.mDeviceId = deviceId;
            return this;
        }

        public Builder engineRoomRegion(RapidAreaCode areaCode) {
            this.areaCode = areaCode;
            return this;
        }

        public Builder grayId(String grayId) {
            this.grayId = grayId;
            return this;
        }

        public Builder logLevel(LogLevel logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public Builder moudleId(String moudleId) {
            this.mMoudleId = moudleId;
            return this;
        }

        public Builder networkImageLoader(ImageLoaderProxy networkImageLoader) {
            this.networkImageLoader = networkImageLoader;
            return this;
        }

        /**
         * Any int gives a non-empty string, for example 1001 becomes "1001", so this overload
         * always passes the productID check in build().
         */
        public Builder productId(int productId) {
            this.mProductId = String.valueOf(productId);
            return this;
        }

        public Builder  productId(String productId){
            this.mProductId = productId;
            return this;
        }

        public Builder region(String region) {
            this.mRegion = region;
            return this;
        }

        /**
         * Stored as given with no range check.
         */
        public Builder sampleRatio(int sampleRatio) {
            this.sampleRatio = sampleRatio;
            return this;
        }

        public Builder setUpdateFileCallback(IUpdateFileCallback iDownloadCallback) {
            this.updateFileCallback=iDownloadCallback;
            return this;
        }

        public Builder testEnvironment(boolean isTest) {
            this.isTest = isTest;
            return this;
        }
    }
}
