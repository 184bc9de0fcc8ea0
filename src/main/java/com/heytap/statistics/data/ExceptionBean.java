/*
 * Holds one recorded exception as text, together with its event time, an occurrence count and the
 * app version. The bean can be rebuilt from a cursor row. getDataType reports 5.
 */
package com.heytap.statistics.data;

import android.database.Cursor;

/**
 * 存储异常的信息
 */
public class ExceptionBean extends StatisticBean {
    private long mEventTime;
    private String mException;
    private int mCount;
    private String mAppVersion;

    /**
     * A new bean starts with a count of 1, so a freshly created record counts one occurrence
     * rather than zero. Its strings start empty rather than null.
     */
    public ExceptionBean() {
        this.mEventTime = 0;
        this.mException = "";
        this.mCount = 1;
        this.mAppVersion = "";
    }

    /**
     * 游标转成Bean
     */
    public static ExceptionBean switchCursor2Bean(Cursor cursor) {
        // There is no null check, so the cursor must be non-null and on a row. Every default set
        // by the constructor is overwritten by the row values, including the count, so a stored
        // count of 3 comes back as 3.
        ExceptionBean bean = new ExceptionBean();

        String exception = cursor.getString(cursor.getColumnIndex("exception_body"));
        int count = cursor.getInt(cursor.getColumnIndex("exception_count"));
        long eventTime = cursor.getLong(cursor.getColumnIndex("exception_event_time"));
        String appVersion = cursor.getString(cursor.getColumnIndex("exception_app_version"));

        bean.setEventTime(eventTime);
        bean.setCount(count);
        bean.setException(exception);
        bean.setAppVersion(appVersion);

        long id = cursor.getLong(cursor.getColumnIndex("_id"));
        bean.setColId(id);

        return bean;
    }

    public String getAppVersion() {
        return mAppVersion;
    }

    public int getCount() {
        return mCount;
    }

    public long getEventTime() {
        return mEventTime;
    }

    public String getException() {
        return mException;
    }

    public void setAppVersion(String appVersion) {
        this.mAppVersion = appVersion;
    }

    public void setCount(int count) {
        this.mCount = count;
    }

    public void setEventTime(long eventTime) {
        this.mEventTime = eventTime;
    }

    public void setException(String exception) {
        this.mException = exception;
    }

    @Override
    public int getDataType() {
        return 5;
    }
}
