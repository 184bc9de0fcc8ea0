package com.heytap.statistics.upload;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.heytap.statistics.NearMeStatistics;
import com.heytap.statistics.crypto.AESUtil;
import com.heytap.statistics.helper.IntentHelper;
import com.heytap.statistics.helper.JsonObject;
import com.heytap.statistics.reflect.util.SystemPropertiesReflect;
import com.heytap.statistics.storage.PreferenceHandler;
import com.heytap.statistics.util.ApkInfoUtil;
import com.heytap.statistics.util.ConstantsUtil;
import com.heytap.statistics.util.LogUtil;
import com.heytap.statistics.util.StatisticsUtil;
import com.heytap.statistics.util.SystemInfoUtil;
import com.heytap.statistics.util.TimeInfoUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StrategyManager {
    private static final String COUNTRY_BLOCKED_INDICATOR = "country_blocked_indicator";
    /**
     * 一周
     */
    public static final long DEFAULT_CLEAR_PERIOD = 7 * 24 * 60 * 60 * 1000L;
    private static final String DEFAULT_CN_HOST_NAME = "cDefault";
    private static final String DEFAULT_EUROPE_HOST_NAME = "eDefault";
    private static final String DEFAULT_WX_HOST_NAME = "wDefault";
    private static final String KEY_UPLOAD_HOST = "uploadHost";
    private static final Object LOCK_OBJECT = new Object();
    /**
     * 12分钟
     */
    private static final long SMALLEST_NET_BLOCK_RETRY_TIME = 12 * 60 * 1000L;
    /**
     * 最长退避等待时长，1小时
     */
    private static final long NET_BLOCK_RETRY_TIME = 60 * 60 * 1000L;
    private static final String TAG = "StrategyManager";
    private static volatile StrategyManager mInstance;
    private int mAppPauseTimeout;
    private OidModel mOidModel;
    private boolean mIsEurope;
    private boolean mIsWxVersion;
    private String mHostName;
    /**
     * 上次网络受阻的时间戳
     */
    private long mLastNetBlockTime;
    private long mNetBlockRetryTime;
    private String mSecretKey;
    private int mSecretKeyID;
    private Context mContext;
    private boolean mIsSwitchOn = false;
    /**
     * 是否通过了CTA检测
     */
    private boolean mIsCtaCheckPass = true;
    private boolean mHasUploadHostConfig;
    private Set<String> mDataFilterSet = new HashSet();
    private Set<String> mRealTimeDataSet = new HashSet();
    private Set<String> mSpecialLogTagSet = new HashSet();
    private Set<String> mRegionFilterSet = new HashSet();

    private int mInfoNumLimit = 100;
    private int mDataKeepDuration = 128;
    private int mUploadPeriod = 5;
    private HashMap<Integer, Integer> mConfigUpdatePeriod = new HashMap();
    private boolean mIsUserExperienceToggleOn = false;


    private StrategyManager(Context context) {
        mContext = context.getApplicationContext();
        mDataFilterSet = PreferenceHandler.getStringSet(mContext, "data_filter", mDataFilterSet);
        mRealTimeDataSet = PreferenceHandler.getStringSet(mContext, "realtime_data", mRealTimeDataSet);
        mSpecialLogTagSet = PreferenceHandler.getStringSet(mContext, "special_logtag", mSpecialLogTagSet);
        mRegionFilterSet = PreferenceHandler.getStringSet(mContext, "regionFilter_new", mRegionFilterSet);
        mInfoNumLimit = PreferenceHandler.getInt(mContext, "limit", mInfoNumLimit);
        mUploadPeriod = PreferenceHandler.getInt(mContext, "uploadPeriod", mUploadPeriod);
        mConfigUpdatePeriod.put(13, PreferenceHandler.getInt(mContext, "dataConfigUpdatePeriod", 12));
        mConfigUpdatePeriod.put(14, PreferenceHandler.getInt(mContext, "globalConfigUpdatePeriod", 12));
        mConfigUpdatePeriod.put(12, PreferenceHandler.getInt(mContext, "keyConfigUpdatePeriod", 12));
        mDataKeepDuration = PreferenceHandler.getInt(mContext, "keepDataDuration", mDataKeepDuration);
        mLastNetBlockTime = PreferenceHandler.getLong(mContext, "last_net_block_time", 0L);
        String skInSp = PreferenceHandler.getString(mContext, "sk", "");
        if (!TextUtils.isEmpty(skInSp)) {
            mSecretKey = new AESUtil("YOUR_AES_KEY_16B").decrypt(skInSp);
        }
        mSecretKeyID = PreferenceHandler.getInt(mContext, "sk_id", 0);
        mAppPauseTimeout = PreferenceHandler.getInt(mContext, "appPauseTimeout", this.mAppPauseTimeout);
        mHostName = PreferenceHandler.getString(mContext, "hostName", "");
        mHasUploadHostConfig = PreferenceHandler.getBoolean(mContext, "has_multi_upload_host_config", false);
        mIsUserExperienceToggleOn = getUserExperienceToggleOnFromSystem(mContext);
        PackageManager packageManager = mContext.getPackageManager();
        mIsEurope = packageManager.hasSystemFeature(ConstantsUtil.IS_EUROPE_PROPERTIES);
        this.mIsWxVersion = packageManager.hasSystemFeature(ConstantsUtil.IS_WX_PROPERTIES) || !"CN".equals(SystemInfoUtil.getRegion(context));
        Log.i(TAG, String.format("init mIsEurope = %s, mIsWxVersion = %s", new Object[]{Boolean.valueOf(mIsEurope), Boolean.valueOf(mIsWxVersion)}));
        if (!StatisticsUtil.isAboveAndroidQ()) {
            this.mOidModel = new OidModel(mContext);
        }
    }

    private String createNewFilter(int appID, String logTag, String eventID) {
        StringBuilder sb = new StringBuilder();
        sb.append(appID);
        sb.append("\u0001");
        sb.append(logTag);
        sb.append("\u0001");
        sb.append(eventID);
        return sb.toString();
    }

    private String createOldFilter(String logTag, String eventID) {
        StringBuilder sb = new StringBuilder();
        sb.append(logTag);
        sb.append("\u0001");
        sb.append(eventID);
        return sb.toString();
    }

    private void dealUploadHostName(JsonObject jsonObject) throws JSONException {
        JsonObject uploadHostObj;
        String strEUHost = null;
        if (jsonObject.isEmpty(KEY_UPLOAD_HOST)) {
            mHasUploadHostConfig = false;
        } else {
            mHasUploadHostConfig = true;
            uploadHostObj = JsonObject.create(new JSONObject(jsonObject.getString(KEY_UPLOAD_HOST)));
            String region = SystemInfoUtil.getRegion(mContext);
            if (!TextUtils.isEmpty(region)) {
                JSONArray array = uploadHostObj.getJSONArray(region.toUpperCase());
                if (array != null && array.length() > 0) {
                    strEUHost = array.getString(0);
                }
                if (TextUtils.isEmpty(strEUHost)) {
                    strEUHost = uploadHostObj.getString(mIsEurope ? DEFAULT_EUROPE_HOST_NAME : mIsWxVersion ? DEFAULT_WX_HOST_NAME : DEFAULT_CN_HOST_NAME);
                }
            }
        }
        if (!TextUtils.isEmpty(strEUHost) || mIsEurope || mIsWxVersion) {
            mHostName = strEUHost;
        } else {
            mHostName = jsonObject.getString("hostName");
        }
        PreferenceHandler.setBoolean(mContext, "has_multi_upload_host_config", mHasUploadHostConfig);
    }

    public static StrategyManager getInstance(Context context) {
        if (mInstance == null) {
            synchronized (StrategyManager.class) {
                if (mInstance == null) {
                    mInstance = new StrategyManager(context);
                }
            }
        }
        return mInstance;
    }

    private boolean getUserExperienceToggleOnFromSystem(Context context) {
        int switchValue;
        boolean toggleOn = true;
        try {
            switchValue = Settings.System.getInt(context.getContentResolver(), ConstantsUtil.CTA_PROPERTIES, 1);
        } catch (Exception e) {
            switchValue = 1;
            StringBuilder sb = new StringBuilder();
            sb.append("getUserExperienceToggleOnFromSystem Exception: ");
            sb.append(e);
            LogUtil.e(TAG, sb.toString());
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append("NetHelper-getUserExperienceToggleOnFromSystem val:");
        if (switchValue != 1) {
            toggleOn = false;
        }
        sb2.append(toggleOn);
        LogUtil.d(TAG, sb2.toString());
        if (switchValue != 1) {
            return false;
        }
        return true;
    }

    private int isCommonDataNeeded(int appID, String logTag, String eventID) {
        if (mDataFilterSet.isEmpty()) {
            LogUtil.d(TAG, "data config is empty, isCommonDataNeeded false");
            return -1;
        }
        String oldFilter = createOldFilter(logTag, eventID);
        String newFilter = createNewFilter(appID, logTag, eventID);
        synchronized (LOCK_OBJECT) {
            if (mDataFilterSet.contains(oldFilter) || mDataFilterSet.contains(newFilter)) {
                LogUtil.d(TAG, "isCommonDataNeeded return true");
                return 1;
            }
            return 0;
        }
    }

    private boolean isForeignDataNeeded(int prior) {
        synchronized (LOCK_OBJECT) {
            if (mRegionFilterSet.isEmpty()) {
                LogUtil.d(TAG, "region config is empty, isForeignDataNeeded true");
                return true;
            }
            return !this.mRegionFilterSet.contains(SystemInfoUtil.getRegion(mContext));
        }
    }

    private void updateBalSpace(long interval) {
        if (interval > 0) {
            IntentHelper.notifyUpdateBalSpace(mContext, interval);
        }
    }

    public int getAppPauseTimeout() {
        return this.mAppPauseTimeout;
    }

    public String getCommonType(String logTag) {
        LogUtil.d(TAG, "getType logTag: " + logTag);
        StringBuilder sb = new StringBuilder();
        sb.append("common");
        synchronized (LOCK_OBJECT) {
            if (mSpecialLogTagSet.contains(logTag)) {
                sb.append(logTag);
            } else {
                sb.append("0");
            }
        }
        LogUtil.d(TAG, "getType result: " + sb.toString());
        return sb.toString();
    }

    public int getConfigUpdatePeriod(int type) {
        if (mConfigUpdatePeriod.containsKey(type)) {
            return mConfigUpdatePeriod.get(type).intValue();
        }
        return 12;
    }

    public Set<String> getDataFilterSet() {
        return mDataFilterSet;
    }

    public long getDataKeepDuration() {
        return ((long) mDataKeepDuration) * 60 * 60 * 1000;
    }

    public String getHostName() {
        return mHostName;
    }

    public int getInfoNumLimit() {
        return mInfoNumLimit;
    }

    public OidModel getOidModel() {
        return mOidModel;
    }

    public String getSecretKey() {
        return mSecretKey;
    }

    public int getSecretKeyID() {
        return mSecretKeyID;
    }

    public int getUploadPeriod() {
        return mUploadPeriod;
    }

    public boolean hasUploadHostConfig() {
        return mHasUploadHostConfig;
    }

    public boolean isCtaCheckPass() {
        return mIsCtaCheckPass;
    }

    /**
     * 根据 appID ，prior , logTag ，eventID 获取是否需要的数据
     *
     * @param appID    appID
     * @param prior    prior
     * @param logTag   logTag
     * @param eventID  eventID
     * @return 1 需要，0 不需要，-1 数据配置为空
     */
    public int isDataNeeded(int appID, int prior, String logTag, String eventID) {
        int result;
        if (appID == Integer.MAX_VALUE) {
            appID = ApkInfoUtil.getAppCode(mContext);
        }
        if (this.mIsWxVersion && !isForeignDataNeeded(prior)) {
            LogUtil.d(TAG, String.format("isDataNeeded: false, appId: %s, type: %s, logTag: %s, eventID: %s, Region Forbid", new Object[]{Integer.valueOf(appID), Integer.valueOf(prior), logTag, eventID}));
            return 0;
        } else if (prior == 1 || prior == 3 || prior == 4 || prior == 5 || prior == 17) {
            result = 1;
        } else if (prior == 2) {
            result = 0;
        } else {
            switch (prior) {
                case 8:
                    result = 0;
                    break;
                case 10:
                case 11:
                    result = isCommonDataNeeded(appID, logTag, eventID);
                    break;
                default:
                    result = 1;
                    break;
            }
        }
        LogUtil.d(TAG, String.format("isDataNeeded: %s, appId: %s, type: %s, logTag: %s, eventID: %s", new Object[]{Integer.valueOf(result), Integer.valueOf(appID), Integer.valueOf(prior), logTag, eventID}));
        return result;
    }

    public boolean isEnableUploadIfNetBlock() {
        if (TimeInfoUtil.getCurrentTime() - mLastNetBlockTime < mNetBlockRetryTime) {
            return false;
        }
        setLastNetBlockTime(0);
        return true;
    }

    public boolean isEurope() {
        return mIsEurope;
    }

    public boolean isOldVersion() {
        String otaVersion = SystemPropertiesReflect.get("ro.build.version.ota");
        StringBuilder sb = new StringBuilder();
        sb.append("DeviceVersion:");
        sb.append(otaVersion);
        LogUtil.d(TAG, sb.toString());
        if (otaVersion.contains("L")) {
            LogUtil.d(TAG, "isOldVersion:true");
            return true;
        }
        LogUtil.d(TAG, "isOldVersion:false");
        return false;
    }

    public boolean isRealTimeData(int appID, String logTag, String eventID) {
        String oldFilter = createOldFilter(logTag, eventID);
        String newFilter = createNewFilter(appID, logTag, eventID);
        synchronized (LOCK_OBJECT) {
            if (mRealTimeDataSet.contains(oldFilter)) {
                return true;
            } else if (mRealTimeDataSet.contains(newFilter)) {
                return true;
            } else {
                return false;
            }
        }
    }

    public boolean isSwitchOn() {
        boolean switchOn;
        synchronized (LOCK_OBJECT) {
            switchOn = mIsSwitchOn;
        }
        return switchOn;
    }

    public boolean isUserExperienceToggleOn(Context context, boolean isRefresh) {
        if (isRefresh) {
            this.mIsUserExperienceToggleOn = getUserExperienceToggleOnFromSystem(context);
        }
        StringBuilder sb = new StringBuilder();
        sb.append("isUserExperienceToggleOn: result = ");
        sb.append(mIsUserExperienceToggleOn);
        LogUtil.d(TAG, sb.toString());
        return mIsUserExperienceToggleOn;
    }

    public boolean isWxVersion() {
        return mIsWxVersion;
    }

    public void setCtaCheckPass(boolean val) {
        mIsCtaCheckPass = val;
    }

    public void setHasUploadHostConfig(boolean hasUploadHostConfig) {
        this.mHasUploadHostConfig = hasUploadHostConfig;
    }

    public void setHostName(String hostName) {
        this.mHostName = hostName;
    }

    public void setIsSwitchOn(boolean isOn) {
        synchronized (LOCK_OBJECT) {
            mIsSwitchOn = isOn;
        }
    }

    public void setLastNetBlockTime(long time) {
        this.mLastNetBlockTime = time;
        PreferenceHandler.setLong(mContext, "last_net_block_time", this.mLastNetBlockTime);
        if (time > 0 && mNetBlockRetryTime == 0) {
            mNetBlockRetryTime = ((long) (Math.random() * 2880000)) + SMALLEST_NET_BLOCK_RETRY_TIME;
            StringBuilder sb = new StringBuilder();
            sb.append("重试时间mNetBlockRetryTime = ");
            sb.append(mNetBlockRetryTime);
            LogUtil.d(TAG, sb.toString());
        }
    }

    public void updateDataConfigs(JSONObject response) throws JSONException {
        synchronized (LOCK_OBJECT) {
            Set<String> specialLogTagSet = new HashSet();
            Set<String> realtimeDataSet = new HashSet();
            Set<String> dataFilterSet = new HashSet();
            JsonObject jsonObject = JsonObject.create(response);
            String checkSum = jsonObject.getString("checksum");
            JSONArray eventsArray = jsonObject.getJSONArray("events");
            JsonObject jsonObject2 = null;
            JSONObject ruleObj = jsonObject.getJSONObject("rules");
            if (ruleObj != null) {
                jsonObject2 = JsonObject.create(ruleObj);
            }
            for (int eventIndex = 0; eventIndex < eventsArray.length(); eventIndex++) {
                JsonObject eventJson = JsonObject.create(eventsArray.getJSONObject(eventIndex));
                String appID = eventJson.getString("appID");
                JsonObject ruleObjJson = null;
                if (jsonObject2 != null) {
                    JSONObject appRuleObj = jsonObject2.getJSONObject(appID);
                    if (appRuleObj != null) {
                        ruleObjJson = JsonObject.create(appRuleObj);
                    }
                }
                JSONArray appIDArray = null;
                if (ruleObjJson != null) {
                    appIDArray = ruleObjJson.getJSONArray("APP");
                }
                if (appIDArray != null) {
                    boolean appForbid = false;
                    for (int appIDBlackIndex = 0; appIDBlackIndex < appIDArray.length(); appIDBlackIndex++) {
                        JsonObject appIDForbid = JsonObject.create(appIDArray.getJSONObject(appIDBlackIndex));
                        // "-1" blocks every app
                        if (appID.equals(appIDForbid.getString("appid")) || "-1".equals(appIDForbid.getString("appid"))) {
                            LogUtil.d(TAG, "blocked by appid blacklist" + appIDForbid.toString());
                            appForbid = true;
                            break;
                        }
                    }
                    if (appForbid) {
                        continue;
                    }
                }
                JSONArray businessesArray = eventJson.getJSONArray("businesses");
                JSONArray evCateArray = ruleObjJson != null ? ruleObjJson.getJSONArray("EVCate") : null;
                for (int businessesIndex = 0; businessesIndex < businessesArray.length(); businessesIndex++) {
                    JsonObject businessJson = JsonObject.create(businessesArray.getJSONObject(businessesIndex));
                    String evCate = businessJson.getString("evcate");
                    if (evCateArray != null) {
                        boolean evCateForbidden = false;
                        for (int evCateIndex = 0; evCateIndex < evCateArray.length(); evCateIndex++) {
                            JsonObject evCateForbid = JsonObject.create(evCateArray.getJSONObject(evCateIndex));
                            if (evCate.equals(evCateForbid.getString("evcate")) && appID.equals(evCateForbid.getString("appid"))) {
                                LogUtil.d(TAG, "blocked by evcate blacklist" + evCateForbid.toString());
                                evCateForbidden = true;
                                break;
                            }
                        }
                        if (evCateForbidden) {
                            continue;
                        }
                    }
                    if (businessJson.getInt("store_type") == 1) {
                        specialLogTagSet.add(evCate);
                    }
                    JSONArray eventTrackingsArray = businessJson.getJSONArray("eventTrackings");
                    JSONArray evIDArray = ruleObjJson != null ? ruleObjJson.getJSONArray("EVID") : null;
                    for (int i = 0; i < eventTrackingsArray.length(); i++) {
                        JsonObject eventTrackingsJson = JsonObject.create(eventTrackingsArray.getJSONObject(i));
                        int trigger = eventTrackingsJson.getInt("trigger");
                        String evID = eventTrackingsJson.getString("evid");
                        if (evIDArray != null) {
                            boolean needForbid = false;
                            for (int evIDIndex = 0; evIDIndex < evIDArray.length(); evIDIndex++) {
                                JsonObject evIDForbid = JsonObject.create(evIDArray.getJSONObject(evIDIndex));
                                if (evID.equals(evIDForbid.getString("evid")) && evCate.equals(evIDForbid.getString("evcate")) && appID.equals(evIDForbid.getString("appid"))) {
                                    LogUtil.d(TAG, "blocked by EVID blacklist" + evIDForbid.toString());
                                    needForbid = true;
                                    break;
                                }
                            }
                            if (needForbid) {
                                continue;
                            }
                        }
                        StringBuilder sb = new StringBuilder();
                        sb.append(appID);
                        sb.append("\u0001");
                        sb.append(evCate);
                        sb.append("\u0001");
                        sb.append(evID);
                        dataFilterSet.add(sb.toString());
                        if (trigger == 0) {
                            realtimeDataSet.add(sb.toString());
                        }
                    }
                }
            }
            if (dataFilterSet.isEmpty()) {
                LogUtil.d(TAG, "insert a fake data to indicate dcs has received config successfully");
                dataFilterSet.add(COUNTRY_BLOCKED_INDICATOR);
            }
            StringBuilder sb2 = new StringBuilder();
            sb2.append("updateDataConfigs end dataFilterSet: ");
            sb2.append(dataFilterSet);
            sb2.append(", realTimeDataSet: ");
            sb2.append(realtimeDataSet);
            sb2.append(", mSpecialAppIDSet: , specialLogTagSet: ");
            sb2.append(specialLogTagSet);
            LogUtil.d(TAG, sb2.toString());
            PreferenceHandler.setStringSet(mContext, "data_filter", dataFilterSet);
            PreferenceHandler.setStringSet(mContext, "realtime_data", realtimeDataSet);
            PreferenceHandler.setStringSet(mContext, "special_logtag", specialLogTagSet);
            PreferenceHandler.setString(mContext, "config_checksum13", checkSum);
            mSpecialLogTagSet = specialLogTagSet;
            mRealTimeDataSet = realtimeDataSet;
            mDataFilterSet = dataFilterSet;
        }
    }

    public void updateGlobalConfig(JSONObject response) throws JSONException {
        JsonObject jsonResponse = JsonObject.create(response);
        String checkSum = jsonResponse.getString("checksum");
        JsonObject jsonObject = JsonObject.create(jsonResponse.getJSONObject("conf"));
        LogUtil.d(TAG, "updateGlobalConfig config: " + jsonObject);
        mUploadPeriod = jsonObject.getInt("uploadPeriod");
        mAppPauseTimeout = jsonObject.getInt("appPauseTimeout");
        mDataKeepDuration = jsonObject.getInt("keepDataDuration");
        mInfoNumLimit = jsonObject.getInt("limit");
        int getDataConfigUpdatePeriod = jsonObject.getInt("dataConfigUpdatePeriod");
        int getGlobalConfigUpdatePeriod = jsonObject.getInt("globalConfigUpdatePeriod");
        int getKeysUpdatePeriod = jsonObject.getInt("keyConfigUpdatePeriod");
        dealUploadHostName(jsonObject);
        updateBalSpace(jsonObject.getLong("interval"));
        synchronized (LOCK_OBJECT) {
            mConfigUpdatePeriod.put(13, getDataConfigUpdatePeriod);
            mConfigUpdatePeriod.put(14, getGlobalConfigUpdatePeriod);
            mConfigUpdatePeriod.put(12, getKeysUpdatePeriod);
            Set<String> region_new = new HashSet();
            String regionFilter = jsonObject.getString("regionFilter");
            if (!TextUtils.isEmpty(regionFilter)) {
                String[] regionArray = regionFilter.split("&");
                if (regionArray.length > 0) {
                    region_new.addAll(Arrays.asList(regionArray));
                }
                PreferenceHandler.setStringSet(mContext, "regionFilter_new", region_new);
                mRegionFilterSet = region_new;
            }
        }
        PreferenceHandler.setInt(mContext, "uploadPeriod", mUploadPeriod);
        PreferenceHandler.setInt(mContext, "appPauseTimeout", mAppPauseTimeout);
        PreferenceHandler.setInt(mContext, "dataConfigUpdatePeriod", getDataConfigUpdatePeriod);
        PreferenceHandler.setInt(mContext, "globalConfigUpdatePeriod", getGlobalConfigUpdatePeriod);
        PreferenceHandler.setInt(mContext, "keyConfigUpdatePeriod", getKeysUpdatePeriod);
        PreferenceHandler.setString(mContext, "hostName", mHostName);
        PreferenceHandler.setInt(mContext, "keepDataDuration", mDataKeepDuration);
        PreferenceHandler.setInt(mContext, "limit", mInfoNumLimit);
        PreferenceHandler.setString(mContext, "config_checksum14", checkSum);
    }

    public void updateKeyConfig(JSONObject response) throws JSONException {
        JsonObject json = JsonObject.create(response);
        String checkSum = json.getString("checksum");
        mSecretKeyID = json.getInt("secretKeyID");
        mSecretKey = json.getString("secretKey");
        PreferenceHandler.setString(mContext, "config_checksum12", checkSum);
        PreferenceHandler.setInt(mContext, "sk_id", mSecretKeyID);
        if (!TextUtils.isEmpty(mSecretKey)) {
            byte[] encryptedResult = new AESUtil("YOUR_AES_KEY_16B").encrypt(mSecretKey.getBytes());
            String skToStore = new String(Base64.encode(encryptedResult, 0));
            if (!TextUtils.isEmpty(skToStore)) {
                PreferenceHandler.setString(mContext, "sk", skToStore);
            }
            NearMeStatistics.startUpdateKeys(mContext, mSecretKey, mSecretKeyID);
        }
    }

    public void updateSecretKeys(String secretKey, int secretKeyID) {
        if (!TextUtils.isEmpty(secretKey) && secretKeyID != 0) {
            LogUtil.d(TAG, "updateSecretKeys in upload process");
            mSecretKey = secretKey;
            mSecretKeyID = secretKeyID;
        }
    }
}
