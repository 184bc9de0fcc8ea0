/*
 * Holds one app-log record: a type string, a JSON body and an event time. It can be rebuilt from a
 * database cursor row whose body column stores the JSON as text. getDataType always reports 4 for
 * this kind of record.
 */
package com.heytap.statistics.data;

import android.database.Cursor;

import com.heytap.statistics.util.LogUtil;

import org.json.JSONObject;

/**
 * 时间，类型，body
 */
public class AppLogBean extends StatisticBean {
    private String mType;
    private JSONObject mBody;
    private long mEventTime;

    public AppLogBean() {
        this.mType = "";
        this.mBody = null;
        this.mEventTime = 0;
    }

    /**
     * 游标转成Bean
     */
    public static AppLogBean switchCursor2Bean(Cursor cursor) {
        // Returns null both for a null cursor and for a row whose body text does not parse as
        // JSON, so callers must skip null results. On success the row's _id is passed to setColId
        // before returning.
        if (cursor == null) {
            return null;
        }
        String type = cursor.getString(cursor.getColumnIndex("app_log_type"));
        String body = cursor.getString(cursor.getColumnIndex("app_log_body"));
        long eventTime = cursor.getLong(cursor.getColumnIndex("app_log_event_time"));

        JSONObject jsBody = null;
        try {
            jsBody = new JSONObject(body);
        } catch (Exception e) {
            LogUtil.e("com.android.statistics", e);
            return null;
        }

        AppLogBean bean = new AppLogBean(type, jsBody, eventTime);
        long id = cursor.getLong(cursor.getColumnIndex("_id"));
        bean.setColId(id);
        return bean;
    }

    public JSONObject getBody() {
        return mBody;
    }

    public long getEventTime() {
        return mEventTime;
    }

    public String getType() {
        return mType;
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

    public void setType(String type) {
        this.mType = type;
    }

    /**
     * The constructor used by switchCursor2Bean; it stores the values as given, with no null
     * checks.
     */
    public AppLogBean(String type, JSONObject body, long eventTime) {
        this.mType = type;
        this.mBody = body;
        this.mEventTime = eventTime;
    }

    @Override
    public int getDataType() {
        return 4;
    }
}
