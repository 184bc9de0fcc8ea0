/*
 * Handles a log-upload request: receiveJson starts an UploadTask on a new thread. That task uses
 * this class to check the network type and time window, upload the exported file, and then report
 * the returned URL together with the feedback id. Both upload methods send multipart requests with
 * device headers and return the raw response bytes, or null on empty input or any exception.
 * Progress messages go both to the platform logger and into the local log files.
 */
package com.customer.feedback.sdk.log;

import android.content.Context;

import com.customer.feedback.sdk.config.UrlConfig;
import com.customer.feedback.sdk.http.MultipartUploader;
import com.customer.feedback.sdk.util.DeviceInfo;
import com.customer.feedback.sdk.util.Logger;
import com.customer.feedback.sdk.util.SystemUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上传日志接口类
 */
public class LogUploader {

    private static String tag = "feedback_upload";
    private Context context;

    public LogUploader(Context context){
        this.context = context;
    }

    /**
     * 接收并上传日志接口
     *
     * @param json 日志请求json串，含fid、logStartTime、logEndTime
     */
    public void receiveJson(String json) {
        logMessage("receive json from js:" + json);
        // The receive time is passed on so the task can report the total seconds spent.
        long startTime = System.currentTimeMillis();
        new Thread(new UploadTask(this, json, startTime)).start();
    }


    static class UploadResult {
        String errno;
        String url;

        private UploadResult() {}

        public String getUrl() {
            return url;
        }

        public String getErrno() {
            return errno;
        }

        /**
         * Expects a UTF-8 body shaped like {"errno":"0","data":{"url":...}}; an empty buffer, a
         * bad encoding or a missing key gives null.
         */
        public static UploadResult parse(byte buf[]) {
            if (null != buf && buf.length > 0) {
                try {
                    String json = new String(buf, "UTF-8");
                    JSONObject jsonObject = new JSONObject(json);
                    UploadResult ur = new UploadResult();
                    ur.errno = jsonObject.getString("errno");
                    JSONObject jsonData = jsonObject.getJSONObject("data");
                    if (null != jsonData) {
                        ur.url = jsonData.getString("url");
                    }
                    return ur;
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }
    }

    ///上传log文件
    final byte[] uploadLogFile(String path, String fid) {
        // An empty path skips the request and returns null.
        if (SystemUtils.isEmptyString(path))
            return null;
        String URL = UrlConfig.getUploadUrl();
        logMessage("uploadUrl : " + URL);
        MultipartUploader u = new MultipartUploader(context, URL);
        File file = new File(path);

        List<String[]> params = new ArrayList<String[]>();
        params.add(new String[]{"type", "feedback"});
        // The file part is described by field name, file name, content type and absolute path.
        u.setParams(params, new String[]{"file", file.getName(),
                "multipart/form-data", file.getAbsolutePath()});
        try {
            return u.upload(DeviceInfo.getHeaders(context));
        } catch (Exception e) {
            e.printStackTrace();
            logMessage("uploadLogFile exception:" + e.getMessage());
        }


        return null;
    }

    /**
     * Sends the URL from a successful file upload as log_path, along with the feedback id, with no
     * file part.
     */
    final byte[] sendUploadLogInfo(String logPath, String fid) {
        if (SystemUtils.isEmptyString(logPath))
            return null;
        String URL = UrlConfig.getLogPath();
        MultipartUploader u = new MultipartUploader(context, URL);

        List<String[]> params = new ArrayList<String[]>();
        params.add(new String[]{"fid", fid});
        params.add(new String[]{"log_path", logPath});


        u.setParams(params, null);
        try {
            return u.upload(DeviceInfo.getHeaders(context));
        } catch (Exception e) {
            e.printStackTrace();
            logMessage("sendUploadLogInfo exception:" + e.getMessage());
        }
        return null;
    }


    final void logMessage(String message) {
        Logger.info(tag, message);
        // Because of this call, upload diagnostics are themselves queued and stored in the daily
        // log files.
        LogFacade.logInfo(message);
    }

    final boolean isWifi() {
        String networkType = DeviceInfo.getNetworkType(context);
        // Only a network type equal to "wifi", ignoring case, counts.
        if (null != networkType && "wifi".equalsIgnoreCase(networkType))
            return true;
        return false;
    }

    boolean isTimeLegal(LogRequest json) {
        if (null == json)
            return false;
        long startTime = json.getLogStartTime();
        long endTime = json.getLogEndTime();
        //不传为0
        if (startTime > 0 && endTime > 0) {
            return (startTime < endTime);
        }
        return false;
    }
}
