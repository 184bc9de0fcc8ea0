/*
 * Carries pass-through data: an untyped text body with a type label, a realtime flag, and an
 * optional log tag and event id. Beans come from the constructors and setters or from a cursor
 * row. getDataType returns 11 for realtime beans and 10 otherwise.
 */
package com.heytap.statistics.data;

import android.database.Cursor;
import android.text.TextUtils;

/**
 * 存储透传数据
 */
public class CommonBean extends StatisticBean {
    private String mType;
    private String mBody;
    private boolean mRealtime;
    private String mLogTag;
    private String mEventID;

    public CommonBean() {
        this.mRealtime = false;
    }

    /**
     * Leaves the type and body null until the setters run; realtime stays false as a field
     * default.
     */
    public CommonBean(String logTag, String eventID) {
        this.mLogTag = logTag;
        this.mEventID = eventID;
    }

    /**
     * 游标转成Bean
     */
    public static CommonBean getBeanByCursor(Cursor cursor) {
        // Returns null for a null or closed cursor. A row read back keeps its body, type, row id
        // and app id, but realtime is always false and the log tag and event id stay null.
        if (cursor == null || cursor.isClosed()) {
            return null;
        }
        CommonBean commonBean = new CommonBean();
        commonBean.setBody(cursor.getString(cursor.getColumnIndex("common_body")));
        // Going through setType means an empty stored type comes back as "common".
        commonBean.setType(cursor.getString(cursor.getColumnIndex("common_type")));
        long id = cursor.getLong(cursor.getColumnIndex("_id"));
        commonBean.setColId(id);
        int appId = cursor.getInt(cursor.getColumnIndex("app_id"));
        commonBean.setAppId(appId);

        return commonBean;
    }

    public String getBody() {
        return mBody;
    }

    @Override
    public int getDataType() {
        if (mRealtime) {
            return 11;
        } else {
            return 10;
        }
    }

    @Override
    public String getEventID() {
        return mEventID;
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

    public void setBody(String body) {
        this.mBody = body;
    }

    public void setRealtime(boolean realtime) {
        this.mRealtime = realtime;
    }

    public void setType(String type) {
        // A null or empty type is stored as "common", so after this setter runs getType never
        // returns an empty string.
        if (TextUtils.isEmpty(type)) {
            mType = "common";
        } else {
            mType = type;
        }

    }
}
