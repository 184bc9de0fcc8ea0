/*
 * Stores one tracked event: its type, JSON body and event time, plus an optional log tag and event
 * id. A realtime flag decides the reported data type. Events are built either by callers through
 * the constructors and setters or from a cursor row, which also restores the app id and row id.
 * getDataType returns 17 when realtime is set and 9 otherwise, so flipping the flag after
 * construction changes how the same event is classified.
 */
package com.heytap.statistics.data;

import android.database.Cursor;

import com.heytap.statistics.util.LogUtil;

import org.json.JSONObject;

/**
 * 存储打点事件
 */
public class BaseEventBean extends StatisticBean {
    private static final String TAG = "BaseEventBean";

    private String mType;
    private JSONObject mBody;
    private long mEventTime;
    private boolean mRealtime;
    private String mLogTag;
    private String mEventID;

    /**
     * Leaves the log tag and event id null; only the five-argument constructor sets them.
     */
    public BaseEventBean() {
        this.mType = "";
        this.mBody = null;
        this.mEventTime = 0;
        this.mRealtime = false;
    }

    /**
     * 游标转成Bean
     */
    public static BaseEventBean switchCursor2Bean(Cursor cursor) {
        // Returns null for a null cursor or a body that is not valid JSON. A row holds no realtime
        // flag, log tag or event id, so a bean read back always reports realtime false, data type
        // 9, and a null tag and id.
        if (cursor == null) {
            return null;
        }
        String type = cursor.getString(cursor.getColumnIndex("base_event_type"));
        String body = cursor.getString(cursor.getColumnIndex("base_event_body"));
        long eventTime = cursor.getLong(cursor.getColumnIndex("base_event_event_time"));

        JSONObject jsBody;
        try {
            jsBody = new JSONObject(body);
        } catch (Exception e) {
            LogUtil.e("com.android.statistics", e);
            return null;
        }

        BaseEventBean bean = new BaseEventBean(type, jsBody, eventTime);
        // The app id is restored here but is not passed through any constructor, so beans built
        // directly by callers need setAppId called separately.
        int appId = cursor.getInt(cursor.getColumnIndex("app_id"));
        bean.setAppId(appId);
        long id = cursor.getLong(cursor.getColumnIndex("_id"));
        bean.setColId(id);
        return bean;
    }

    public JSONObject getBody() {
        return mBody;
    }

    @Override
    public int getDataType() {
        if (mRealtime) {
            return 17;
        } else {
            return 9;
        }
    }

    @Override
    public String getEventID() {
        return mEventID;
    }

    public long getEventTime() {
        return mEventTime;
    }

    @Override
    public String getLogTag() {
        return mLogTag;
    }

    public String getType() {
        return mType;
    }

    public boolean isRealtime() {
        return mRealtime;
    }

    /**
     * Despite its name, this replaces the body that getBody returns.
     */
    public void setAppLog(JSONObject jsAppLog) {
        this.mBody = jsAppLog;
    }

    public void setEventTime(long eventTime) {
        this.mEventTime = eventTime;
    }

    public void setRealtime(boolean realtime) {
        this.mRealtime = realtime;
    }

    public void setType(String type) {
        this.mType = type;
    }

    /**
     * Passes a null log tag and event id on to the full constructor.
     */
    public BaseEventBean(String type, JSONObject body, long eventTime) {
        this(type, body, eventTime, null, null);
    }

    public BaseEventBean(String type, JSONObject body, long eventTime, String logTag, String eventID) {
        this.mType = type;
        this.mBody = body;
        this.mEventTime = eventTime;
        this.mLogTag = logTag;
        this.mEventID = eventID;
    }
}
