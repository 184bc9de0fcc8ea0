/*
 * Routes dynamic UI statistics and crash data to the track SDK and forwards cloud config library
 * events to an app-supplied handler. One lazily created instance is shared. init must run first:
 * it stores the handler, sets up the track SDK once per process, attaches a crash collector with a
 * package filter, and starts the auto-report config check on a pool thread. reportCloudFileData
 * and reportViewLoadData feed reportData under a category id, and reportCrashData records an
 * exception entity directly. All three do nothing while the static autoReport flag is false.
 */
package com.heytap.nearx.dynamicui.internal.thirdpart.statistic;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.heytap.nearx.dynamicui.internal.assist.utils.RapidThreadPool;
import com.heytap.nearx.dynamicui.internal.assist.utils.XLog;
import com.heytap.nearx.dynamicui.internal.dynamicview.load.config.RapidDynamicuiInfo;
import com.heytap.nearx.dynamicui.internal.dynamicview.load.config.RapidEnv;
import com.heytap.nearx.dynamicui.internal.thirdpart.statistic.cloudconfig.AutoReportCloudManager;
import com.heytap.nearx.track.ApkBuildInfo;
import com.heytap.nearx.track.IExceptionProcess;
import com.heytap.nearx.track.NearxTrackHelper;
import com.heytap.nearx.track.OpenId;
import com.heytap.nearx.track.TrackAreaCode;
import com.heytap.nearx.track.TrackExceptionCollector;
import com.heytap.nearx.track.api.gen.nearx_dynamicui.TrackApi_20273;
import com.heytap.nearx.track.internal.common.TrackEnv;
import com.heytap.nearx.track.internal.db.ExceptionEntity;
import com.heytap.nearx.track.internal.utils.LogLevel;
import com.heytap.nearx.visulization_assist.TrackSerializable;
import com.oplus.nearx.cloudconfig.api.StatisticHandler;

import java.util.Map;

public final class DataReportHandler implements StatisticHandler {

    /**
     * Module id shared by the exception collector and the crash entities built here.
     */
    private static final long STATISTICS_MODULE_ID = 20273;

    private final IExceptionProcess crashListener = new CrashListener();

    private TrackExceptionCollector mExceptionCollector;

    /**
     * Its init and checkUpdate run on a pool thread started from init.
     */
    private final AutoReportCloudManager autoReportCloudManager = new AutoReportCloudManager();

    /**
     * App handler taken from the UI info; while null, custom events from the config library are
     * dropped.
     */
    private DynamicUIStatisticHandler handler = null;

    /**
     * Gate for every report method here; while false nothing is recorded, and nothing in this
     * class sets it.
     */
    public static boolean autoReport;

    /**
     * Any area code other than SEA, EU or SA maps to CN, so an unlisted region still reports under
     * CN.
     */
    private TrackAreaCode getAreaCode(RapidDynamicuiInfo.RapidAreaCode areaCode) {
        TrackAreaCode mTrackAreaCode = TrackAreaCode.CN;
        switch (areaCode) {
            case SEA:
                mTrackAreaCode = TrackAreaCode.SEA;
                break;
            case EU:
                mTrackAreaCode = TrackAreaCode.EU;
                break;
            case SA:
                mTrackAreaCode = TrackAreaCode.SA;
                break;
        }
        return mTrackAreaCode;
    }

    private TrackEnv getEnv(RapidDynamicuiInfo uiInfo) {
        if (uiInfo.isTest()) {
            return TrackEnv.TEST;
        }
        return TrackEnv.RELEASE;
    }

    /**
     * Holder-class idiom: the instance is created when getInstance first loads SingletonHolder,
     * and class initialization makes that thread-safe.
     */
    public static DataReportHandler getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static final class SingletonHolder {
        private static final DataReportHandler INSTANCE = new DataReportHandler();
    }

    private DataReportHandler() {

    }

    /**
     * Tells the exception collector which crashes belong to this module.
     */
    private static final class CrashListener implements IExceptionProcess {

        @Override
        public boolean filter(Thread t, Throwable e) {
            String content = XLog.getMessageFromThrowable(e);
            // A throwable with empty message text is rejected; otherwise only traces mentioning
            // the dynamic UI package are accepted.
            if (TextUtils.isEmpty(content)) {
                return false;
            }
            return content.contains("com.heytap.nearx.dynamicui");
        }

        @Override
        public String getModuleVersion() {
            // Same module version string that reportCrashData writes into entities.
            return "1.1.7.12";
        }

        @Nullable
        @Override
        public TrackSerializable getKvProperties() {
            return null;
        }
    }

    @Override
    public void recordCustomEvent(Context context, int eventID, String eventId, String udi, Map<String, String> eventMap) {
        // Reached when the cloud config library reports an event; without a handler from init the
        // event is discarded.
        if (null != handler) {
            handler.recordCustomEvent(context, eventID, eventId, udi, eventMap);
        }
    }

    /**
     * Same mapping as the cloud file manager but to the track SDK's LogLevel: only LEVEL_VERBOSE
     * enables logging, any other value gives LEVEL_NONE.
     */
    public LogLevel getLogLevel(RapidDynamicuiInfo uiInfo) {
        switch (uiInfo.getLogLevel()) {
            case LEVEL_NONE:
                return LogLevel.LEVEL_NONE;

            case LEVEL_VERBOSE:
                return LogLevel.LEVEL_VERBOSE;

            default:
        }
        return LogLevel.LEVEL_NONE;
    }

    public void init(final RapidDynamicuiInfo uiInfo) {
        // Replaced on every init, so the handler from the latest UI info wins.
        handler = uiInfo.getHandler();
        // The track SDK is set up once per process, so a later init with another environment or
        // log level keeps the first settings.
        if (!NearxTrackHelper.hasInit) {
            // RapidEnv.getApplication must return an Application instance, or this cast throws.
            NearxTrackHelper.init((Application) RapidEnv.getApplication(), new NearxTrackHelper.TrackConfig.Builder()
                    .setThreadExecutor(RapidThreadPool.get().getExecutor())
                    .setEnv(getEnv(uiInfo))
                    .setLogLevel(getLogLevel(uiInfo))
                    .build(new ApkBuildInfo() {
                        @Override
                        public TrackAreaCode getAreaCode() {
                            // The area code is read from uiInfo each time the SDK asks, then
                            // mapped through getAreaCode.
                            return DataReportHandler.this.getAreaCode(uiInfo.getAreaCode());
                        }

                        @Override
                        public String getClientId() {
                            return uiInfo.getDeviceId();
                        }

                        @Override
                        public String getRegion() {
                            return uiInfo.getmRegion();
                        }

                        @Nullable
                        @Override
                        public String getSSOID() {
                            return null;
                        }

                        @Nullable
                        @Override
                        public String getLocalIdFromSD() {
                            return null;
                        }

                        @Nullable
                        @Override
                        public OpenId getOpenId() {
                            return null;
                        }
                    }));
        }
        // Runs on every init, fetching the collector and reattaching the crash filter.
        mExceptionCollector = TrackExceptionCollector.get(RapidEnv.getApplication(), STATISTICS_MODULE_ID);
        mExceptionCollector.setExceptionProcess(crashListener);

        // The config download and update check are moved off the calling thread.
        RapidThreadPool.get().execute(new Runnable() {
            @Override
            public void run() {
                autoReportCloudManager.init(uiInfo);
                autoReportCloudManager.checkUpdate();
            }
        });
    }

    /**
     * crash数据上报
     */
    public void reportCrashData(final Throwable throwable) {
        // Reporting is off until autoReport is set, and a null throwable is ignored.
        if (!autoReport) {
            return;
        }

        if (throwable == null) {
            return;
        }
        // Each call records one occurrence with the current time and full stack trace;
        // mExceptionCollector is set only by init, so init must have run first.
        ExceptionEntity entity = new ExceptionEntity();
        entity.count = 1;
        entity.eventTime = System.currentTimeMillis();
        entity.exception = Log.getStackTraceString(throwable);
        entity.moduleId = STATISTICS_MODULE_ID;
        entity.moduleVersion = "1.1.7.12";
        mExceptionCollector.recordException(entity);
    }

    /**
     * 云控文件下载数据上报
     */
    public void reportCloudFileData(String eventId, Map<String, ?> trackMap) {
        reportData(DataReprotConfig.FileDownLoadCategoryID, eventId, trackMap);
    }

    /**
     * View 加载结果数据上报
     */
    public void reportViewLoadData(String eventId, Map<String, ?> trackMap) {
        reportData(DataReprotConfig.ViewLoadCategoryID, eventId, trackMap);
    }

    /**
     * Shared path for both report types: skipped when autoReport is off or the map is empty,
     * otherwise each entry becomes one field and a single commit sends the event.
     */
    private void reportData(String categoryID, String eventId, Map<String, ?> trackMap) {
        if (!autoReport) {
            return;
        }
        if (trackMap.isEmpty()) {
            return;
        }
        // Any track SDK exception is swallowed so reporting never fails the caller.
        try {
            TrackApi_20273.NearxTrack mNearxTrack = TrackApi_20273.NearxTrack.obtain(categoryID, eventId);
            for (String key : trackMap.keySet()) {
                mNearxTrack.add(key, trackMap.get(key));
            }
            mNearxTrack.commit();
        } catch (Exception e) {
            //统计上报有异常吞掉
        }
    }
}
