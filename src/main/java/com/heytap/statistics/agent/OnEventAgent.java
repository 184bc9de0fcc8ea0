package com.heytap.statistics.agent;

import android.content.Context;
import android.text.TextUtils;

import com.heytap.statistics.data.AppLogBean;
import com.heytap.statistics.provider.JsonProvider;
import com.heytap.statistics.upload.thread.RecordThread;
import com.heytap.statistics.util.LogUtil;
import com.heytap.statistics.util.TimeInfoUtil;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Simple and key-value events, recorded as app logs (data type 4) of type "eventInfo" and
 * "kvEventInfo". Runs on the statistics executor. shiftTime (ms) moves the recorded event time.
 */
public class OnEventAgent {
    private static final String TAG = "OnEventAgent";
    public static final String TYPE_EVENT = "eventInfo";
    public static final String TYPE_KV_EVENT = "kvEventInfo";

    private static final Map<String, Long> START_TIMES = new ConcurrentHashMap<>();
    private static final Map<String, Map<String, String>> START_VALUES = new ConcurrentHashMap<>();

    public static void onEvent(Context context, String eventID, String eventLabel, int count, long shiftTime) {
        long time = TimeInfoUtil.getCurrentTime() + shiftTime;
        JSONObject body = JsonProvider.getEventObject(context, eventID, eventLabel, count, TimeInfoUtil.getFormatTime(time), 0);
        RecordThread.addTask(context, new AppLogBean(TYPE_EVENT, body, time));
    }

    public static void onEventStart(Context context, String eventID, String eventLabel) {
        START_TIMES.put(key(eventID, eventLabel), System.currentTimeMillis());
    }

    /**
     * Records the event with the seconds since its start; an end without a start is dropped.
     */
    public static void onEventEnd(Context context, String eventID, String eventLabel) {
        Long startTime = START_TIMES.remove(key(eventID, eventLabel));
        if (startTime == null) {
            LogUtil.d(TAG, "onEventEnd without start: " + eventID);
            return;
        }
        long time = TimeInfoUtil.getCurrentTime();
        long duration = (time - startTime) / 1000;
        JSONObject body = JsonProvider.getEventObject(context, eventID, eventLabel, 1, TimeInfoUtil.getFormatTime(time), duration);
        RecordThread.addTask(context, new AppLogBean(TYPE_EVENT, body, time));
    }

    public static void onKVEvent(Context context, String eventID, Map<String, String> eventValues, long shiftTime) {
        long time = TimeInfoUtil.getCurrentTime() + shiftTime;
        JSONObject body = JsonProvider.getKVEventObject(context, eventID,
                eventValues == null ? new HashMap<String, String>() : eventValues, TimeInfoUtil.getFormatTime(time), 0);
        RecordThread.addTask(context, new AppLogBean(TYPE_KV_EVENT, body, time));
    }

    public static void onKVEventStart(Context context, String eventID, Map<String, String> eventValues, String eventLabel) {
        String key = key(eventID, eventLabel);
        START_TIMES.put(key, System.currentTimeMillis());
        START_VALUES.put(key, eventValues == null ? new HashMap<String, String>() : new HashMap<>(eventValues));
    }

    public static void onKVEventEnd(Context context, String eventID, String eventLabel) {
        String key = key(eventID, eventLabel);
        Long startTime = START_TIMES.remove(key);
        Map<String, String> values = START_VALUES.remove(key);
        if (startTime == null || values == null) {
            LogUtil.d(TAG, "onKVEventEnd without start: " + eventID);
            return;
        }
        long time = TimeInfoUtil.getCurrentTime();
        long duration = (time - startTime) / 1000;
        JSONObject body = JsonProvider.getKVEventObject(context, eventID, values, TimeInfoUtil.getFormatTime(time), duration);
        RecordThread.addTask(context, new AppLogBean(TYPE_KV_EVENT, body, time));
    }

    private static String key(String eventID, String eventLabel) {
        return eventID + "\u0001" + (TextUtils.isEmpty(eventLabel) ? "" : eventLabel);
    }
}
