/*
 * Gathers cloud sync switch states, the permission and agreement status, and the installed cloud
 * app's version from the same ocloudstatus provider. getCloudSwitchState must run off the main
 * thread; it loops over CloudConstants.CLOUD_MODULES, asks each module's switch key through query
 * and doRemoteCall, and stores every value as a string in one map together with a query_result
 * outcome and the app's versionName. hasAppPermissionUserAgreement and queryCloudStatusAndBackup
 * call the provider's get_cloud_status method directly, each with a fixed extra argument, and
 * convert the reply. getCloudSwitchState is synchronized on the class, so concurrent callers run
 * it one at a time.
 */
package com.platform.usercenter.utils;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.CloudConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description 云空间查询管理类
 */
public class CloudStatusQueryHelper {
    public static final String TAG = "CloudStatusQueryHelper";
    private static final String AUTHORITY = "ocloudstatus";
    private static final String CONTENT_URI = "content://" + AUTHORITY;
    private static final String METHOD = "get_cloud_status";
    /**
     * Returned by query when input is invalid or no reply comes back, and stored for listed keys
     * without a value.
     */
    private static final int ILLEGAL_RESULT = -1;
    private static final String PARAMS_HAS_APP_PERMISSION_USER_AGREEMENT = "has_app_permission_user_agreement";
    private static final String QUERY_ALL_CLOUD_SWITCH_STATUS_AND_BACKUP_STATUS = "query_all_cloud_switch_status_and_backup_status";
    private static final String CLOUD_VERSION = "cloud_version";
    private static final String PARAMS_MODULE = "module";
    private static final String PARAMS_KEY = "key";
    /**
     * Map key for the overall outcome: "success", "query_fail" or "version_not_support".
     */
    private static final String CLOUD_RESULT = "query_result";

    /**
     * 查询各模块的云空间开关状态及云空间版本号
     */
    public synchronized static Map<String, String> getCloudSwitchState(Context context)  {
        //校验：不能在主线程调用
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Calls from the main looper are rejected with this exception before any provider call
            // is made.
            throw new java.lang.IllegalThreadStateException("getCloudSwitchState must run in child thread!");
        }
        Map<String, String> resultMap = new HashMap<>();
        resultMap.clear();
        // Below Android 10 (API 29) the map holds only query_result=version_not_support, and no
        // provider or package lookup happens.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            android.util.Log.d(TAG,"not support android version!");
            resultMap.put(CLOUD_RESULT,"version_not_support");
            return resultMap;
        }
        try {
            //1.查询各模块云空间同步开关状态
            for (String moudle : CloudConstants.CLOUD_MODULES) {
                // query catches its own failures and returns -1, so a module whose call failed is
                // still stored, as "-1".
                int cloudResult = query(context, moudle);
                resultMap.put(moudle, String.valueOf(cloudResult));
            }
            // Written after the loop, so success only means no exception escaped the loop, not
            // that every module returned a real state.
            resultMap.put(CLOUD_RESULT,"success");
        } catch (Exception e){
            Log.e(TAG,e.toString());
            resultMap.put(CLOUD_RESULT,"query_fail");
        }
        //2.查询云空间APP版本号
        try {
            // A missing package leaves cloud_version out and replaces query_result with
            // query_fail, even when the module loop succeeded.
            PackageInfo cloudPkgInfo = context.getPackageManager().getPackageInfo("com.heytap.cloud", 0);
            resultMap.put(CLOUD_VERSION, cloudPkgInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG,e.toString());
            resultMap.put(CLOUD_RESULT,"query_fail");
        }
        return resultMap;
    }

    /**
     * 检测用户是否【同意了应用的权限】和【用户协议】
     *
     */
    @Nullable
    public static HasAgreeUserAgreementResult hasAppPermissionUserAgreement(Context context) {
        if (context == null) {
            Log.e(TAG, "hasAgreeUserAgreement context invalidate");
            return null;
        }

        Uri uri = Uri.parse(CONTENT_URI + "/cloud_status");
        if (uri == null) {
            Log.e(TAG, "hasAgreeUserAgreement uri invalidate");
            return null;
        }

        ContentResolver resolver = context.getContentResolver();
        Bundle result = null;
        try {
            // The extra argument selects the agreement check and no Bundle is sent; an exception
            // is only logged, which leaves result null so the method returns null.
            result = resolver.call(uri, METHOD, PARAMS_HAS_APP_PERMISSION_USER_AGREEMENT, null);
        } catch (Exception e) {
            Log.e(TAG, "hasAgreeUserAgreement error : " + e.getMessage());
        }

        if (result == null) return null;

        HasAgreeUserAgreementResult hasAgreeUserAgreementResult = new HasAgreeUserAgreementResult();
        // getBoolean gives false for a flag missing from the reply, so a partial reply reads as
        // not granted.
        boolean hasAppPermission = result.getBoolean("hasAppPermission");
        hasAgreeUserAgreementResult.setHasAppPermission(hasAppPermission);

        boolean hasUserAgreement = result.getBoolean("hasUserAgreement");
        hasAgreeUserAgreementResult.setHasUserAgreement(hasUserAgreement);

        return hasAgreeUserAgreementResult;
    }


    /**
     * @param module 查询的模块
     * @return int型同步开关状态，查询出错或参数不合法时返回-1
     */
    private static int query(Context context, String module) {
        if (context == null || TextUtils.isEmpty(Key.SYNC_SWITCH)) {
            Log.e(TAG, "query context null or key null");
            return ILLEGAL_RESULT;
        }

        Uri uri = Uri.parse(CONTENT_URI + "/cloud_status");
        if (uri == null) return ILLEGAL_RESULT;

        Bundle params = new Bundle();
        params.putString(PARAMS_MODULE, module);
        params.putString(PARAMS_KEY, Key.SYNC_SWITCH);
        // Each request carries the module, the fixed switch key and fromServer=false.
        params.putBoolean("fromServer", false);
        // doRemoteCall returns null on any failure instead of throwing, which turns into -1 below.
        Bundle result = doRemoteCall(context, uri, params);
        int value = ILLEGAL_RESULT;
        if (result != null) {
            // A non-null reply without the key yields 0 here, not -1.
            value = result.getInt(Key.SYNC_SWITCH);
        }
        Log.d(TAG, "query value : " + value);
        return value;
    }


    /**
     * 获取 云空间和云空间备份状态
     */
    public static @Nullable Map<String, Integer> queryCloudStatusAndBackup(Context context) {
        if (context == null) {
            Logger2.error(TAG, "query context is null");
            return null;
        }

        Uri uri = Uri.parse(CONTENT_URI + "/cloud_status");
        if (uri == null) return null;

        Bundle params = new Bundle();
        ContentResolver resolver = context.getContentResolver();
        Bundle result = null;
        try {
            // No keys or module are sent; the reply lists its keys under "key" and holds each
            // one's int value under that key's name.
            result = resolver.call(uri, METHOD, QUERY_ALL_CLOUD_SWITCH_STATUS_AND_BACKUP_STATUS, params);
        } catch (Exception e) {
            Logger2.error(TAG, "queryCloudStatusAndBackup error : " + e.getMessage());
            return null;
        }
        Map<String, Integer> queryResult = null;
        if (result != null) {
            queryResult = new HashMap<>();
            String[] keys = result.getStringArray("key");
            if (keys != null && keys.length > 0) {
                for (String key : keys) {
                    if (!TextUtils.isEmpty(key)) {
                        // A listed key with no int value becomes -1, the same as in
                        // CloudStatusHelper.queryAll.
                        int value = result.getInt(key, ILLEGAL_RESULT);
                        Logger2.debug(TAG, " query result key :" + key + " value:" + value);
                        queryResult.put(key, value);
                    }
                }
            }
        }

        return queryResult;
    }

    /**
     * Same key name as CloudStatusHelper.Key.SYNC_SWITCH; query both sends it and reads the reply
     * under it.
     */
    public interface Key {
        String SYNC_SWITCH = "key_sync_switch_state";
    }

    private static Bundle doRemoteCall(@NonNull Context context, @NonNull Uri uri, @NonNull Bundle params) {
        ContentProviderClient client = null;
        try {
            ContentResolver resolver = context.getContentResolver();
            if (resolver == null) {
                Log.e(TAG, "doRemoteCall error by contentResolver null");
                return null;
            }
            // An unstable client makes the provider process dying during the call show up as an
            // exception here instead of ending this process.
            client = resolver.acquireUnstableContentProviderClient(uri);
            if (client == null) {
                Log.e(TAG, "doRemoteCall error by ContentProviderClient null");
                return null;
            }
            Bundle result = null;
            result = client.call(METHOD, null, params);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "doRemoteCall error : " + e.getMessage());
        } finally {
            if (client != null) {
                // close() exists from API 24 (N) and older versions need release(); the finally
                // block frees the client on every path, including errors.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    client.close();
                } else {
                    client.release();
                }
            }
        }
        return null;
    }
}
