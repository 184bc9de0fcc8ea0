/*
 * Pairs an ssoid string with an app-start time string, both kept as text, and rebuilds the pair
 * from a cursor row.
 */
package com.heytap.statistics.data;

import android.database.Cursor;

/**
 * ssoid和appstart出现时间
 */
public class AppStartBean extends StatisticBean {
    private String mSsoid;
    private String mTime;

    /**
     * Both fields default to the string "0" rather than null.
     */
    public AppStartBean() {
        this.mSsoid = "0";
        this.mTime = "0";
    }

    /**
     * 游标转成Bean
     */
    public static AppStartBean switchCursor2Bean(Cursor cursor) {
        // There is no null check, so the cursor must be non-null and positioned on a row. The time
        // column is read as text, not as a long.
        String ssoid = cursor.getString(cursor.getColumnIndex("app_start_ssoid"));
        String time = cursor.getString(cursor.getColumnIndex("app_start_time"));
        AppStartBean bean = new AppStartBean(ssoid, time);

        long id = cursor.getLong(cursor.getColumnIndex("_id"));
        bean.setColId(id);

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

    public AppStartBean(String ssoid, String time) {
        this.mSsoid = ssoid;
        this.mTime = time;
    }

    @Override
    public int getDataType() {
        return 1;
    }
}
