/*
 * Holds a feedback id and an optional log time window parsed from a JSON request.
 */
package com.customer.feedback.sdk.log;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * [log信息]
 */
public class LogRequest {

    /**
     * [用户反馈id]
     */
    private String fid;

    /**
     * [log开始时间]
     */
    private long logStartTime;

    /**
     * [log结束时间]
     */
    private long logEndTime;

    public String getFid() {
        return fid;
    }

    public long getLogEndTime() {
        return logEndTime;
    }

    public long getLogStartTime() {
        return logStartTime;
    }

    @Override
    public String toString() {
        // Renders as "[fid=a],[logStartTime=1],[logEndTime=2]".
        return "[fid=" + fid + "],[logStartTime=" + logStartTime + "],[logEndTime=" + logEndTime + "]";
    }

    public static LogRequest fromJson(String json) throws JSONException {
        // Null or empty input yields null rather than an exception.
        if (null == json || TextUtils.isEmpty(json)) {
            return null;
        }
        JSONObject jo = new JSONObject(json);
        LogRequest result = new LogRequest();
        // A missing fid throws JSONException. Absent times default to 0, which isTimeLegal treats
        // as not given.
        result.fid = jo.getString("fid");
        result.logStartTime = jo.optLong("logStartTime");
        result.logEndTime = jo.optLong("logEndTime");
        return result;
    }
}
