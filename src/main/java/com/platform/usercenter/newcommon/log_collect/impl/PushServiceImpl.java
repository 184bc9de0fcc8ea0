/*
 * Parses a push message and, when its type is LOGCOLLECT, starts a log upload through the IUpLoad
 * passed in. The message is JSON nested as strings three levels deep. The top object has pushType
 * and minApkVersion, and its pushContent string holds an object whose content string holds
 * startTime and endTime. With both times present the upload is limited to that range; otherwise
 * the default upload runs.
 */
package com.platform.usercenter.newcommon.log_collect.impl;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.platform.usercenter.newcommon.log_collect.IPush;
import com.platform.usercenter.newcommon.log_collect.IUpLoad;
import com.platform.usercenter.common.log.Logger2;

import org.json.JSONException;
import org.json.JSONObject;

public class PushServiceImpl implements IPush {
    private static final String TAG = "PushServiceImpl";
    /**
     * Compared ignoring case, so lowercase logcollect also matches.
     */
    private static final String PUSH_TYPE = "LOGCOLLECT";
    //推送消息解析出的数据
    @Keep
    private class PushData {
        protected String pushType;
        protected int minApkVersion;
        protected String startTime;
        protected String endTime;
    }

    @Override
    public void onRecvPushMsg(String data, @NonNull IUpLoad uploadinterface) {
        PushData pushData = null;
        try {
            // Filled in a local object and published to pushData only after every level parses, so
            // a partial parse never reaches the upload logic.
            PushData parsedData = new PushData();
            JSONObject jsonObject = new JSONObject(data);
            parsedData.pushType = jsonObject.optString("pushType");
            parsedData.minApkVersion = jsonObject.optInt("minApkVersion");

            // 这里针对具体的业务数据进行解析，异常的时候需要捕获
            String pushContentString = jsonObject.optString("pushContent");
            // A missing pushContent or content makes optString return an empty string, which is
            // not valid JSON. The JSONException is caught, and no upload happens.
            JSONObject contentJsonObject = new JSONObject(pushContentString);
            String contentString = contentJsonObject.optString("content");
            JSONObject jsonObjectstartTime = new JSONObject(contentString);
            parsedData.startTime = jsonObjectstartTime.optString("startTime");
            parsedData.endTime = jsonObjectstartTime.optString("endTime");
            pushData = parsedData;
        } catch (JSONException e) {
            Logger2.logError(e.getLocalizedMessage());
        }
        if (pushData == null) {
            return;
        }
        if (TextUtils.isEmpty(pushData.pushType)) {
            return;
        }

        if (pushData.pushType.equalsIgnoreCase(PUSH_TYPE)) {
            if (TextUtils.isEmpty(pushData.startTime) || TextUtils.isEmpty(pushData.endTime)) {
                Logger2.logDebug(TAG, "start upload log by default");
                uploadinterface.upload();
                return;
            }
            Logger2.logDebug(TAG, "start upload log by condition");
            // The strings are passed on exactly as received.
            uploadinterface.upload(pushData.startTime, pushData.endTime);
        }
    }
}
