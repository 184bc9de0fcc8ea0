package com.heytap.statistics.agent;

import android.content.Context;
import android.text.TextUtils;

import com.heytap.statistics.data.BaseEventBean;
import com.heytap.statistics.event.BaseEvent;
import com.heytap.statistics.event.CustomEvent;
import com.heytap.statistics.event.FacetEvent;
import com.heytap.statistics.event.GeneralEvent;
import com.heytap.statistics.provider.JsonProvider;
import com.heytap.statistics.upload.StrategyManager;
import com.heytap.statistics.upload.thread.RecordThread;
import com.heytap.statistics.util.ApkInfoUtil;
import com.heytap.statistics.util.LogUtil;
import com.heytap.statistics.util.TimeInfoUtil;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Turns base events into BaseEventBean records (data type 9, or 17 when the data configuration
 * marks the event real-time) and queues them on RecordThread. Runs on the statistics executor.
 */
public class OnBaseEventAgent {
    private static final String TAG = "OnBaseEventAgent";
    public static final String TYPE_CUSTOM = "customEvent";
    public static final String TYPE_FACET = "facetEvent";
    public static final String TYPE_GENERAL = "generalEvent";

    /** Start time (ms) and values of each started event, keyed by event ID and label. */
    private static final Map<String, Long> START_TIMES = new ConcurrentHashMap<>();
    private static final Map<String, Map<String, String>> START_VALUES = new ConcurrentHashMap<>();

    public static void onBaseEvent(Context context, CustomEvent event) {
        record(context, event, TYPE_CUSTOM, event.getExtra());
    }

    public static void onBaseEvent(Context context, FacetEvent event) {
        record(context, event, TYPE_FACET, event.getExtra());
    }

    public static void onBaseEvent(Context context, GeneralEvent event) {
        record(context, event, TYPE_GENERAL, null);
    }

    public static void onBaseEventStart(Context context, String eventID, String eventLabel) {
        onBaseEventStart(context, eventID, null, eventLabel);
    }

    public static void onBaseEventStart(Context context, String eventID, Map<String, String> eventValues, String eventLabel) {
        String key = key(eventID, eventLabel);
        START_TIMES.put(key, System.currentTimeMillis());
        if (eventValues != null) {
            START_VALUES.put(key, new HashMap<>(eventValues));
        } else {
            START_VALUES.remove(key);
        }
    }

    /**
     * Records the event with the seconds since its start; an end without a start is dropped.
     */
    public static void onBaseEventEnd(Context context, String eventID, String eventLabel) {
        String key = key(eventID, eventLabel);
        Long startTime = START_TIMES.remove(key);
        Map<String, String> values = START_VALUES.remove(key);
        if (startTime == null) {
            LogUtil.d(TAG, "onBaseEventEnd without start: " + key);
            return;
        }
        long duration = (System.currentTimeMillis() - startTime) / 1000;
        int appId = ApkInfoUtil.getAppCode(context);
        JSONObject body = JsonProvider.getBaseEventObject(context, appId, eventLabel, eventID, values,
                TimeInfoUtil.getFormatTime(), duration);
        addRecord(context, appId, TYPE_CUSTOM, body, eventLabel, eventID);
    }

    private static void record(Context context, BaseEvent event, String type, Map<String, String> extra) {
        String valid = event.isValidData();
        if (!"true".equals(valid)) {
            LogUtil.e(TAG, "invalid event: " + valid);
            return;
        }
        JSONObject body = JsonProvider.getBaseEventObject(context, event.getAppId(), event.getCategory(), event.getName(),
                extra, TimeInfoUtil.getFormatTime(), event.getDuration());
        try {
            body.put("eventCount", event.getCount());
        } catch (Exception e) {
            LogUtil.e(TAG, e);
        }
        addRecord(context, event.getAppId(), type, body, event.getCategory(), event.getName());
    }

    private static void addRecord(Context context, int appId, String type, JSONObject body, String logTag, String eventID) {
        BaseEventBean bean = new BaseEventBean(type, body, TimeInfoUtil.getCurrentTime(), logTag, eventID);
        bean.setAppId(appId);
        bean.setRealtime(StrategyManager.getInstance(context).isRealTimeData(appId, logTag, eventID));
        RecordThread.addTask(context, bean);
    }

    private static String key(String eventID, String eventLabel) {
        return eventID + "\u0001" + (TextUtils.isEmpty(eventLabel) ? "" : eventLabel);
    }
}
