/*
 * Sends usage statistics events without blocking the caller. reportCommon wraps the log tag, event
 * id, key/value map and upload flag in a StatisticsTask and queues it on one shared single-thread
 * executor, so tasks run one at a time in the order they were submitted. reportPushStatus builds
 * the map for one step in a push message's lifecycle and turns the numeric status into an event
 * name. Any exception while queuing is printed and swallowed, so a failed report never reaches the
 * caller.
 */
package com.nearme.mcs.statistics;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.nearme.mcs.util.McsUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StatisticsReporter {

    private static final int DATA_TYPE_STATISTICS = 1006;
    private static final String KEY_APP_PACKAGE = "appPackage";
    private static final String KEY_APP_NAME = "appName";
    private static final String KEY_APP_VERSION = "appVersion";
    private static final String KEY_SSOID = "ssoid";
    private static final String KEY_APP_ID = "appId";
    private static final String KEY_EVENT_ID = "eventID";
    private static final String KEY_UPLOAD_NOW = "uploadNow";
    private static final String KEY_LOG_TAG = "logTag";
    private static final String KEY_LOG_MAP = "logMap";
    private static final String KEY_DATA_TYPE = "dataType";

    
    /**
     * One executor is shared by every call for the life of the process, and its single thread runs
     * StatisticsTask instances one after another.
     */
    private static ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Package-private and not final; StatisticsTask reads it when it runs, so a change affects
     * tasks that have not yet run.
     */
    static int appId = 20123;

    /**
     * If logTag is null or empty, nothing is queued. logMap may be null, and StatisticsTask then
     * sends an empty JSON object.
     */
    public static void reportCommon(Context context, String logTag, String eventId, Map<String, String> logMap, boolean uploadNow) {
        try {
            Log.d("Statistics", "onCommonWithoutJar logTag is " + logTag + ",logmap:" + logMap);
            if (logTag == null || TextUtils.isEmpty(logTag)) {
                return;
            }
            StatisticsTask task = new StatisticsTask(logMap, context, eventId, uploadNow, logTag);
            executor.execute(task);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Passed as the logTag, as the decimal string "10012", not as the event id.
     */
    private static int PUSH_EVENT_ID = 10012;

    /**
     * Nothing is reported when the host package is "com.coloros.mcs". The event-id constant goes
     * in as the log tag and the status name as the event id. For example, status 5 with taskId
     * "t1" gives logTag "10012", eventId "push_click", map {TaskID=t1, Status=5} and uploadNow
     * false.
     */
    public static void reportPushStatus(Context context, String taskId, int status) {
        if (!McsUtils.getHostPackageName().equals("com.coloros.mcs")) {
            Map<String, String> logMap = new HashMap<String, String>();
            logMap.put("TaskID", taskId);
            logMap.put("Status", Integer.toString(status));
            reportCommon(context, Integer.toString(PUSH_EVENT_ID), getPushEventName(status), logMap, false);
        }
    }

    /**
     * Statuses 0 to 8 each map to a named event; any other value, including a negative one, maps
     * to "push_other".
     */
    private static String getPushEventName(int status) {
        String eventName;
        switch (status) {
        case 0:
            eventName = "push_arrive";
            break;
        case 1:
            eventName = "push_set_alarm";
            break;
        case 2:
            eventName = "push_alarm_go_off";
            break;
        case 3:
            eventName = "push_broadcast";
            break;
        case 4:
            eventName = "push_transmit";
            break;
        case 5:
            eventName = "push_click";
            break;
        case 6:
            eventName = "push_delete";
            break;
        case 7:
            eventName = "push_no_show";
            break;
        case 8:
            eventName = "push_exception";
            break;
        default:
            eventName = "push_other";
            break;
        }

        return eventName;
    }
}
