/*
 * Sends the statistics module's configuration requests and applies their replies. askForGetResult
 * and askForResult wrap OkHttpUtil's GET and POST, turning an empty URL or a thrown exception into
 * null. updateOidConfig posts an encrypted OID request and passes the JSON reply to the OidModel
 * held by StrategyManager. updateServerConfig fetches a config by type, feeds its "data" object to
 * StrategyManager and stores the update time in preferences.
 */
package com.heytap.statistics.net;

import android.content.Context;
import android.text.TextUtils;

import com.heytap.statistics.helper.IntentHelper;
import com.heytap.statistics.provider.JsonProvider;
import com.heytap.statistics.provider.URLProvider;
import com.heytap.statistics.storage.PreferenceHandler;
import com.heytap.statistics.storage.StatisticsDBHandler;
import com.heytap.statistics.upload.OidModel;
import com.heytap.statistics.upload.StrategyManager;
import com.heytap.statistics.util.LogUtil;
import com.heytap.statistics.util.SettingUtil;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>网络请求协助类</p>
 * 负责parse response
 */
public class NetExcuteHelper {

    private static final String TAG = "NetExcuteHelper";

    /**
     * get请求
     */
    public static String askForGetResult(Context context, String url, Map<String, String> param, Map<String, String> headerMap) {
        // Returns null without a request on a null or empty URL, and also when the GET throws;
        // doGet itself may still return an empty string for an unparseable URL.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        String res = null;
        try {
            res = OkHttpUtil.doGet(url, param, headerMap);
        } catch (Exception e) {
            LogUtil.e(TAG, e);
        }
        return res;
    }

    /**
     * 发送post请求并返回响应内容
     */
    public static String askForResult(Context context, String url, String info, boolean isEncrypt, boolean gzipResponse) {
        String res = null;
        if (!TextUtils.isEmpty(url)) {
            try {

                // The body is always gzip-compressed, while encryption and reply decoding follow
                // the caller's flags. A null from doPost, e.g. when encryption is requested but no
                // key is set, passes straight through.
                res = OkHttpUtil.doPost(context, url, info, isEncrypt, true, gzipResponse);
            } catch (Exception e) {
                LogUtil.e("com.android.statistics", e);
            }

        }
        return res;
    }

    /**
     * 向服务器更新oid数据
     *
     * @param type 请求类型
     */
    public static boolean updateOidConfig(Context context, int type, int networkType) {
        LogUtil.d(TAG, "updateOidConfig type: " + type + ", reason = " + networkType);
        String info = JsonProvider.packOidRequest(context, type);
        if (TextUtils.isEmpty(info)) {
            LogUtil.e(TAG, "updateOidConfig: info is empty!");
        }

        String requestUrl = URLProvider.getOidUrl(context, type, networkType);
        // The OID request is always encrypted and expects a gzip-compressed reply.
        String response = askForResult(context, requestUrl, info, true, true);
        if (TextUtils.isEmpty(response)) {
            LogUtil.w(TAG, "updateOidConfig: request failed!");
            return false;
        }

        OidModel oidModel = StrategyManager.getInstance(context).getOidModel();
        // Only types 15 and 16 are parsed. For any other type, a successful reply still returns
        // false, as does a reply that is not valid JSON.
        if (type == 15 || type == 16) {
            try {
                return oidModel.excuteOidResponseData(type, new JSONObject(response));
            } catch (JSONException e) {
                LogUtil.e(TAG, "updateOidConfig error: " + e);
            }
        }
        return false;
    }

    /**
     * 从服务器更新配置，成功返回true
     */
    public static boolean updateServerConfig(Context context, int type) {
        LogUtil.d(TAG, "updateServerConfig type: " + type);
        // 本地保存的配置校验值，服务器据此判断配置是否有变化
        String md5 = PreferenceHandler.getString(context, "config_checksum" + type, "");
        boolean updateResult = false;
        String res;
        // Type 12 posts the stored checksum inside an unencrypted JSON body, and every other type
        // sends it as a checksum query parameter on a GET.
        if (type == 12) {
            String info = JsonProvider.packConfigRequest(context, type, md5);
            String requestUrl = URLProvider.getUrl(context, null, type, null);
            res = askForResult(context, requestUrl, info, false, true);
        } else {
            String requestUrl = URLProvider.getUrl(context, null, type, null);
            requestUrl = requestUrl + "&checksum=" + md5;
            res = askForGetResult(context, requestUrl, null, null);
        }
        LogUtil.d(TAG, "update server config response:" + res);
        // A null or empty reply counts as failure, and for type 13 it also removes overdue
        // unverified common info from the database.
        if (TextUtils.isEmpty(res)) {
            if (type == 13) {
                // 拉取失败时清除过期的待校验共性信息
                StatisticsDBHandler.deleteOverDueNotVerifyCommonInfo(context);
            }

            return false;
        } else {
            try {
                JSONObject configJson = new JSONObject(res);
                int responseCode = configJson.getInt("code");
                // Code 200 carries a new "data" object routed to StrategyManager by type. Code 304
                // succeeds with nothing applied. Any other code, or a missing field that throws
                // JSONException, leaves updateResult false.
                if (responseCode == 200) {
                    JSONObject data = configJson.getJSONObject("data");
                    switch (type) {
                        case 12:
                            StrategyManager.getInstance(context).updateKeyConfig(data);
                            break;
                        case 13:
                            StrategyManager.getInstance(context).updateDataConfigs(data);
                            break;
                        case 14:
                            StrategyManager.getInstance(context).updateGlobalConfig(data);
                            break;
                    }
                    updateResult = true;
                } else if (responseCode == 304) {
                    // 配置不修改也是正常的
                    updateResult = true;
                }
            } catch (JSONException e) {
                LogUtil.e(e);
            }

            if (updateResult) {
                // The time is stored per type, e.g. under config_update_time14, and only after a
                // 200 or 304.
                PreferenceHandler.setLong(context,
                        "config_update_time" + type,
                        System.currentTimeMillis());
                // Type 14 broadcasts the newly applied host name and upload-host flag. Type 13
                // rechecks pending common info on success and clears overdue entries on failure.
                if (type == 14) {
                    // 通知主机名配置更新
                    IntentHelper.notifyUpdateHostName(context,
                            StrategyManager.getInstance(context).getHostName(),
                            StrategyManager.getInstance(context).hasUploadHostConfig());
                }
                // 配置更新成功后检查待校验的共性信息
                else if (type == 13) {
                    SettingUtil.checkNotVerifyCommonInfo(context);
                }
            } else if (type == 13) {
                // 更新失败时清除过期的待校验共性信息
                StatisticsDBHandler.deleteOverDueNotVerifyCommonInfo(context);
            }
        }
        return updateResult;
    }
}
