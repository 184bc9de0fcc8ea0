package com.heytap.statistics.provider;

import android.content.Context;
import android.text.TextUtils;

import com.heytap.statistics.data.AppLogBean;
import com.heytap.statistics.data.AppStartBean;
import com.heytap.statistics.data.BalanceCountBean;
import com.heytap.statistics.data.BaseEventBean;
import com.heytap.statistics.data.CommonBean;
import com.heytap.statistics.data.DownloadActionBean;
import com.heytap.statistics.data.ExceptionBean;
import com.heytap.statistics.data.PageVisitBean;
import com.heytap.statistics.data.SpecialAppStartBean;
import com.heytap.statistics.data.UserActionBean;
import com.heytap.statistics.storage.PreferenceHandler;
import com.heytap.statistics.upload.StrategyManager;
import com.heytap.statistics.util.AccountUtil;
import com.heytap.statistics.util.ApkInfoUtil;
import com.heytap.statistics.util.CollectionUtils;
import com.heytap.statistics.util.IdentifierManager;
import com.heytap.statistics.util.LogUtil;
import com.heytap.statistics.util.NetInfoUtil;
import com.heytap.statistics.util.StatisticsUtil;
import com.heytap.statistics.util.SystemInfoUtil;
import com.heytap.statistics.util.TimeInfoUtil;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonProvider implements PackJsonKey {
    private static final String TAG = "JsonProvider";

    public static String packUserAction(Context context, List<UserActionBean> userActionBeans) {
        JSONObject logObj = null;
        if (userActionBeans != null && !userActionBeans.isEmpty()) {
            logObj = new JSONObject();
            try {
                logObj.put("head", getOtherChannelHead(context));
                logObj.put("body", getUserActionBody(userActionBeans));
            } catch (Exception e) {
                LogUtil.e("logTag", e);
            }
        }
        return logObj == null ? null : logObj.toString();
    }

    public static String packAppLog(Context context, List<AppLogBean> appLogBeans) {
        JSONObject logObj = null;
        if (appLogBeans != null && !appLogBeans.isEmpty()) {
            logObj = new JSONObject();
            try {
                logObj.put("head", getOtherChannelHead(context));
                logObj.put("body", getApplogBody(appLogBeans));
            } catch (Exception e) {
                LogUtil.e("logTag", e);
            }
        }
        return logObj == null ? null : logObj.toString();
    }

    public static String packBaseEvent(Context context, int appCode, List<BaseEventBean> baseEventBeans) {
        JSONObject logObj = null;
        if (baseEventBeans != null && !baseEventBeans.isEmpty()) {
            logObj = new JSONObject();
            try {
                logObj.put("head", getOtherChannelHead(context, appCode));
                logObj.put("body", getBaseEventBody(baseEventBeans));
            } catch (Exception e) {
                LogUtil.e("logTag", e);
            }
        }
        return logObj == null ? null : logObj.toString();
    }

    public static String packPageVisit(Context context, List<PageVisitBean> pageVisitBeans) {
        JSONObject logObj = null;
        if (pageVisitBeans != null && !pageVisitBeans.isEmpty()) {
            logObj = new JSONObject();
            try {
                logObj.put("head", getOtherChannelHead(context));
                logObj.put("body", getPageVisitBody(pageVisitBeans));
            } catch (Exception e) {
                LogUtil.e("logTag", e);
            }
        }
        return logObj == null ? null : logObj.toString();
    }

    public static String packAppStart(Context context, List<AppStartBean> appStartBeans) {
        JSONObject logObj = null;
        if (appStartBeans != null && !appStartBeans.isEmpty()) {
            logObj = new JSONObject();
            try {
                logObj.put("head", getOtherChannelHead(context));
                logObj.put("body", getAppStartBody(appStartBeans));
            } catch (Exception e) {
                LogUtil.e("logTag", e);
            }
        }
        return logObj == null ? null : logObj.toString();
    }

    public static String packException(Context context, List<ExceptionBean> exceptionBeans) {
        JSONObject logObj = null;
        if (exceptionBeans != null && !exceptionBeans.isEmpty()) {
            logObj = new JSONObject();
            try {
                logObj.put("head", getOtherChannelHead(context));
                logObj.put("body", getExceptionBody(context, exceptionBeans));
            } catch (Exception e) {
                LogUtil.e("logTag", e);
            }
        }
        return logObj == null ? null : logObj.toString();
    }

    public static String packDownloadAction(Context context, List<DownloadActionBean> downloadActionBeans) {
        JSONObject logObj = null;
        if (downloadActionBeans != null && !downloadActionBeans.isEmpty()) {
            logObj = new JSONObject();
            try {
                logObj.put("head", getOtherChannelHead(context));
                logObj.put("body", getDownloadActionBody(downloadActionBeans));
                LogUtil.e("XXXXXXX", "head__" + getOtherChannelHead(context).toString());
                LogUtil.e("XXXXXXX", "body__" + getDownloadActionBody(downloadActionBeans).toString());
            } catch (Exception e) {
                LogUtil.e("logTag", e);
            }
        }
        return logObj == null ? null : logObj.toString();
    }

    public static String packCommonInfo(Context context, List<CommonBean> mCommonBeans) {

        LogUtil.d(TAG, "packCommonInfo begin");
        JSONObject object = new JSONObject();
        JSONArray bodyJsonArray = new JSONArray();
        try {
            for (CommonBean lb : mCommonBeans) {
                JSONObject logObj = new JSONObject(lb.getBody());
                bodyJsonArray.put(logObj);
            }
            object.put("head", getCommonChannelHead(context));
            object.put("body", bodyJsonArray);

        } catch (JSONException e) {
            LogUtil.e(TAG, e);
            return null;
        }
        return object.toString();
    }

    public static String packConfigRequest(Context context, int appCode, String configChecksum) {
        JSONObject object = new JSONObject();
        try {
            object.put("checksum", configChecksum);
        } catch (JSONException e) {
            LogUtil.e(TAG, "JSONException: " + e);
        }
        return object.toString();
    }

    public static String packSpecialAppStart(Context context, SpecialAppStartBean appStartBean) {
        if (appStartBean == null) {
            return null;
        }

        JSONObject specialAppStartJsonObject = new JSONObject();
        try {
            specialAppStartJsonObject.put("head", getSpecialAppStartHeaderObject(context, appStartBean));
            specialAppStartJsonObject.put("body", getSpecialAppStartBody(appStartBean));
        } catch (Exception e) {
            LogUtil.e("logTag", e);
        }
        return specialAppStartJsonObject.toString();
    }

    public static String packOidRequest(Context context, int reason) {
        JSONObject object = new JSONObject();
        try {
            if (reason == 15) {
                object.put("imei", SystemInfoUtil.getImei(context));
                object.put("appId", String.valueOf(ApkInfoUtil.getAppCode(context)));
                JSONObject info = new JSONObject();
                info.put("model", SystemInfoUtil.getModel());
                info.put("board", SystemInfoUtil.getBoard());
                object.put("info", info);
            } else if (reason == 16) {
                object.put("id", StrategyManager.getInstance(context).getOidModel().getOid());
                object.put("ts", StrategyManager.getInstance(context).getOidModel().getTs());
            }
        } catch (JSONException e) {
            LogUtil.e(TAG, "JSONException: " + e);
        }
        return object.toString();
    }

    public static String getBalCountRequest(Context context, List<BalanceCountBean> balanceCountBeans) {
        JSONObject balCountRequestJson = null;
        if (balanceCountBeans != null && !balanceCountBeans.isEmpty()) {
            balCountRequestJson = new JSONObject();
            JSONArray bodyObject = new JSONArray();
            try {
                for (BalanceCountBean balanceCountBean : balanceCountBeans) {
                    bodyObject.put(balanceCountBean.convertToJsonObject());
                }
                balCountRequestJson.put("head", getCommonChannelHead(context));
                balCountRequestJson.put("body", bodyObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return balCountRequestJson == null ? null : balCountRequestJson.toString();
    }

    private static Object getSpecialAppStartHeaderObject(Context context, SpecialAppStartBean specialAppStartBean) {
        JSONObject headerObject = null;
        try {
            headerObject = getCommonHead(context);
            headerObject.put("romVersion", "");
            headerObject.remove("androidVersion");
            headerObject.put("carrier", SystemInfoUtil.getCarrierName(context));
            headerObject.put("appId", specialAppStartBean.getAppId());
            headerObject.put("ssoid", AccountUtil.getSsoId(context));
            headerObject.put("clientTime", String.valueOf(TimeInfoUtil.getCurrentTime()));
            headerObject.put("appVersion", ApkInfoUtil.getVersionName(context));
        } catch (JSONException e) {
            LogUtil.e("logTag", e);
        }
        return headerObject == null ? (new JSONObject()) : headerObject;
    }

    private static Object getSpecialAppStartBody(SpecialAppStartBean appStartBean) {
        JSONArray logTimeBodyJson = new JSONArray();
        JSONObject logTimeObjeK = null;
        try {
            logTimeObjeK = new JSONObject();
            logTimeObjeK.put("ssoid", appStartBean.getSsoid());
            logTimeObjeK.put("loginTime", appStartBean.getTime());
            logTimeBodyJson.put(logTimeObjeK);
        } catch (Exception e) {
            LogUtil.e("logTag", e);
        }
        return logTimeBodyJson;
    }

    private static JSONArray getAppStartBody(List<AppStartBean> appStartBeans) {
        JSONArray logTimeBodyJson = new JSONArray();
        JSONObject logTimeObjeK = null;
        try {
            for (AppStartBean appStartBean : appStartBeans) {
                logTimeObjeK = new JSONObject();
                logTimeObjeK.put("ssoid", appStartBean.getSsoid());
                logTimeObjeK.put("loginTime", appStartBean.getTime());
                logTimeBodyJson.put(logTimeObjeK);
            }
        } catch (Exception e) {
            LogUtil.e("logTag", e);
        }
        return logTimeBodyJson;
    }

    private static JSONObject getPageVisitBody(List<PageVisitBean> pageVisitBeans) {
        JSONObject pageVisitBodyJson = new JSONObject();
        JSONArray jsonArray = null;
        try {
            for (PageVisitBean visitBean : pageVisitBeans) {
                final String keyType = visitBean.getType();
                final JSONObject body = visitBean.getBody();
                if (pageVisitBodyJson.has(keyType)) {
                    jsonArray = pageVisitBodyJson.getJSONArray(keyType);
                    jsonArray.put(body);
                } else {
                    jsonArray = new JSONArray();
                    jsonArray.put(body);
                }
                pageVisitBodyJson.put(keyType, jsonArray);
            }
        } catch (Exception e) {
            LogUtil.e("logTag", e);
        }
        return pageVisitBodyJson;
    }

    private static JSONArray getDownloadActionBody(List<DownloadActionBean> downloadActionDateBeans) {
        JSONArray downloadActionBodyJson = new JSONArray();
        JSONObject downloadActionBodyObjeck = null;
        try {
            for (DownloadActionBean downloadActionBean : downloadActionDateBeans) {
                downloadActionBodyObjeck = new JSONObject();
                downloadActionBodyObjeck.put("network", downloadActionBean.getNetwork());
                downloadActionBodyObjeck.put("appVersion", downloadActionBean.getAppVersion());
                downloadActionBodyObjeck.put("eventID", downloadActionBean.getEventId());
                downloadActionBodyObjeck.put("eventTime", downloadActionBean.getEventTime());
                downloadActionBodyObjeck.put("downSeqId", downloadActionBean.getDownSeqId());
                downloadActionBodyObjeck.put("preDownStatus", downloadActionBean.getPreDownStatus());
                downloadActionBodyObjeck.put("downStatus", downloadActionBean.getDownStatus());
                downloadActionBodyObjeck.put("downType", downloadActionBean.getDownType());
                downloadActionBodyObjeck.put("vipOpen", downloadActionBean.getVipOpen());
                downloadActionBodyObjeck.put("sourceName", downloadActionBean.getSourceName());
                downloadActionBodyObjeck.put("sourceVersion", downloadActionBean.getSourceVersion());
                downloadActionBodyObjeck.put("fileUrl", downloadActionBean.getFileUrl());
                downloadActionBodyObjeck.put("fileSize", downloadActionBean.getFileSize());
                downloadActionBodyObjeck.put("fileName", downloadActionBean.getFileName());
                downloadActionBodyObjeck.put("fileType", downloadActionBean.getFileType());
                downloadActionBodyObjeck.put("downTime", downloadActionBean.getDownTime());
                downloadActionBodyObjeck.put("downSize", downloadActionBean.getDownSize());
                downloadActionBodyObjeck.put("duration", downloadActionBean.getDuration());
                downloadActionBodyObjeck.put("reason", downloadActionBean.getReason());
                downloadActionBodyObjeck.put("isStart", downloadActionBean.getIsStart());
                downloadActionBodyJson.put(downloadActionBodyObjeck);
            }
        } catch (Exception e) {
            LogUtil.e("logTag", e);
        }
        return downloadActionBodyJson;
    }

    private static JSONArray getExceptionBody(Context context, List<ExceptionBean> exceptionBeans) {
        JSONArray exceptionBodyJson = new JSONArray();
        JSONObject exceptionBodyObjeck = null;
        try {
            for (ExceptionBean exceptionBean : exceptionBeans) {
                exceptionBodyObjeck = new JSONObject();
                long logLocalTime = exceptionBean.getEventTime();
                exceptionBodyObjeck.put("exception", exceptionBean.getException());
                exceptionBodyObjeck.put("count", exceptionBean.getCount());
                exceptionBodyObjeck.put("time",
                        TimeInfoUtil.getFormatTime(logLocalTime));
                exceptionBodyObjeck.put("appId",
                        ApkInfoUtil.getAppCode(context));
                exceptionBodyObjeck.put("app_version", exceptionBean.getAppVersion());
                exceptionBodyJson.put(exceptionBodyObjeck);
            }
        } catch (Exception e) {
            LogUtil.e("logTag", e);
        }
        return exceptionBodyJson;
    }

    private static JSONArray getUserActionBody(List<UserActionBean> userActionBeans) {
        JSONArray userActionBodyJson = new JSONArray();
        JSONObject userActionBodyObjeck = null;
        try {
            for (UserActionBean userActionBean : userActionBeans) {
                userActionBodyObjeck = new JSONObject();
                userActionBodyObjeck.put("actionCode", userActionBean.getActionCode());
                userActionBodyObjeck.put("actionAmount", userActionBean.getActionAmount());
                userActionBodyObjeck.put("actionTime", userActionBean.getActionDate());
                userActionBodyJson.put(userActionBodyObjeck);
            }
        } catch (Exception e) {
            LogUtil.e("logTag", e);
        }
        return userActionBodyJson;
    }

    private static JSONObject getApplogBody(List<AppLogBean> appLogBeans) {
        JSONArray arrayJson = null;
        JSONObject applogBodyJson = new JSONObject();
        try {
            for (AppLogBean applogBean : appLogBeans) {
                final String keyType = applogBean.getType();
                final JSONObject body = applogBean.getBody();
                if (applogBodyJson.has(keyType)) {
                    arrayJson = applogBodyJson.getJSONArray(keyType);
                    arrayJson.put(body);
                } else {
                    arrayJson = new JSONArray();
                    arrayJson.put(body);
                }
                applogBodyJson.put(keyType, arrayJson);
            }
        } catch (Exception e) {
            LogUtil.e("logTag", e);
            applogBodyJson = null;
        }
        return applogBodyJson;
    }

    private static JSONObject getBaseEventBody(List<BaseEventBean> baseEventBeans) {
        JSONObject baseEventBodyJson = new JSONObject();
        JSONArray jsonArray = null;
        try {

            for (BaseEventBean eventBean : baseEventBeans) {
                final String keyType = eventBean.getType();
                final JSONObject body = eventBean.getBody();
                if (baseEventBodyJson.has(keyType)) {
                    jsonArray = baseEventBodyJson.getJSONArray(keyType);
                    jsonArray.put(body);
                } else {
                    jsonArray = new JSONArray();
                    jsonArray.put(body);
                }
                baseEventBodyJson.put(keyType, jsonArray);
            }
        } catch (Exception e) {
            LogUtil.e("logTag", e);
            baseEventBodyJson = null;
        }
        return baseEventBodyJson;
    }

    public static String getCommonBody(Context context, int appCode,
                                       String logTag, String key, Map<String, String> logMap) {
        String body = "";
        try {
            JSONObject data = new JSONObject();
            data.put("appPackage", context.getPackageName());
            data.put("appName", ApkInfoUtil.getAppName(context));
            data.put("appVersion", ApkInfoUtil.getVersionName(context));
            data.put("ssoid", AccountUtil.getSsoId(context));
            data.put("appId", appCode);
            data.put("logTag", logTag);
            data.put("eventID", key);
            data.put("eventTime", TimeInfoUtil.getFormatTime());
            if (null != logMap && logMap.size() > 0) {
                // key and value are joined by STX, entries are separated by SOH
                StringBuilder sb = new StringBuilder();
                Set<String> keys = logMap.keySet();
                for (String k : keys) {
                    sb.append(k).append("\u0002").append(logMap.get(k)).append(
                            "\u0001");
                }
                sb.deleteCharAt(sb.length() - 1);
                data.put("logMap", sb.toString());
            }
            body = data.toString();
            LogUtil.d(TAG, "getCommonBody result: " + body);
        } catch (JSONException e) {
            LogUtil.e(TAG, "getCommonBody Exception: " + e);
        }
        return body;
    }

    public static JSONObject getEventObject(Context context, String key, String logTag,
                                            int count, String logTime, long duration) {
        return getEventObject(context, ApkInfoUtil.getAppCode(context),
                key, logTag, count, logTime, duration);
    }

    public static JSONObject getEventObject(Context context, int appCode, String key, String logTag,
                                            int count, String logTime, long duration) {
        JSONObject eventObjeck = new JSONObject();
        try {
            eventObjeck.put("eventID", key);
            eventObjeck.put("eventCount", count);
            eventObjeck.put("eventTime", logTime);
            eventObjeck.put("appId", appCode);
            eventObjeck.put("appVersion",
                    ApkInfoUtil.getVersionName(context));
            eventObjeck.put("access",
                    NetInfoUtil.getNetworkType(context));
            if (!TextUtils.isEmpty(logTag)) {
                eventObjeck.put("eventTag", logTag);
            }
            if (duration != 0) {
                eventObjeck.put("duration", duration);
            }
        } catch (Exception e) {
            LogUtil.e("logTag", e);
        }
        return eventObjeck;
    }

    public static JSONObject getBaseEventObject(Context context, int appCode, String logTag, String key,
                                                Map<String, String> logMap, String logTime, long duration) {
        JSONObject eventObjeck = new JSONObject();
        try {
            eventObjeck.put("eventID", key);
            eventObjeck.put("eventTag", logTag);
            eventObjeck.put("eventTime", logTime);
            eventObjeck.put("appId", appCode);
            eventObjeck.put("appVersion",
                    ApkInfoUtil.getVersionName(context));
            eventObjeck.put("duration", duration);
            eventObjeck.put("access",
                    NetInfoUtil.getNetworkType(context));
            if (!CollectionUtils.isEmpty(logMap)) {
                final Set<String> keys = logMap.keySet();
                for (String mapKey : keys) {
                    eventObjeck.put(mapKey, logMap.get(mapKey));
                }
            }
        } catch (Exception e) {
            LogUtil.e("logTag", e);
        }
        return eventObjeck;
    }

    public static JSONObject getKVEventObject(Context context, String logTag,
                                              Map<String, String> keyValuePairs, String logTime, long duration) {
        JSONObject eventObjeck = new JSONObject();
        try {
            eventObjeck.put("eventID", logTag);
            eventObjeck.put("eventTime", logTime);
            eventObjeck.put("appId",
                    ApkInfoUtil.getAppCode(context));
            eventObjeck.put("appVersion",
                    ApkInfoUtil.getVersionName(context));
            eventObjeck.put("access",
                    NetInfoUtil.getNetworkType(context));
            if (duration != 0) {
                eventObjeck.put("duration", duration);
            }
            final Set<String> keys = keyValuePairs.keySet();
            for (String key : keys) {
                eventObjeck.put(key, keyValuePairs.get(key));
            }
        } catch (Exception e) {
            LogUtil.e("logTag", e);
        }
        return eventObjeck;
    }

    public static JSONObject getCommonHead(Context context) throws JSONException {
        JSONObject object = new JSONObject();
        object.put("model", SystemInfoUtil.getModel());
        object.put("postTime", String.valueOf(TimeInfoUtil.getCurrentTime()));
        object.put("osVersion", SystemInfoUtil.getOsVersion());
        object.put("androidVersion", SystemInfoUtil.getAndroidVersion());
        object.put("channel", ApkInfoUtil.getChannel(context));
        object.put("region", SystemInfoUtil.getRegion(context));
        object.put("romVersion", SystemInfoUtil.getRomVersion());
        object.put("access", NetInfoUtil.getNetworkType(context));
        object.put("sdkVersion", 54002);
        object.put("appPackage", context.getPackageName());
        object.put("brand", SystemInfoUtil.getPhoneBrand(context));
        if (StrategyManager.getInstance(context).isEurope()) {
            if (!StatisticsUtil.isAboveAndroidQ()) {
                object.put("clientID", StrategyManager.getInstance(context).getOidModel().getOid());
            }
        } else {
            object.put("imei", SystemInfoUtil.getImei(context));
        }
        if (StatisticsUtil.isAboveAndroidQ()) {
            object.put("multi_user_id", SystemInfoUtil.getSerialNum(context));
        }

        String[] openId = StatisticsUtil.disPackOpenId(PreferenceHandler.getOpenId(context));
        String guid = null;
        String duid = null;
        String ouid = null;
        if (null != openId && openId.length == 3) {
            guid = openId[0];
            duid = openId[1];
            ouid = openId[2];
        } else {
            guid = IdentifierManager.getInstance(context).getGUID(context);
            duid = IdentifierManager.getInstance(context).getDUID(context);
            ouid = IdentifierManager.getInstance(context).getOUID(context);
        }
        object.put("guid", guid);
        object.put("duid", duid);
        object.put("ouid", ouid);
        return object;
    }

    public static JSONObject getCommonChannelHead(Context context) {
        JSONObject object = null;
        try {
            object = getCommonHead(context);
            object.put("carrier", SystemInfoUtil.getOperatorId(context));
        } catch (JSONException e) {
            LogUtil.e("logTag", e);
        }
        return object == null ? (new JSONObject()) : object;
    }

    public static JSONObject getOtherChannelHead(Context context) {
        return getOtherChannelHead(context, ApkInfoUtil.getAppCode(context));
    }

    public static JSONObject getOtherChannelHead(Context context, int appCode) {
        JSONObject object = null;
        try {
            object = getCommonHead(context);
            object.put("carrier", SystemInfoUtil.getCarrierName(context));
            object.put("appId", appCode);
            object.put("appVersion", ApkInfoUtil.getVersionName(context));
            object.put("ssoid", AccountUtil.getSsoId(context));
            object.put("clientTime", String.valueOf(TimeInfoUtil.getCurrentTime()));
        } catch (JSONException e) {
            LogUtil.e("logTag", e);
        }
        return object == null ? (new JSONObject()) : object;
    }

}
