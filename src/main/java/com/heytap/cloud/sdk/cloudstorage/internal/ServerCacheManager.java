/*
 * Asks the server to delete its cached copy of one file and reports the outcome through a
 * DeleteCacheHandler. deleteServerExpiredFile puts the key in a JSON body, builds signed headers
 * through addCommonHeaders, and posts the request asynchronously. Its completion callback reports
 * success, or reports failure after logging any server error text. When the token or the public
 * key has expired, it first gets a new access token and calls itself again with that token. It
 * retries this way at most three times. The headers are built from localPath, while the body
 * carries key.
 */
package com.heytap.cloud.sdk.cloudstorage.internal;

import android.content.Context;
import android.text.TextUtils;

import com.heytap.cloud.sdk.cloudstorage.common.OCloudSyncManager;
import com.heytap.cloud.sdk.cloudstorage.http.FileSyncModel;
import com.heytap.cloud.sdk.cloudstorage.http.HttpUrlProvider;
import com.heytap.cloud.sdk.cloudstorage.http.ResponseInfo;
import com.heytap.cloud.sdk.cloudstorage.utils.ApkInfoHelper;
import com.heytap.cloud.sdk.cloudstorage.utils.CloudDeviceInfo;
import com.heytap.cloud.sdk.cloudstorage.utils.CloudStorageLogUtil;
import com.heytap.cloud.sdk.cloudstorage.utils.MD5Utils;
import com.heytap.cloud.sdk.cloudstorage.utils.MobileHelper;
import com.heytap.cloud.sdk.cloudstorage.utils.SharedPrefUtils;
import com.heytap.cloud.sdk.cloudstorage.utils.StringMap;
import com.heytap.cloud.sdk.cloudstorage.utils.UrlSafeBase64;

import org.json.JSONObject;

public class ServerCacheManager {
    private static final String TAG = "ServerCacheManager";

    /**
     * Builds the header set shared by the delete request. The sign is the MD5 of the concatenation
     * secret + token + bucket + name + deviceId + versionCode + secret. For example, "s", "t",
     * "b", "k", "d", 5 gives the plain text "stbkd5s". Changing the order or any input changes the
     * sign. The timestamp is not part of the sign.
     */
    private static StringMap addCommonHeaders(String key, String aesSecretKey, String accessToken) {
        StringMap headers = new StringMap();
        Context context = OCloudSyncManager.getInstance().getApplicationContext();
        headers.put("TimeStamp", String.valueOf(System.currentTimeMillis()));
        String deviceId = CloudDeviceInfo.getDeviceId();
        headers.put("OCLOUD-IMEI", deviceId);
        headers.put("OCLOUD-MODEL", MobileHelper.getSystemModel());
        int versionCode = ApkInfoHelper.getVersionCode(context);
        headers.put("OCLOUD-VERSION", versionCode);
        headers.put("OCLOUD-SDK-VERSION", "1.1.9");

        headers.put("OCLOUD-APPID", ApkInfoHelper.getPackageName(context));
        // The file name is sent URL-safe Base64 encoded rather than as raw text.
        headers.put("OCLOUD-FILENAME", UrlSafeBase64.encodeToString(key));

        // The bucket is read from shared preferences. ServerConfigManager.updateConfig stores it
        // there when the server config response carries one.
        String bucket = SharedPrefUtils.getBucket(context);
        headers.put("OCLOUD-BUCKET", bucket);
        headers.put("OCLOUD-ACCESSTOKEN", accessToken);
        StringBuilder signPlain = new StringBuilder().append(aesSecretKey).append(accessToken)
                .append(bucket).append(key).append(deviceId).append(versionCode).append(aesSecretKey);
        headers.put("OCLOUD-SIGN", MD5Utils.calcMd5(signPlain.toString()));
        return headers;
    }

    /**
     * Receives the final result of a delete request, after any token-refresh retries have run.
     */
    public interface DeleteCacheHandler {
        void onSuccess();
        void onFailure(ResponseInfo info);
    }

    /**
     * retried counts token refreshes already done. Starting from 0, the values 0, 1 and 2 each
     * allow one more refresh, so there are at most four requests. Each retry passes the same
     * completeHandler along, so only the last attempt's outcome reaches the caller.
     */
    public static void deleteServerExpiredFile(final String key,
                                               final String localPath,
                                               final String aesSecretKey,
                                               final String accessToken,
                                               final int retried,
                                               final DeleteCacheHandler completeHandler) {
        JSONObject payload = new JSONObject();
        try {
            payload.put("key", key);
        } catch (Exception e) {
            CloudStorageLogUtil.e(TAG, "deleteServerExpiredFile error = " + e);
            completeHandler.onFailure(ResponseInfo.invalidArgument(e.getMessage()));
            return;
        }
        ICompletionHandler handler = new ICompletionHandler() {
            @Override
            public void complete(ResponseInfo info, byte[] respBody) {
                try {
                    if (info.isOK()) {
                        completeHandler.onSuccess();
                    } else {
                        // Only an expired token or public key leads to a retry. Any other failure,
                        // or a fourth expiry, goes on to report failure.
                        if ((info.accessTokenExpire() || info.publicKeyExpire()) && retried < 3) {
                            IAccessTokenQueryHandler tokenQueryHandler = new IAccessTokenQueryHandler() {
                                @Override
                                public void onFailure(ResponseInfo info) {
                                    completeHandler.onFailure(info);
                                }

                                @Override
                                public void onSuccess(String token) {
                                    // Retries the whole request with the new token, so new headers
                                    // and a new sign are built from it.
                                    deleteServerExpiredFile(key, localPath, aesSecretKey, token,retried + 1, completeHandler);
                                }
                            };

                            // On public-key expiry, the response body is given to
                            // AccessTokenManager.updateConfig before the new token is requested.
                            if (info.publicKeyExpire()) {
                                AccessTokenManager.getInstance().updateConfig(info.mBody);
                            }
                            // The refresh is given the token stored in preferences, not the
                            // accessToken argument of this call.
                            AccessTokenManager.getInstance().reqAccessToken(tokenQueryHandler,
                                    SharedPrefUtils.getAccessToken(OCloudSyncManager.getInstance().getApplicationContext()));
                            // Returning here keeps failure from being reported while the refresh
                            // and retry are still running.
                            return;
                        }
                        if (info.mBody != null) {
                            // The server's "data" field is itself a JSON string. A parse error
                            // here falls into the catch below, which still reports failure.
                            String data = info.mBody.optString("data");
                            if (!TextUtils.isEmpty(data)) {
                                CloudStorageLogUtil.e(TAG, "delete server expired file failure, error = " + new JSONObject(data).optString("failError"));
                            }
                        }
                        completeHandler.onFailure(info);
                    }
                } catch (Exception e) {
                    // Any exception while handling the response becomes a failure carrying the
                    // original response info.
                    CloudStorageLogUtil.e(TAG, "parsers status code failure,  " + e.toString());
                    completeHandler.onFailure(info);
                }
            }
        };

        // localPath, not key, feeds the filename header and the sign.
        StringMap headers = addCommonHeaders(localPath, aesSecretKey, accessToken);
        FileSyncModel.postAsync(null, HttpUrlProvider.getInstance().getDeleteInvalidFileUrl(), payload,
                "application/json", headers, null, handler, null);
    }
}
