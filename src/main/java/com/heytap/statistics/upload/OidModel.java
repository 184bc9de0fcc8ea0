/*
 * Tracks this app's OID (an identifier with its ts value) along with timestamps for when it was
 * last registered and checked. The constructor loads the OID and ts from preferences.
 * excuteOidResponseData applies server replies: a registration reply stores a new OID, and a check
 * reply sets the in-memory validity flag. updateOid also saves two MD5 digests, one over device
 * info and one over the OID, so that verifyOid can later detect a changed device or an altered
 * stored OID. The isCheckExpired and isRegisterExpired methods compare preference timestamps
 * against fixed windows to decide when another request is due.
 */
package com.heytap.statistics.upload;

import android.content.Context;
import android.text.TextUtils;

import com.heytap.statistics.NearMeStatistics;
import com.heytap.statistics.storage.PreferenceHandler;
import com.heytap.statistics.util.LogUtil;
import com.heytap.statistics.util.MD5Util;
import com.heytap.statistics.util.SystemInfoUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class OidModel {
    private static final String TAG = "OidModel";
    /**
     * The windows work out to 7 days for a remote check, 1 day for a local check and 1 hour
     * between registrations, all in milliseconds.
     */
    private static final long EXPIRED_REMOTE_DURATION = 7 * 24 * 60 * 60 * 1000L;
    private static final long EXPIRED_LOCAL_DURATION = 24 * 60 * 60 * 1000L;
    private static final long EXPIRED_REG_DURATION = 60 * 60 * 1000L;
    /**
     * These salts are appended before hashing, so each digest only matches one computed the same
     * way in updateOid and verifyOid.
     */
    private static final String SALT1 = "af25d8770f03c820";
    private static final String SALT2 = "3a8f0554b2d4ea1e";
    public static final int VERIFY_OK = 100;
    public static final int VERIFY_FAIL_NOT_EXIST = 0;
    public static final int VERIFY_FAIL_DEVICE_INFO_CHANGED = 1;
    public static final int VERIFY_FAIL_OID_CHANGED = 2;
    public static final int VERIFY_FAIL_SERVER_CHECK = 3;

    private Context mContext;
    private String mOid = "";
    private String mTs = "";
    /**
     * Kept only in memory and starts true, so a 430 check result is lost when a new instance is
     * built.
     */
    private boolean mIsOidValid = true;

    OidModel(Context context) {
        this.mContext = context;
        // Both values default to "", and hasOid treats that as no OID.
        this.mOid = PreferenceHandler.getString(mContext,
                "oid_key", "");
        this.mTs = PreferenceHandler.getString(mContext,
                "ts_key", "");
    }

    /**
     * Returns true only for replies it acted on. A type 15 reply needs code 200 and a non-empty
     * "id". A type 16 reply needs code 200 or 430. getInt and getJSONObject throw JSONException
     * when a key is missing.
     */
    public boolean excuteOidResponseData(int type, JSONObject response) throws JSONException {
        LogUtil.d(TAG, "excuteOidResponseData: type = " + type);
        int code = response.getInt("code");
        if (type == 15) {
            //请求类型为注册
            if (code == 200) {
                JSONObject data = response.getJSONObject("data");
                LogUtil.d(TAG, "excuteOidResponseData: data = " + data.toString());
                String oid = data.getString("id");
                String ts = data.getString("ts");
                if (!TextUtils.isEmpty(oid)) {
                    updateOid(oid, ts);
                    // The OID and ts are saved locally before other components are told about the
                    // new OID.
                    NearMeStatistics.startUpdateOid(mContext, oid, ts);
                    setIsOidValid(true);
                    return true;
                }
            }
        } else if (type == 16) {
            //请求类型为校验
            if (code == 200) {//成功
                //设置oid有效
                setIsOidValid(true);
                //更新校验时间
                updateLastCheckTime(false);
                return true;
            } else if (code == 430) {
                //设置oid无效
                setIsOidValid(false);
                //更新校验时间
                updateLastCheckTime(false);
                return true;
            }
        }
        return false;
    }

    public long getLastCheckTime(boolean isLocal) {
        if (isLocal) {
            return PreferenceHandler.getLong(mContext, "last_check_time_local_key", 0L);
        } else {
            return PreferenceHandler.getLong(mContext, "last_check_time_key", 0L);
        }
    }

    public String getOid() {
        return mOid;
    }

    public String getTs() {
        return mTs;
    }

    public boolean hasOid() {
        return !TextUtils.isEmpty(mOid);
    }

    /**
     * The local branch stamps the current time before it returns. A first call made 25 hours after
     * the last stamp returns true, and an immediate second call returns false.
     */
    public boolean isCheckExpired(boolean isLocal) {
        long currentTime = System.currentTimeMillis();
        LogUtil.d(TAG, "isCheckExpired: currentTime = " + currentTime
                + ", isLocal = " + isLocal);
        long duration;
        if (isLocal) {
            long lastCheckTime = PreferenceHandler.getLong(mContext,
                    "last_check_time_local_key", 0L);
            LogUtil.d(TAG, "isCheckExpired: lastCheckTime = " + lastCheckTime);
            duration = currentTime - lastCheckTime;
            updateLastCheckTime(true);
            // A negative duration means the clock moved backwards, and it is treated as expired
            // rather than trusted.
            if (duration < 0 || duration > EXPIRED_LOCAL_DURATION) {
                return true;
            }
        } else {
            long lastCheckTime = PreferenceHandler.getLong(mContext,
                    "last_check_time_key", 0L);
            LogUtil.d(TAG, "isCheckExpired: lastCheckTime = " + lastCheckTime);
            duration = currentTime - lastCheckTime;
            if (duration < 0 || duration > EXPIRED_REMOTE_DURATION) {
                return true;
            }
        }
        return false;
    }

    public boolean isCurOidValid() {
        return mIsOidValid;
    }

    public boolean isRegisterExpired() {
        long lastRegTime = PreferenceHandler.getLong(mContext,
                "last_reg_time_key", 0L);
        long currentTime = System.currentTimeMillis();
        long duration = currentTime - lastRegTime;
        // With no stored registration time, lastRegTime is 0, so the duration is huge and
        // registration counts as expired.
        boolean result = duration < 0 || duration > EXPIRED_REG_DURATION;
        LogUtil.d(TAG, "isRegisterExpired: result = " + result);
        return result;
    }

    public void setIsOidValid(boolean isOidValid) {
        mIsOidValid = isOidValid;
    }

    public void updateLastCheckTime(boolean isLocal) {
        long currentTime = System.currentTimeMillis();
        if (isLocal) {
            PreferenceHandler.setLong(mContext,
                    "last_check_time_local_key", currentTime);
        } else {
            PreferenceHandler.setLong(mContext,
                    "last_check_time_key", currentTime);
        }
    }

    public void updateLastRegTime() {
        long currentTime = System.currentTimeMillis();
        PreferenceHandler.setLong(mContext,
                "last_reg_time_key", currentTime);
    }

    public void updateOid(String oid, String ts) {
        LogUtil.d(TAG, "updateOid start");
        mOid = oid;
        PreferenceHandler.setString(mContext,
                "oid_key", oid);
        mTs = ts;
        PreferenceHandler.setString(mContext,
                "ts_key", ts);

        // The device digest hashes the concatenation imei+model+board+SALT1, and verifyOid
        // recomputes it the same way.
        String imei = SystemInfoUtil.getImei(mContext);
        String model = SystemInfoUtil.getModel();
        String version = SystemInfoUtil.getBoard();
        String digest_1 = MD5Util.getMD5String(imei + model + version + SALT1);
        PreferenceHandler.setString(mContext, "digest_key_1", digest_1);
        String digest_2 = MD5Util.getMD5String(oid + SALT2);
        PreferenceHandler.setString(mContext, "digest_key_2", digest_2);

        //记录校验时间
        updateLastCheckTime(false);
    }

    /**
     * Returns VERIFY_OK, 1 or 2. When both digests differ, the OID check runs second and
     * overwrites the result, so the method returns 2.
     */
    public int verifyOid() {
        String imei = SystemInfoUtil.getImei(mContext);
        String model = SystemInfoUtil.getModel();
        String version = SystemInfoUtil.getBoard();
        int result = VERIFY_OK;
        //device info digest
        String digest_1_old = PreferenceHandler.getString(mContext, "digest_key_1", "");
        String digest_1_new = MD5Util.getMD5String(imei + model + version + SALT1);
        if (!TextUtils.equals(digest_1_old, digest_1_new)) {
            result = VERIFY_FAIL_DEVICE_INFO_CHANGED;
        }

        //oid digest
        String digest_2_old = PreferenceHandler.getString(mContext, "digest_key_2", "");
        // Uses the in-memory mOid, so changing the "oid_key" preference without also changing
        // "digest_key_2" is detected after reload.
        String digest_2_new = MD5Util.getMD5String(mOid + SALT2);
        if (!TextUtils.equals(digest_2_old, digest_2_new)) {
            result = VERIFY_FAIL_OID_CHANGED;
        }
        LogUtil.d(TAG, "verifyOid: result = " + result);
        return result;
    }
}
