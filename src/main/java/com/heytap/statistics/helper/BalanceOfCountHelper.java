/*
 * Keeps per-time-bucket tallies of upload attempts in the statistics database, grouped by upload
 * channel. A post time, read from the "head.postTime" field of a JSON payload or passed in
 * directly, is snapped to a bucket of length mBanlanceSpace measured from getZeroTime. Under a
 * lock, the matching row for that bucket and channel is fetched or created, its counters are
 * incremented, and it is written back. The bucket length is loaded from preferences at
 * construction and is replaced only when the gate in isNeedUpdateBS passes. One process-wide
 * instance holds the application context.
 */
package com.heytap.statistics.helper;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.heytap.statistics.data.BalanceCountBean;
import com.heytap.statistics.storage.PreferenceHandler;
import com.heytap.statistics.storage.StatisticsDBHandler;
import com.heytap.statistics.util.LogUtil;

import java.util.LinkedList;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class BalanceOfCountHelper {
    private static final String TAG = "BalanceOfCountHelper";

    /**
     * The static singleton keeps only the context chosen in init, which is the application context
     * rather than an activity.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile BalanceOfCountHelper sInstance = null;

    private static final Object LOCK_BALANCE = new Object();

    private Context mApplicationContext = null;

    /**
     * Bucket length in milliseconds, defaulting to 3,600,000 (one hour); init overwrites it with
     * the stored "banlance_space" value.
     */
    private long mBanlanceSpace = 60 * 60 * 1000;

    private BalanceOfCountHelper(Context context) {
        init(context);
    }

    /**
     * Double-checked locking on the volatile field creates one instance; any context passed after
     * the first call is ignored.
     */
    public static BalanceOfCountHelper getInstance(Context context) {
        if (sInstance == null) {
            synchronized (BalanceOfCountHelper.class) {
                if (sInstance == null) {
                    sInstance = new BalanceOfCountHelper(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * Returns 0 when the content is not JSON or lacks head.postTime, so such payloads are counted
     * in the bucket computed for time 0.
     */
    private long getPostTimeFromContent(String content) {
        long postTime = 0;
        try {
            JSONObject headInfo = new JSONObject(content).getJSONObject("head");
            postTime = headInfo.getLong("postTime");
        } catch (JSONException e) {
            Log.e(TAG, "saveBalanceCount() JSONException error: " + e);
        }
        return postTime;
    }

    private long[] getPostTimeRange(long postTimeMillis) {
        long[] postTimeRange = new long[2];
        long zeroTime = getZeroTime();
        LogUtil.d(TAG, "zero time = " + zeroTime);
        long banSpace = getBanSpace();
        // Integer division floors the offset to whole buckets: with banSpace 3,600,000 and
        // postTime = zeroTime + 5,400,000, the quotient is 1, giving [zeroTime + 3,600,000,
        // zeroTime + 7,200,000). For a postTime before zeroTime, Java division truncates toward
        // zero, so the start moves toward zeroTime. setBanSpaceIfNeed rejects non-positive
        // lengths.
        postTimeRange[0] = zeroTime + (postTimeMillis - zeroTime) / banSpace * banSpace;
        postTimeRange[1] = postTimeRange[0] + banSpace;
        return postTimeRange;
    }

    private long getZeroTime() {
        long dayMs = 24 * 60 * 60 * 1000;

        // start of the current day in the default time zone
        long zoneOffset = TimeZone.getDefault().getRawOffset();
        // Floors the current time to a multiple of 86,400,000 (whole UTC days) and subtracts the
        // raw offset, for example 28,800,000 for UTC+8. getRawOffset excludes daylight saving.
        long zeroTime = System.currentTimeMillis() / dayMs * dayMs - zoneOffset;
        return zeroTime;
    }

    private void init(Context context) {
        // An Application is already the app-wide context; any other context is swapped for its
        // application context before being stored in the singleton.
        if (!(context instanceof Application)) {
            context = context.getApplicationContext();
        }
        mApplicationContext = context;
        mBanlanceSpace = PreferenceHandler.getLong(mApplicationContext, "banlance_space", 60 * 60 * 1000);
    }

    /**
     * Rejects non-positive or unchanged values. When the stored check time is non-negative (0 by
     * default) and not after getZeroTime, it marks the stored time as -1 and allows the update.
     * When the stored time is -1, it records the current time and refuses the update, so the next
     * attempt waits until getZeroTime reaches that time.
     */
    private boolean isNeedUpdateBS(long banSpace) {
        if (banSpace <= 0 || banSpace == mBanlanceSpace) {
            return false;
        }
        long lastUpdateTime = PreferenceHandler.getLong(mApplicationContext, "last_check_ban_time", 0);
        if (lastUpdateTime >= 0) {
            long hasMsecondsAfterLastUpdate = getZeroTime() - lastUpdateTime;
            if (hasMsecondsAfterLastUpdate >= 0) {
                LogUtil.d(TAG, "isNeedUpdateBS: after a day");
                PreferenceHandler.setLong(mApplicationContext, "last_check_ban_time", -1);
                return true;
            }
        } else {
            PreferenceHandler.setLong(mApplicationContext, "last_check_ban_time", System.currentTimeMillis());
        }
        return false;
    }

    public long getBanSpace() {
        return mBanlanceSpace;
    }

    /**
     * A null or empty list from the database means there is nothing pending.
     */
    public boolean isNeedUploadBalanceData(Context context) {
       List<BalanceCountBean> list = StatisticsDBHandler.getBalanceCountList(context,System.currentTimeMillis());
        return list != null && list.size() > 0;
    }

    /**
     * A null payload records nothing at all, not even a failure.
     */
    public void saveBalanceCount(String content, int successCount, int terminal) {
        if (content == null) return;
        long postTime = getPostTimeFromContent(content);
        saveBalanceCount(postTime, successCount, terminal);
    }

    public void setBanSpaceIfNeed(long banSpace) {
        boolean isNeedUpdateBS = isNeedUpdateBS(banSpace);
        LogUtil.d(TAG, "setBanSpaceIfNeed: isNeedUpdateBS " + isNeedUpdateBS);
        if (isNeedUpdateBS) {
            mBanlanceSpace = banSpace;
            PreferenceHandler.setLong(mApplicationContext, "banlance_space", banSpace);
        }
    }

    /**
     * The list size counts as successes only when flag is true; otherwise the count is 0, which is
     * recorded as one failure.
     */
    public void saveBalanceCount(String content, LinkedList successPostList, int terminal, boolean flag) {
        if (content == null) return;
        long postTime = getPostTimeFromContent(content);
        int count = 0;
        if( flag && successPostList != null) {
            count = successPostList.size();
        }
        saveBalanceCount(postTime, count, terminal);
    }

    /**
     * Without a context nothing is recorded; init sets the context unless getApplicationContext
     * returned null.
     */
    public void saveBalanceCount(long postTimeMillis, int successCount, int terminal) {
        LogUtil.d(TAG, "saveBalanceCount start");
        if (mApplicationContext == null) return;
        long[] postTimeRange = getPostTimeRange(postTimeMillis);

        // The lock makes the read, increment and write one step for every caller in this process,
        // so concurrent saves to the same bucket don't lose counts.
        synchronized (LOCK_BALANCE) {
            BalanceCountBean balanceOfCount = StatisticsDBHandler.getBalanceCount(mApplicationContext,postTimeRange[0], postTimeRange[1], getChannelByUploadId(terminal));
            boolean isExist = balanceOfCount != null;
            if (balanceOfCount == null) {
                balanceOfCount = new BalanceCountBean(postTimeRange[0], postTimeRange[1], getChannelByUploadId(terminal));
            }

            // Post count adds items, while success and fail count calls. For a row with post 10,
            // success 2 and fail 1, successCount 5 gives 15/3/1, and successCount 0 gives 10/2/2.
            balanceOfCount.setPostCount(balanceOfCount.getPostCount() + successCount);
            balanceOfCount.setSuccessCount(balanceOfCount.getSuccessCount() + ((successCount > 0)?1:0));
            balanceOfCount.setFailCount(balanceOfCount.getFailCount() + (successCount <= 0 ? 1 : 0));
            if (isExist) {
                StatisticsDBHandler.updateBalanceCount(mApplicationContext, balanceOfCount);
            } else {
                StatisticsDBHandler.addBalanceCount(mApplicationContext, balanceOfCount);
            }
        }
        LogUtil.d(TAG, "saveBalanceCount finish");
    }

    /**
     * Upload ids 1 and 7 share one channel; any id not listed falls into "other".
     */
    private String getChannelByUploadId(int id) {
        String channelStr;
        switch (id) {
            case 1:
            case 7:
                channelStr = "client_start";
                break;
            case 10:
                channelStr = "os_uni_channel";
                break;
            case 9:
                channelStr = "sdk_log";
                break;
            case 4:
                channelStr = "kv_event";
                break;
            default:
                channelStr = "other";
                break;
        }
        return channelStr;
    }
}
