/*
 * Carries out one upload request in the background. It parses the request JSON, chooses a time
 * window, exports and gzips the matching log entries, uploads the file and deletes it. When the
 * response has an errno of "0", it reports the returned URL together with the feedback id. Every
 * step and outcome is logged through the owner, and any exception ends the task with a log
 * message.
 */
package com.customer.feedback.sdk.log;

import java.io.File;

import org.json.JSONException;

class UploadTask implements Runnable {

    final LogUploader owner;
    final String json;
    final long startTime;

    UploadTask(LogUploader owner, String json, long startTime) {
        this.owner = owner;
        this.json = json;
        this.startTime = startTime;
    }

    @Override
    public void run() {
        try {
            LogRequest FbLogJsJson = LogRequest.fromJson(json);
            if (null == FbLogJsJson) {
                owner.logMessage("fromJson = null");
                return;
            }
            owner.logMessage("FbLogJsJson.toString()=" + FbLogJsJson.toString());

            boolean isWifi = owner.isWifi();

            long logEndTime = System.currentTimeMillis();
            // The default window is the last two hours, 2*60*60*1000 = 7,200,000 ms before now; it
            // is replaced by the request's window when isTimeLegal accepts it.
            long logStartTime = logEndTime - 2 * 60 * 60 * 1000;
            boolean isJsonTimeLegal = owner.isTimeLegal(FbLogJsJson);
            if (isJsonTimeLegal) {
                logStartTime = FbLogJsJson.getLogStartTime();
                logEndTime = FbLogJsJson.getLogEndTime();
            }

            // Caps the export at 200*1024 = 204,800 bytes. An empty path from an unset log
            // directory makes the existence check below fail.
            String path = LogExporter.getLogPath(logStartTime, logEndTime, 200 * 1024);
            owner.logMessage("isJsonTimeLegal=" + isJsonTimeLegal + ";isWifi=" + isWifi);
            owner.logMessage("log filepath=" + path);

            File file = new File(path);
            if (!file.exists()) {
                owner.logMessage("file is not exists!");
                return;
            }
            // Size in kilobytes for the final report; for example, 51,200 bytes gives 50.0.
            float size = file.length() / 1024f;
            byte buf[] = owner.uploadLogFile(path, FbLogJsJson.getFid());
            String json = (buf == null) ? null : new String(buf, "UTF-8");
            owner.logMessage("json : " + json);
            // The local export is removed after the attempt, whether or not the upload returned a
            // response.
            file.delete();

            if (null == buf) {
                owner.logMessage("buf = null");
                return;
            }

            LogUploader.UploadResult result = LogUploader.UploadResult.parse(buf);
            if (null == result) {
                owner.logMessage("result= null");
                return;
            }

            if ("0".equals(result.errno)) {
                buf = owner.sendUploadLogInfo(result.url, FbLogJsJson.getFid());
                json = new String(buf, "UTF-8");
                owner.logMessage("json : " + json);
            }
            float spendTime = (System.currentTimeMillis() - startTime) / 1000f;
            owner.logMessage("result=" + result.getErrno() + "#" + result.getUrl() + ";filesize=" + size + "KB;spent time=" + spendTime + "s");

        } catch (JSONException e) {
            e.printStackTrace();
            owner.logMessage("JSONException:" + e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            owner.logMessage("Exception:" + e.getMessage());
        }
    }
}
