/*
 * Records upload balance counts for one channel over a start-to-end window: how many records were
 * posted, and how many succeeded and failed. Beans come either from a cursor row through
 * createBeanFromCursor or from code that fills the counts through the setters. convertToJsonObject
 * writes the six values out under the same keys as the cursor column names. getDataType reports
 * 1000.
 */
package com.heytap.statistics.data;

import android.database.Cursor;

import com.heytap.statistics.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class BalanceCountBean extends StatisticBean {
    private static final String TAG = "BalanceCountBean";

    /**
     * 统计开始时间
     */
    private long mStartTime;
    /**
     * 统计结束时间
     */
    private long mEndTime;
    /**
     * 上传条数
     */
    private long mPostCount;
    /**
     * 上传结果-成功数
     */
    private long mSuccessCount;
    /**
     * 上传结果-失败数
     */
    private long mFailCount;
    /**
     * 渠道
     */
    private String mChannel;

    /**
     * The full constructor, used when a stored row is read back.
     */
    public BalanceCountBean(long startTime, long endTime, long postCount, long successCount, long failCount, String channel) {
        mStartTime = startTime;
        mEndTime = endTime;
        mPostCount = postCount;
        mSuccessCount = successCount;
        mFailCount = failCount;
        mChannel = channel;
    }

    /**
     * Leaves the three counts at their default 0, so a window can be created first and its counts
     * filled in later through the setters.
     */
    public BalanceCountBean(long startTime, long endTime, String channel) {
        mStartTime = startTime;
        mEndTime = endTime;
        mChannel = channel;
    }

    public static BalanceCountBean createBeanFromCursor(Cursor cursor) {
        // A closed cursor also returns null, because reading columns from a closed cursor fails.
        if (cursor == null || cursor.isClosed()) {
            return null;
        }

        long startTime = cursor.getLong(cursor.getColumnIndex("start_time"));
        long endTime = cursor.getLong(cursor.getColumnIndex("end_time"));
        long postCount = cursor.getLong(cursor.getColumnIndex("post_count"));
        long successCount = cursor.getLong(cursor.getColumnIndex("success_count"));
        long failCount = cursor.getLong(cursor.getColumnIndex("fail_count"));
        String channel = cursor.getString(cursor.getColumnIndex("channel"));

        BalanceCountBean balanceCountBean = new BalanceCountBean(startTime, endTime, postCount, successCount, failCount, channel);

        long id = cursor.getLong(cursor.getColumnIndex("_id"));
        balanceCountBean.setColId(id);

        return balanceCountBean;
    }

    public JSONObject convertToJsonObject() {
        // The JSON keys match the column names read in createBeanFromCursor, such as start_time
        // and post_count, so a row and its JSON carry the same field names.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("start_time", mStartTime);
            jsonObject.put("end_time", mEndTime);
            jsonObject.put("post_count", mPostCount);
            jsonObject.put("success_count", mSuccessCount);
            jsonObject.put("fail_count", mFailCount);
            // A null channel leaves the channel key out entirely, because JSONObject.put with a
            // null value removes the mapping rather than storing null.
            jsonObject.put("channel", mChannel);
        } catch (JSONException e) {
            // On failure the object built so far is returned, so callers may get a partial object
            // rather than null.
            LogUtil.e(TAG, "convertToJsonObject error " + e);
        }
        return jsonObject;
    }

    public String getChannel() {
        return mChannel;
    }

    public long getEndTime() {
        return mEndTime;
    }

    public long getFailCount() {
        return mFailCount;
    }

    public long getPostCount() {
        return mPostCount;
    }

    public long getStartTime() {
        return mStartTime;
    }

    public long getSuccessCount() {
        return mSuccessCount;
    }

    public void setChannel(String channel) {
        mChannel = channel;
    }

    public void setEndTime(long endTime) {
        mEndTime = endTime;
    }

    public void setFailCount(long failCount) {
        mFailCount = failCount;
    }

    public void setPostCount(long postCount) {
        mPostCount = postCount;
    }

    public void setStartTime(long startTime) {
        mStartTime = startTime;
    }

    public void setSuccessCount(long successCount) {
        mSuccessCount = successCount;
    }

    @Override
    public int getDataType() {
        return 1000;
    }
}
