/*
 * Holds the ssoid and time of one special app start, plus the app id and row id kept by
 * StatisticBean. It can rebuild itself from a row of table_special_app_start.
 */
package com.heytap.statistics.data;

import android.database.Cursor;

/**
 * A start of the app on behalf of another app id (NearMeStatistics.onSpecialAppStart); uploaded
 * one record per request.
 */
public class SpecialAppStartBean extends StatisticBean {
    private String mSsoid;
    private String mTime;

    /**
     * The no-argument form sets both fields to "0", the same value AccountUtil gives when no ssoid
     * is stored.
     */
    public SpecialAppStartBean() {
        this.mSsoid = "0";
        this.mTime = "0";
    }

    public SpecialAppStartBean(String ssoid, String time) {
        this.mSsoid = ssoid;
        this.mTime = time;
    }

    /**
     * Reads columns by name, so the cursor must sit on a row of table_special_app_start; the row's
     * _id becomes colId.
     */
    public static SpecialAppStartBean switchCursor2Bean(Cursor cursor) {
        String ssoid = cursor.getString(cursor.getColumnIndex("special_app_start_ssoid"));
        String time = cursor.getString(cursor.getColumnIndex("special_app_start_time"));
        SpecialAppStartBean bean = new SpecialAppStartBean(ssoid, time);
        bean.setAppId(cursor.getInt(cursor.getColumnIndex("special_app_start_appId")));
        bean.setColId(cursor.getLong(cursor.getColumnIndex("_id")));
        return bean;
    }

    public String getSsoid() {
        return mSsoid;
    }

    public String getTime() {
        return mTime;
    }

    public void setSsoid(String ssoid) {
        this.mSsoid = ssoid;
    }

    public void setTime(String time) {
        this.mTime = time;
    }

    @Override
    public int getDataType() {
        return 7;
    }
}
