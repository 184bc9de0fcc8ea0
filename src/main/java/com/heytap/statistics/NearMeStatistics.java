/*
 * Public static entry point of the statistics library: it checks event arguments, then hands
 * recording work to StatExecutorHelper so that validation and storage run off the caller's thread.
 * Event calls pass to OnEventAgent or OnBaseEventAgent, common logs become CommonBean records
 * queued on RecordThread, and settings are written through PreferenceHandler, often followed by an
 * IntentHelper notification. Both initStatistics overloads must run first: they store the
 * application context in ContextGetter and register LifeCallBack for activity lifecycle events.
 * Upload requests go ahead only while StrategyManager reports both the switch on and the CTA check
 * passed.
 */
package com.heytap.statistics;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.heytap.statistics.agent.DownloadActionAgent;
import com.heytap.statistics.agent.OnBaseEventAgent;
import com.heytap.statistics.agent.OnEventAgent;
import com.heytap.statistics.agent.PageVisitAgent;
import com.heytap.statistics.agent.SpecialAppStartAgent;
import com.heytap.statistics.config.SDKConfig;
import com.heytap.statistics.data.CommonBean;
import com.heytap.statistics.event.BaseEvent;
import com.heytap.statistics.event.CustomEvent;
import com.heytap.statistics.event.FacetEvent;
import com.heytap.statistics.event.GeneralEvent;
import com.heytap.statistics.helper.ContextGetter;
import com.heytap.statistics.helper.IntentHelper;
import com.heytap.statistics.helper.StatExecutorHelper;
import com.heytap.statistics.provider.JsonProvider;
import com.heytap.statistics.storage.PreferenceHandler;
import com.heytap.statistics.upload.OidModel;
import com.heytap.statistics.upload.StrategyManager;
import com.heytap.statistics.upload.UploadManager;
import com.heytap.statistics.upload.thread.RecordThread;
import com.heytap.statistics.util.ApkInfoUtil;
import com.heytap.statistics.util.LogUtil;
import com.heytap.statistics.util.StatisticsUtil;
import com.heytap.statistics.util.SystemInfoUtil;
import com.heytap.statistics.util.TimeInfoUtil;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NearMeStatistics {
    /**
     * Anchored at both ends, so the whole ID must be 1 to 64 ASCII letters, digits, underscores or
     * hyphens; for example "open_app-2" matches, while "open app" (space) or a 65-character ID
     * does not.
     */
    private static final Pattern EVENTID_PATTERN = Pattern.compile("^[a-zA-Z0-9\\_\\-]{1,64}$");
    public static final int DOWNTYPE_DEFAULT = 0;
    public static final int DOWNTYPE_THUNDER = 1;
    public static final int DOWNSTATUS_BEGIN = 1;
    public static final int DOWNSTATUS_CONTINUE = 2;
    public static final int DOWNSTATUS_PAUSE = 3;
    public static final int DOWNSTATUS_CANCEL = 4;
    public static final int DOWNSTATUS_DELETE = 5;
    public static final int DOWNSTATUS_SUCCESS = 6;
    public static final int DOWNSTATUS_FAIL = 7;
    public static final int VIPOPEN = 0;
    public static final int VIPCLOSE = 1;
    public static final String IS_DEBUG = "isDebug";
    public static final int STATISTICS_OPAY_DEFAULT = 0;
    public static final int STATISTICS_OPAY_YEEPAY = 1;
    public static final int STATISTICS_OPAY_POINT = 2;
    public static final int STATISTICS_OPAY_TENPAY = 3;
    public static final int STATISTICS_CHARGETYPE_FREE = 0;
    public static final int STATISTICS_CHARGETYPE_NOT_FREE = 1;
    /**
     * One shared page-visit agent for the whole process, driven only through the package-private
     * onPause and onResume below.
     */
    private static PageVisitAgent sPageVisitAgent = new PageVisitAgent();
    private static final String TAG = "NearMeStatistics";

    /**
     * Returns false at the first failed rule and logs which one failed: ID null or not matching
     * EVENTID_PATTERN, tag null or longer than 64 characters, or count outside 1 to 10000. For
     * example ("click", "", 1) passes, while ("click", "", 0) fails on the count. It runs inside
     * executor tasks, so a rejected event is dropped and the caller is never told.
     */
    private static boolean formatCheck(String eventID, String eventTag, int count) {
        if (eventID == null) {
            LogUtil.e("com.android.statistics", "EventID is null!");
            return false;
        }
        Matcher matcher = EVENTID_PATTERN.matcher(eventID);
        if (!matcher.find()) {
            LogUtil.e("com.android.statistics", "EventID format error!");
            return false;
        }
        if (eventTag != null && eventTag.length() <= 64) {
            if (count > 10000 || count < 1) {
                LogUtil.e("com.android.statistics", "EventCount format error!");
                return false;
            }
            return true;
        }
        LogUtil.e("com.android.statistics", "EventTag format error!");
        return false;
    }

    /**
     * Builds a multi-line diagnostic string: the current oid, the last local and remote check
     * times (getLastCheckTime(true) and getLastCheckTime(false)) formatted by TimeInfoUtil, the
     * region mark and the Europe flags from StrategyManager.
     */
    public static String getOidInfo(Context context) {
        StrategyManager strategyConfig = StrategyManager.getInstance(context);
        OidModel oidModel = strategyConfig.getOidModel();
        StringBuilder sb = new StringBuilder();
        sb.append("current oid: ").append(oidModel.getOid()).append("\n");
        sb.append("last local check time:").append(TimeInfoUtil.getFormatTime(oidModel.getLastCheckTime(true))).append("\n");
        sb.append("last remote check time:").append(TimeInfoUtil.getFormatTime(oidModel.getLastCheckTime(false))).append("\n");
        sb.append("region mark selected: ").append(SystemInfoUtil.getRegionMark()).append("\n");
        sb.append("has eu feature: ").append(strategyConfig.isEurope()).append("\n");
        sb.append("is in europe: ").append(strategyConfig.isEurope());
        return sb.toString();
    }

    @Deprecated
    public static void initStatistics(Context context) {
        if (context == null) {
            LogUtil.e(TAG, "initStatistics: the context is null!!!");
            return;
        }

        // A non-Application context is swapped for its application context before it is stored and
        // cast, so an Activity is never kept in ContextGetter.
        if (!(context instanceof Application)) {
            context = context.getApplicationContext();
        }
        ContextGetter.setApplicationContext(context);
        LifeCallBack lifeCallBack = LifeCallBack.getInstance();
        ((Application) context).registerActivityLifecycleCallbacks(lifeCallBack);
        onError(context);
    }

    public static boolean isSwitchOn(Context context) {
        return StrategyManager.getInstance(context).isSwitchOn();
    }

    public static void onBaseEvent(final Context context, final BaseEvent event) {
        // Uses the app code from ApkInfoUtil as the app ID when the caller gives none.
        onBaseEvent(context, ApkInfoUtil.getAppCode(context), event);
    }


    /**
     * The app ID is set on the event inside the background task, so the event object is changed
     * after this method returns. Only CustomEvent, FacetEvent and GeneralEvent are recorded; any
     * other BaseEvent is logged as invalid and dropped. No formatCheck is applied on this path.
     */
    public static void onBaseEvent(final Context context, final int appId, final BaseEvent event) {
        StatExecutorHelper.execute(new Runnable() {
            public void run() {
                LogUtil.d("com.android.statistics", "onBaseEvent");
                event.setAppId(appId);
                if (event instanceof CustomEvent) {
                    OnBaseEventAgent.onBaseEvent(context, (CustomEvent) event);
                } else if (event instanceof FacetEvent) {
                    OnBaseEventAgent.onBaseEvent(context, (FacetEvent) event);
                } else if (event instanceof GeneralEvent) {
                    OnBaseEventAgent.onBaseEvent(context, (GeneralEvent) event);
                } else {
                    LogUtil.d("com.android.statistics", "Invalid event type!");
                }

            }
        });
    }

    public static void onBaseEventEnd(Context context, String eventID) {
        // An empty label is used by default; formatCheck accepts "" because only null or over-long
        // tags fail.
        onBaseEventEnd(context, eventID, "");
    }

    /**
     * The count passed to formatCheck is fixed at 1, so only the ID and the label are checked
     * here; the same holds for the start variants below.
     */
    public static void onBaseEventEnd(final Context context, final String eventID, final String eventLabel) {
        StatExecutorHelper.execute(new Runnable() {
            public void run() {
                if (NearMeStatistics.formatCheck(eventID, eventLabel, 1)) {
                    OnBaseEventAgent.onBaseEventEnd(context, eventID, eventLabel);
                }

            }
        });
    }

    public static void onBaseEventStart(Context context, String eventID) {
        onBaseEventStart(context, eventID, "");
    }

    public static void onBaseEventStart(final Context context, final String eventID, final String eventLabel) {
        StatExecutorHelper.execute(new Runnable() {
            public void run() {
                if (NearMeStatistics.formatCheck(eventID, eventLabel, 1)) {
                    OnBaseEventAgent.onBaseEventStart(context, eventID, eventLabel);
                }

            }
        });
    }

    public static void onBaseEventStart(Context context, String eventID, Map<String, String> eventValues) {
        onBaseEventStart(context, eventID, eventValues, "");
    }

    /**
     * The value map is passed to the agent unchecked; only the ID and the label are validated.
     */
    public static void onBaseEventStart(final Context context, final String eventID, final Map<String, String> eventValues, final String eventLabel) {
        StatExecutorHelper.execute(new Runnable() {
            public void run() {
                if (NearMeStatistics.formatCheck(eventID, eventLabel, 1)) {
                    OnBaseEventAgent.onBaseEventStart(context, eventID, eventValues, eventLabel);
                }

            }
        });
    }

    public static void onCommon(Context context, String logTag, String logType, Map<String, String> logs) {
        // Defaults the app ID to the app code from ApkInfoUtil, as onBaseEvent does.
        onCommon(context, ApkInfoUtil.getAppCode(context), logTag, logType, logs);
    }

    /**
     * Builds one CommonBean in the background: its type comes from StrategyManager by log tag, its
     * body is the JSON from JsonProvider, and the real-time flag is decided per app ID, tag and
     * type; the bean is then queued on RecordThread. No formatCheck applies, so tag and type are
     * not limited in length here.
     */
    public static void onCommon(final Context context, final int appId, final String logTag, final String logType, final Map<String, String> logs) {
        StatExecutorHelper.execute(new Runnable() {
            public void run() {
                CommonBean imsg = new CommonBean(logTag, logType);
                imsg.setAppId(appId);
                StrategyManager manager = StrategyManager.getInstance(context);
                imsg.setType(manager.getCommonType(logTag));
                String body = JsonProvider.getCommonBody(context, appId, logTag, logType, logs);
                imsg.setBody(body);
                imsg.setRealtime(manager.isRealTimeData(appId, logTag, logType));
                RecordThread.addTask(context, imsg);
            }
        });
    }

    @Deprecated
    public static void onDebug(boolean debugOpen) {
        LogUtil.setDebug(debugOpen);
    }

    /**
     * Besides switching local logging, it sends the debug flag out through IntentHelper; the
     * deprecated overload above changes only the local LogUtil setting.
     */
    public static void onDebug(Context context, boolean debugOpen) {
        LogUtil.setDebug(debugOpen);
        IntentHelper.notifyOnDebug(context, debugOpen);
    }

    /**
     * Forwards every argument on the caller's thread, unlike the event methods, which queue their
     * work on the executor; no formatCheck is applied.
     */
    public static void onDownloadAction(Context context, int type, String url, long createTime, long downloadID, int downloadTotalBytes, int downloadStatus, int totalSize
            , int downloadingSize, long downloadTime, String opType, String filePathUrl, String appName, String fileName, int deleteFlag, String versionCode, int vipIsAuto, int chargeType, int gameId) {
        DownloadActionAgent.recordDownloadAction(context, type, url, createTime, downloadID, downloadTotalBytes, downloadStatus,totalSize
            ,downloadingSize,downloadTime,opType, filePathUrl,appName, fileName,deleteFlag, versionCode,vipIsAuto, chargeType,gameId);
    }

    /**
     * Each call creates a new StatisticsExceptionHandler bound to the given context and installs
     * it.
     */
    public static void onError(Context context) {
        StatisticsExceptionHandler statHandler = new StatisticsExceptionHandler(context);
        statHandler.setStatisticsExceptionHandler();
    }

    public static void onEvent(Context context, String eventID) {
        // The short overloads fill in label "", count 1 and shift time 0L before calling the full
        // version.
        onEvent(context, eventID, "", 1, 0L);
    }

    public static void onEvent(Context context, String eventID, String eventLabel) {
        onEvent(context, eventID, eventLabel, 1, 0L);
    }

    public static void onEvent(Context context, String eventID, String eventLabel, int eventCount) {
        onEvent(context, eventID, eventLabel, eventCount, 0L);
    }

    /**
     * actionNumber is checked as the count, so it must be from 1 to 10000; for example a count of
     * 20000 is logged as "EventCount format error!" and the event is dropped. The shift time is
     * passed to OnEventAgent unchanged.
     */
    public static void onEvent(final Context context, final String eventID, final String eventLabel, final int actionNumber, final long shiftTime) {
        StatExecutorHelper.execute(new Runnable() {
            public void run() {
                if (NearMeStatistics.formatCheck(eventID, eventLabel, actionNumber)) {
                    OnEventAgent.onEvent(context, eventID, eventLabel, actionNumber, shiftTime);
                }

            }
        });
    }

    /**
     * Takes a count without a label; the label becomes "".
     */
    public static void onEvent(Context context, String eventID, int eventCount) {
        onEvent(context, eventID, "", eventCount, 0L);
    }

    public static void onEventEnd(Context context, String eventID) {
        onEventEnd(context, eventID, "");
    }

    public static void onEventEnd(final Context context, final String eventID, final String eventLabel) {
        StatExecutorHelper.execute(new Runnable() {
            public void run() {
                if (NearMeStatistics.formatCheck(eventID, eventLabel, 1)) {
                    OnEventAgent.onEventEnd(context, eventID, eventLabel);
                }

            }
        });
    }

    public static void onEventStart(Context context, String eventID) {
        onEventStart(context, eventID, "");
    }

    public static void onEventStart(final Context context, final String eventID, final String eventLabel) {
        StatExecutorHelper.execute(new Runnable() {
            public void run() {
                if (NearMeStatistics.formatCheck(eventID, eventLabel, 1)) {
                    OnEventAgent.onEventStart(context, eventID, eventLabel);
                }

            }
        });
    }

    public static void onKVEvent(Context context, String eventID, Map<String, String> eventValues) {
        onKVEvent(context, eventID, eventValues, 0L);
    }

    /**
     * The label passed to formatCheck is always "", so only the event ID is checked; the map and
     * the shift time go to OnEventAgent unchanged.
     */
    public static void onKVEvent(final Context context, final String eventID, final Map<String, String> eventValues, final long shiftTime) {
        StatExecutorHelper.execute(new Runnable() {
            public void run() {
                if (NearMeStatistics.formatCheck(eventID, "", 1)) {
                    OnEventAgent.onKVEvent(context, eventID, eventValues, shiftTime);
                }

            }
        });
    }

    public static void onKVEventEnd(Context context, String eventID) {
        onKVEventEnd(context, eventID, "");
    }

    public static void onKVEventEnd(final Context context, final String eventID, final String eventLabel) {
        StatExecutorHelper.execute(new Runnable() {
            public void run() {
                if (NearMeStatistics.formatCheck(eventID, eventLabel, 1)) {
                    OnEventAgent.onKVEventEnd(context, eventID, eventLabel);
                }

            }
        });
    }

    public static void onKVEventStart(Context context, String eventID, Map<String, String> eventValues) {
        onKVEventStart(context, eventID, eventValues, "");
    }

    public static void onKVEventStart(final Context context, final String eventID, final Map<String, String> eventValues, final String eventLabel) {
        StatExecutorHelper.execute(new Runnable() {
            public void run() {
                if (NearMeStatistics.formatCheck(eventID, eventLabel, 1)) {
                    OnEventAgent.onKVEventStart(context, eventID, eventValues, eventLabel);
                }

            }
        });
    }

    /**
     * Package-private, so only code in this package can report page pauses and resumes to the
     * shared agent.
     */
    static void onPause(Context context) {
        sPageVisitAgent.onPause(context);
    }

    static void onResume(Context context) {
        sPageVisitAgent.onResume(context);
    }

    /**
     * The type is passed to SpecialAppStartAgent without any check.
     */
    public static void onSpecialAppStart(final Context context, final int type) {
        StatExecutorHelper.execute(new Runnable() {
            public void run() {
                SpecialAppStartAgent.onSpecialAppStart(context, type);
            }
        });
    }


    @Deprecated
    public static void onUserAction(Context context, int actionType) {
        onUserAction(context, actionType, 1);
    }

    @Deprecated
    public static void onUserAction(final Context context, final int actionType, final int label) {
        StatExecutorHelper.execute(new Runnable() {
            public void run() {
                String key = String.valueOf(actionType);
                if (NearMeStatistics.formatCheck(key, "", label)) {
                    OnEventAgent.onEvent(context, key, "", label, 0L);
                }

            }
        });
    }

    /**
     * Writes "0", the same value setSsoID stores for empty input, but unlike setSsoID it sends no
     * update notification.
     */
    public static void removeSsoID(Context context) {
        LogUtil.i("com.android.statistics", "remove ssoid");
        PreferenceHandler.setSsoID(context, "0");
    }

    public static void setAppCode(Context context, int appCode) {
        LogUtil.i("com.android.statistics", "Set appcode is: " + appCode);

        // A failure while storing the app code is logged and not rethrown.
        try {
            PreferenceHandler.setAppCode(context, appCode);
        } catch (Exception e) {
            LogUtil.e("com.android.statistics", e);
        }

    }

    public static void setCtaCheckPass(Context context, boolean checkPass) {
        StrategyManager.getInstance(context).setCtaCheckPass(checkPass);
    }

    /**
     * Null parts become empty strings before packing. The packed ID is stored and broadcast only
     * when it differs from the stored one; TextUtils.equals also treats two nulls as equal, so
     * repeated calls with the same IDs do nothing.
     */
    public static void setOpenId(Context context, String guid, String gcid, String vcid) {
        String openId = StatisticsUtil.packOpenId(StatisticsUtil.emptyIfNull(guid), StatisticsUtil.emptyIfNull(gcid), StatisticsUtil.emptyIfNull(vcid));
        String oldOpenId = PreferenceHandler.getOpenId(context);
        if (!TextUtils.equals(openId, oldOpenId)) {
            PreferenceHandler.setOpenId(context, openId);
            IntentHelper.notifyUpdateOpenId(context, openId);
        }
    }

    public static void setSessionTimeoutSeconds(Context context, int seconds) {
        LogUtil.i("com.android.statistics", "setSession timeout is " + seconds);
        // Zero or negative values are logged above but not stored, so the previous timeout stays.
        if (seconds > 0) {
            PreferenceHandler.setSessionTimeoutSeconds(context, seconds);
        }
    }

    public static void setSsoID(Context context, String ssoid) {
        LogUtil.i("com.android.statistics", "setSsoid ssoid is " + ssoid);
        // Empty input, null or the literal text "null" is stored as "0".
        if (TextUtils.isEmpty(ssoid) || ssoid.equals("null")) {
            ssoid = "0";
        }

        // Storage and notification share one try block, so if storing fails the notification is
        // skipped and the exception is only logged.
        try {
            PreferenceHandler.setSsoID(context, ssoid);
            IntentHelper.notifyUpdateSsoID(context, ssoid);
        } catch (Exception e) {
            LogUtil.e("com.android.statistics", e);
        }
    }

    public static void setSwitchOn(Context context, boolean isSwitchOn) {
        StrategyManager.getInstance(context).setIsSwitchOn(isSwitchOn);
    }

    public static void setUploadDelaySeconds(Context context, int seconds) {
        // Only 0 to 29 seconds are accepted; 30 or more, or a negative value, is ignored without
        // any log.
        if (seconds >= 0 && seconds < 30) {
            PreferenceHandler.setUploadDelayTime(context, seconds);
        }

    }

    @Deprecated
    public static void onServerConfig(Context context) {
    }

    @Deprecated
    public static void updateServerConfig(Context context) {
    }

    /**
     * Only sends a request through IntentHelper with the path and failure count; nothing is done
     * on this thread.
     */
    public static void startUpdateKeys(Context context, String path, int failureNum) {
        LogUtil.d("com.android.statistics", "startUpdateKeys service");
        IntentHelper.notifyUpdateKey(context, path, failureNum);
    }

    /**
     * Only sends a request through IntentHelper with the app key and channel.
     */
    public static void startUpdateOid(Context context, String appKey, String channel) {
        LogUtil.d("com.android.statistics", "startUpdateOid service");
        IntentHelper.notifyStartUpdateOid(context, appKey, channel);
    }

    public static void startUpload(Context context) {
        StrategyManager strategyConfigManager = StrategyManager.getInstance(context);
        LogUtil.d(TAG, String.format("isSwitchOn = %s; isCtaCheckPass = %s", String.valueOf(strategyConfigManager.isSwitchOn()), String.valueOf(strategyConfigManager.isCtaCheckPass())));
        // Both the switch and the CTA check must pass; otherwise the call does nothing apart from
        // the debug log. After the upload request is sent, the upload counter in UploadManager is
        // reset.
        if (strategyConfigManager.isSwitchOn() && strategyConfigManager.isCtaCheckPass()) {
            IntentHelper.notifyStartUpload(context);
            UploadManager.resetCount();
        }

    }

    public static void startUploadCommonNow(Context context) {
        StrategyManager strategyConfigManager = StrategyManager.getInstance(context);
        // Same gate as startUpload, but it requests an upload of the real-time data and leaves the
        // upload counter unchanged.
        if (strategyConfigManager.isSwitchOn() && strategyConfigManager.isCtaCheckPass()) {
            IntentHelper.notifyStartUploadRealTimeData(context);
        }

    }

    /**
     * Same context setup as the deprecated overload, without installing the exception handler. The
     * SDKConfig, when given, is applied only after the application context is stored and the
     * lifecycle callback is registered, so update receives the application context.
     */
    public static void initStatistics(Context context, SDKConfig sdkConfig) {
        if (context == null) {
            LogUtil.e(TAG, "initStatistics: the context is null!!!");
            return;
        }

        if (!(context instanceof Application)) {
            context = context.getApplicationContext();
        }
        ContextGetter.setApplicationContext(context);
        LifeCallBack lifeCallBack = LifeCallBack.getInstance();
        ((Application) context).registerActivityLifecycleCallbacks(lifeCallBack);
        if (sdkConfig !=null) {
            sdkConfig.update(context);
        }
    }

}
