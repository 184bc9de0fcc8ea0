/*
 * Fetches the server configuration and keeps the upload host in memory. It also saves the bucket,
 * server version, app public key and manufacturer to shared preferences. reqUploadHost answers at
 * once when a host is already cached, unless forced. Otherwise post queues a request on the
 * caller's Handler. A successful response's "data" string goes through getHost into updateConfig,
 * which saves the values and returns hostName. Failures that can be retried are sent again after
 * five seconds, on a new thread that re-queues post, for up to three retries. One shared instance
 * is created lazily through SingletonHolder.
 */
package com.heytap.cloud.sdk.cloudstorage.internal;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.heytap.cloud.sdk.cloudstorage.common.OCloudSyncManager;
import com.heytap.cloud.sdk.cloudstorage.http.FileSyncModel;
import com.heytap.cloud.sdk.cloudstorage.http.HttpUrlProvider;
import com.heytap.cloud.sdk.cloudstorage.http.ResponseInfo;
import com.heytap.cloud.sdk.cloudstorage.utils.ApkInfoHelper;
import com.heytap.cloud.sdk.cloudstorage.utils.CloudStorageLogUtil;
import com.heytap.cloud.sdk.cloudstorage.utils.SharedPrefUtils;
import com.heytap.cloud.sdk.cloudstorage.utils.StringMap;
import com.heytap.cloud.sdk.cloudstorage.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ServerConfigManager {
    private static final String TAG = "ServerConfigManager";

    /**
     * Milliseconds the retry thread sleeps before queuing the next attempt.
     */
    private static final int retryDelayMs = 5000;

    /**
     * Stays null until a request succeeds with a non-empty host. A later forced request replaces
     * it only on success.
     */
    private String mUploadHost;

    /**
     * Returns null when the response or its "data" string is missing or empty. Otherwise the data
     * string is passed to updateConfig, which also saves the other values as a side effect.
     */
    private String getHost(JSONObject response) {
        if (response == null) {
            return null;
        }

        String data = response.optString("data");
        if (TextUtils.isEmpty(data)) {
            if (CloudStorageLogUtil.isQeAssert()) {
                CloudStorageLogUtil.e(TAG, "getHost() data is null.");
            }
            return null;
        }

        return updateConfig(data);
    }

    /**
     * The request body is built and sent inside the Runnable, so it always runs on the Handler's
     * thread. retry is 0 on the first call and goes up by one with each delayed resend.
     */
    private void post(final Handler handler, final int retry, final IQueryHandler completeHandler) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // build body
                JSONObject body = new JSONObject();
                try {
                    Context context = OCloudSyncManager.getInstance().getApplicationContext();
                    body.put("appId",
                            ApkInfoHelper.getPackageName(OCloudSyncManager.getInstance().getApplicationContext()));
                    body.put("sdkVersion", "1.1.9");
                    // Sends the server version last saved by updateConfig, so the server can tell
                    // which config this client already has.
                    body.put("serverVersion", SharedPrefUtils.getServerVersion(context));
                } catch (JSONException e) {
                    CloudStorageLogUtil.e(TAG, "reqUploadHost JSONException " + e);
                    completeHandler.onFailure(ResponseInfo.invalidArgument(e.getMessage()));
                    return;
                } catch (Exception e) {
                    CloudStorageLogUtil.e(TAG, "reqUploadHost " + e);
                    completeHandler.onFailure(ResponseInfo.invalidArgument(e.getMessage()));
                    return;
                }

                ICompletionHandler completionHandler = new ICompletionHandler() {
                    @Override
                    public void complete(ResponseInfo info, byte[] body) {
                        try {
                            if (info.mBody != null) {
                                int code = info.mBody.optInt("code");
                                // Success needs both a transport-level OK and a body "code" of
                                // 200.
                                if (info.isOK() && code == 200) {
                                    String uploadHost = getHost(info.mBody);
                                    if (CloudStorageLogUtil.isQeAssert()) {
                                        CloudStorageLogUtil.v(TAG, "post() address : " + uploadHost);
                                    }
                                    // An empty host counts as a network error. By then
                                    // updateConfig may already have saved the other values.
                                    if (!StringUtils.isNullOrEmpty(uploadHost)) {
                                        mUploadHost = uploadHost;
                                        completeHandler.onSuccess();
                                    } else {
                                        completeHandler.onFailure(ResponseInfo.networkError());
                                    }
                                } else {
                                    CloudStorageLogUtil.e(TAG, "reqUploadHost failure , " + info.toString());
                                    // Traffic limiting, a body code of 403, status -1003, or three
                                    // retries already done all end the request without another
                                    // try. For example, a failure at retry 3 is reported at once,
                                    // while one at retry 0 is sent again.
                                    if (info.isUnderTrafficLimit()) {
                                        completeHandler.onFailure(info);
                                    } else if (code == 403 || retry >= 3) {
                                        completeHandler.onFailure(info);
                                    } else if (info.mStatusCode == -1003) {
                                        completeHandler.onFailure(info);
                                    } else {
                                        // The delay runs on its own thread so the Handler's thread
                                        // is not blocked. post then puts the next attempt back on
                                        // that Handler.
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
                                                    Thread.sleep(retryDelayMs);
                                                    post(handler, retry + 1, completeHandler);
                                                } catch (InterruptedException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }).start();
                                    }
                                }
                            } else {
                                // A response with no body is reported as failure and never
                                // retried.
                                completeHandler.onFailure(info);
                            }
                        } catch (Exception e) {
                            CloudStorageLogUtil.e(TAG, "reqUploadHost parsers status code failure,  " + e.toString());
                            completeHandler.onFailure(info);
                        }
                    }
                };

                // The config request is sent with an empty header map, unlike the signed headers
                // used for deletes.
                StringMap headers = new StringMap();
                FileSyncModel.postAsync(null, HttpUrlProvider.getInstance().getServerConfigUrl(), body,
                        "application/json", headers, null, completionHandler, null);
            }
        });
    }

    public static ServerConfigManager getInstance() {
        return SingletonHolder.instance;
    }

    public String getUploadHost() {
        return this.mUploadHost;
    }

    /**
     * forceUpdate skips the cached host and always sends a fresh request that starts at retry 0.
     */
    public void reqUploadHost(Handler handler, boolean forceUpdate, final IQueryHandler completeHandler) {
        if (!TextUtils.isEmpty(mUploadHost) && !forceUpdate) {
            completeHandler.onSuccess();
            return;
        }

        post(handler, 0, completeHandler);
    }

    /**
     * Parses the config JSON and saves each value that is present, then returns hostName, which is
     * "" if the field is missing. A negative serverVersion returns null and saves nothing. A
     * missing serverVersion reads as 0 and is saved. An empty bucket or appPk, or a manufacturer
     * of 0 or less, leaves the saved value unchanged. Any parse error returns null.
     */
    public synchronized String updateConfig(String config) {
        try {
            JSONObject jsonObject = new JSONObject(config);
            String uploadHost = jsonObject.optString("hostName");
            int manufacturer = jsonObject.optInt("manufacturer");
            String bucket = jsonObject.optString("bucket");
            long serverVersion = jsonObject.optLong("serverVersion");
            String appPk = jsonObject.optString("appPk");

            if (CloudStorageLogUtil.isQeAssert()) {
                CloudStorageLogUtil.e(TAG, "Host() uploadHost =  " + uploadHost
                        + ", manufacturer " + manufacturer
                        + ", bucket " + bucket
                        + ", serverVersion " + serverVersion
                        + ", appPk " + appPk);
            }

            if (serverVersion < 0) {
                return null;
            }

            // The saved version is sent back on the next config request in post.
            SharedPrefUtils.putServerVersion(OCloudSyncManager.getInstance().getApplicationContext(), serverVersion);

            if (!StringUtils.isNullOrEmpty(bucket)) {
                SharedPrefUtils.putBucket(OCloudSyncManager.getInstance().getApplicationContext(), bucket.trim());
            }

            if (!StringUtils.isNullOrEmpty(appPk)) {
                SharedPrefUtils.putAppPublicKey(OCloudSyncManager.getInstance().getApplicationContext(), appPk.trim());
            }

            if (manufacturer > 0){
                SharedPrefUtils.putManufacturer(OCloudSyncManager.getInstance().getApplicationContext(), manufacturer);
            }
            return uploadHost;
        } catch (JSONException e) {
            CloudStorageLogUtil.e(TAG, "parsers json failure, " + e.toString());
        } catch (Exception e) {
            CloudStorageLogUtil.e(TAG, "parsers json failure, " + e.toString());
        }

        return null;
    }

    private ServerConfigManager() {
    }


    /**
     * The instance is created when this holder class is first loaded, which happens on the first
     * getInstance call.
     */
    private static class SingletonHolder {
        private static ServerConfigManager instance = new ServerConfigManager();
    }
}
