/*
 * Base for stored statistic records: each keeps the row id it was read from and an app id that
 * stays Integer.MAX_VALUE until setAppId is called, while subclasses report their kind through
 * getDataType.
 */
package com.heytap.statistics.data;

public abstract class StatisticBean {
    private long mColId;
    private int mAppId = Integer.MAX_VALUE;

    public String getEventID() {
        return null;
    }

    public String getLogTag() {
        return null;
    }

    public int getAppId() {
        return this.mAppId;
    }

    public abstract int getDataType();

    public long getColId() {
        return this.mColId;
    }

    public void setAppId(int key) {
        this.mAppId = key;
    }

    public void setColId(long colId) {
        this.mColId = colId;
    }
}
