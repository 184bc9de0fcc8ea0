/*
 * Forwards commands to the upload side by handing a numeric task code and an optional parameter
 * map to StreamRemoteManager. The hand-off runs on StatExecutorHelper's executor, so each notify
 * method returns without waiting. Each public notify method fixes one code: 1 start upload, 2
 * real-time upload, 3 oid update, 4 record, 5 debug flag, 6 kill service, 7 key update, 8 ssoid, 9
 * interval, 10 environment, 11 host name and 12 open id. The ssoid, open id and host name
 * notifications are dropped when the upload service isn't running.
 * createExplicitFromImplicitIntent separately turns an implicit service intent into an explicit
 * one.
 */
package com.heytap.statistics.helper;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.heytap.statistics.upload.stream.StreamRemoteManager;
import com.heytap.statistics.util.StatisticsUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IntentHelper {
    private static final String TAG = "IntentHelper";
    public static final String UPLOAD_SERVICE_NAME = "com.heytap.statistics.upload.UploadService";

    public static final String KEY_INTERVAL = "interval";
    public static final String KEY_IS_DEBUG = "isDebug";
    public static final String KEY_CHANGE_ENV = "change_env";
    public static final String KEY_HOST_NAME = "hostName";
    public static final String KEY_HAS_MULTI_UPLOAD_HOST_CONFIG = "has_multi_upload_host_config";

    /**
     * Returns null unless exactly one service resolves, so an ambiguous or unmatched intent is
     * never sent. The copy keeps the original action and extras and only adds the component.
     */
    public static Intent createExplicitFromImplicitIntent(Context context, Intent implicitIntent) {
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> resolveInfo = pm.queryIntentServices(implicitIntent,
                0 /* no flags */);

        if (resolveInfo == null || resolveInfo.size() != 1) {
            return null;
        }

        ResolveInfo serviceInfo = resolveInfo.get(0);
        String packageName = serviceInfo.serviceInfo.packageName;
        String className = serviceInfo.serviceInfo.name;
        ComponentName component = new ComponentName(packageName, className);

        Intent explicitIntent = new Intent(implicitIntent);

        explicitIntent.setComponent(component);

        return explicitIntent;
    }

    /**
     * The context and task code are captured and used later on the executor thread; callers get no
     * result or error back.
     */
    private static void doTask(final Context context, final int taskType) {
        StatExecutorHelper.execute(new Runnable() {
            @Override
            public void run() {
                StreamRemoteManager.getInstance(context).notifyTask(taskType, null);
            }
        });
    }

    /**
     * The same map reference is handed to the runnable.
     */
    private static void doTask(final Context context, final int taskType, final Map taskParams) {
        StatExecutorHelper.execute(new Runnable() {
            @Override
            public void run() {
                StreamRemoteManager.getInstance(context).notifyTask(taskType, taskParams);
            }
        });
    }

    public static void notifyChangeEnv(Context context, int env) {
        // The environment code is boxed to Integer under "change_env".
        Map params = new HashMap();
        params.put(KEY_CHANGE_ENV, env);
        doTask(context, 10, params);
    }

    public static void notifyKillService(Context context) {
        doTask(context, 6);
    }

    public static void notifyOnDebug(Context context, boolean isDebug) {
        HashMap params = new HashMap();
        params.put(KEY_IS_DEBUG, isDebug);
        doTask(context, 5, params);
    }

    public static void notifyRecord(Context context) {
        doTask(context, 4);
    }

    /**refresh openId */
    public static void notifyUpdateOpenId(Context context, String openId) {
        // When the service isn't running, the open id is not queued anywhere; it is simply
        // dropped.
        if (!StatisticsUtil.isUploadServiceRunning(context)) {
            return;
        }
        Map params = new HashMap();
        params.put("open_id", openId);
        doTask(context, 12, params);
    }

    /**
     * The first value is sent under "oid_key" and the second under "ts_key".
     */
    public static void notifyStartUpdateOid(Context context, String extra, String extra2) {
        Map params = new HashMap();
        params.put("oid_key", extra);
        params.put("ts_key", extra2);
        doTask(context, 3, params);
    }

    public static void notifyStartUpload(Context context) {
        doTask(context, 1);
    }

    public static void notifyStartUploadRealTimeData(Context context) {
        doTask(context, 2);
    }

    public static void notifyUpdateBalSpace(Context context, long balSpace) {
        Map params = new HashMap();
        // The interval is boxed to Long under "interval".
        params.put(KEY_INTERVAL, balSpace);
        doTask(context, 9, params);
    }

    public static void notifyUpdateHostName(Context context, String hostName, boolean hasMultiUploadHostConfig) {
        if (!StatisticsUtil.isUploadServiceRunning(context)) {
            return;
        }
        Map params = new HashMap();
        params.put(KEY_HOST_NAME, hostName);
        // The flag travels with the host name so both reach the service in one task.
        params.put(KEY_HAS_MULTI_UPLOAD_HOST_CONFIG, hasMultiUploadHostConfig);
        doTask(context, 11, params);
    }

    public static void notifyUpdateKey(Context context, String key, int keyId) {
        Map params = new HashMap();
        params.put("sk", key);
        params.put("sk_id", keyId);
        doTask(context, 7, params);
    }

    public static void notifyUpdateSsoID(Context context, String ssoID) {
        if (!StatisticsUtil.isUploadServiceRunning(context)) {
            return;
        }
        Map params = new HashMap();
        params.put("ssoid", ssoID);
        doTask(context, 8, params);
    }
}
