/*
 * Holds one stored page-visit record: a type string, a JSON body and an event time, rebuilt from a
 * database cursor row and reported as data type 3. switchCursor2Bean reads the row by column name,
 * parses the body and copies the row id into the inherited column id.
 */
package com.heytap.statistics.data;

import android.database.Cursor;

import com.heytap.statistics.util.LogUtil;

import org.json.JSONObject;

public class PageVisitBean extends StatisticBean {
    private JSONObject mBody;
    private long mTime;
    private String mType;

    public PageVisitBean() {
        this.mType = "";
        this.mBody = null;
        this.mTime = 0;
    }

    public PageVisitBean(String type, JSONObject body, long time) {
        this.mType = type;
        this.mBody = body;
        this.mTime = time;
    }

    /**
     * Returns null instead of a bean when the stored body is not valid JSON, after logging the
     * error, so callers must skip null results.
     */
    public static PageVisitBean switchCursor2Bean(Cursor c) {
        String type = c.getString(c.getColumnIndex("page_visit_type"));
        String body = c.getString(c.getColumnIndex("page_visit_body"));
        long time = c.getLong(c.getColumnIndex("page_visit_event_time"));
        JSONObject obj = null;
        try {
            obj = new JSONObject(body);
        } catch (Exception e) {
            LogUtil.e("com.android.statistics", e);
            return null;
        }
        PageVisitBean bean = new PageVisitBean(type, obj, time);
        // The row id is set only after parsing succeeds, so a row with a bad body yields no bean
        // at all.
        bean.setColId(c.getLong(c.getColumnIndex("_id")));
        return bean;
    }

    public JSONObject getBody() {
        return this.mBody;
    }

    @Override // com.heytap.statistics.data.StatisticBean
    public int getDataType() {
        return 3;
    }

    public long getEventTime() {
        return this.mTime;
    }

    public String getType() {
        return this.mType;
    }

    public void setBody(JSONObject body) {
        this.mBody = body;
    }

    public void setEventTime(long time) {
        this.mTime = time;
    }

    public void setType(String type) {
        this.mType = type;
    }
}
