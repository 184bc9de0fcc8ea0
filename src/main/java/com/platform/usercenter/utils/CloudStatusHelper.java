/*
 * Reads and watches cloud status values exposed by a content provider at the ocloudstatus
 * authority. Each query builds a request Bundle and invokes the provider's get_cloud_status call
 * method on the /cloud_status URI, with the extra argument choosing a single key, a whole module
 * or a list of keys. The reply Bundle is turned into an int or a key-to-int map, with -1 or null
 * for bad input or a failed call. Change tracking goes through CloudStatusObserver:
 * registerCloudStatusChange attaches it to both the module URI and the common URI, and
 * unRegisterCloudStatusChange detaches it again. Key and NotifyPath hold the key names and notify
 * paths that callers pass in.
 */
package com.platform.usercenter.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.platform.usercenter.common.log.Logger2;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description 云空间查询管理类
 */
public class CloudStatusHelper {
    public static final String TAG = "CloudStatusHelper";
    private static final String AUTHORITY = "ocloudstatus";
    private static final String CONTENT_URI = "content://" + AUTHORITY;
    /**
     * Provider call method shared by every query here; the extra argument decides which kind of
     * query is run.
     */
    private static final String METHOD = "get_cloud_status";
    /**
     * Extra argument for queryAll; the single-key query passes null and the key-list query passes
     * PARAMS_QUERY_SELECT.
     */
    private static final String PARAMS_QUERY_ALL = "query_all";
    /**
     * Path segment registered next to the caller's module, so changes under the common paths also
     * reach the observer.
     */
    private static final String MODULE_COMMON = "common";
    private static final String PARAMS_QUERY_SELECT = "query_select";
    /**
     * Returned, or stored per key in the maps, when input is invalid, the call fails or a listed
     * key has no value.
     */
    private static final int ILLEGAL_RESULT = -1;

    /**
     * @param key 查询的Key
     * @return int型查询返回结果，查询出错或参数不合法时返回-1
     */
    public static int query(Context context, String module, String key) {
        // Only key is checked for emptiness; module may be null and is then sent as a null string
        // unless the branch below leaves it out.
        if (context == null || TextUtils.isEmpty(key)) {
            Logger2.error(TAG, "query context null or key null");
            return ILLEGAL_RESULT;
        }

        Uri uri = Uri.parse(CONTENT_URI + "/cloud_status");
        if (uri == null) return ILLEGAL_RESULT;

        Bundle params = new Bundle();

        // When key equals one of the two common notify paths, no module is put in the request;
        // every other key is sent with the caller's module.
        if (key.equals(NotifyPath.LOGIN) || key.equals(NotifyPath.SPACE)) {
            //登录态和容量key，不需要传递module
        } else {
            params.putString("module", module);
        }


        params.putString("key", key);
        ContentResolver resolver = context.getContentResolver();
        Bundle result = null;
        try {
            // Any exception from the provider call is logged and turned into -1.
            result = resolver.call(uri, METHOD, null, params);
        } catch (Exception e) {
            Logger2.error(TAG, "query error : " + e.getMessage());
            return ILLEGAL_RESULT;
        }
        int value = ILLEGAL_RESULT;
        if (result != null) {
            // getInt without a default gives 0 when the reply lacks the key, so -1 remains only
            // when no reply came back.
            value = result.getInt(key);
        }
        Logger2.debug(TAG, "query value : " + value);
        return value;
    }

    /**
     * 查询某一模块下所有云空间状态
     */
    public static @Nullable
    Map<String, Integer> queryAll(Context context, String module) {
        // Unlike the single-key query, module is required here because it selects the keys to
        // return.
        if (context == null || TextUtils.isEmpty(module)) {
            Logger2.error(TAG, "query params invalidate");
            return null;
        }
        Uri uri = Uri.parse(CONTENT_URI + "/cloud_status");
        if (uri == null) return null;

        Bundle params = new Bundle();
        params.putString("module", module);
        ContentResolver resolver = context.getContentResolver();
        Bundle result = null;
        try {
            // PARAMS_QUERY_ALL asks for every key of the module; the reply lists them under "key"
            // with each value stored under its own name.
            result = resolver.call(uri, METHOD, PARAMS_QUERY_ALL, params);
        } catch (Exception e) {
            Logger2.error(TAG, "queryAll error : " + e.getMessage());
            return null;
        }
        // null means the call failed or returned nothing, while an empty map means a reply that
        // listed no keys.
        Map<String, Integer> queryResult = null;
        if (result != null) {
            queryResult = new HashMap<>();
            String[] keys = result.getStringArray("key");
            if (keys != null && keys.length > 0) {
                for (String key : keys) {
                    if (!TextUtils.isEmpty(key)) {
                        // A listed key with no int value becomes -1; for example, keys [a, b] with
                        // only a=1 stored give {a=1, b=-1}.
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
     * @param observer CloudStatusObserver对象
     */
    public static boolean registerCloudStatusChange(Context context, String module, CloudStatusObserver observer) {
        if (context == null || TextUtils.isEmpty(module) || observer == null)
            return false;
        Logger2.debug(TAG, "registerCloudStatusChange pkgName:" + context.getPackageName());
        ContentResolver resolver = context.getContentResolver();
        if (resolver == null)
            return false;
        Uri albumUri = Uri.withAppendedPath(Uri.parse(CONTENT_URI), module);
        Uri commonUri = Uri.withAppendedPath(Uri.parse(CONTENT_URI), MODULE_COMMON);
        try {
            // The module URI is registered first; if the common URI then throws, the module
            // registration stays in place and false is returned.
            resolver.registerContentObserver(albumUri, true, observer);
            resolver.registerContentObserver(commonUri, true, observer);
        } catch (Exception e) {
            Logger2.error(TAG, "registerCloudStatusChange error : " + e.getMessage());
            return false;
        }
        return true;
    }

    /**
     * @param observer CloudStatusObserver对象
     */
    public static boolean unRegisterCloudStatusChange(Context context, CloudStatusObserver observer) {
        if (context == null || observer == null)
            return false;
        Logger2.debug(TAG, "unRegisterCloudStatusChange pkgName:" + context.getPackageName());
        ContentResolver resolver = context.getContentResolver();
        if (resolver == null)
            return false;
        try {
            // One unregister call removes the observer from every URI it was registered on, so no
            // module is needed.
            resolver.unregisterContentObserver(observer);
        } catch (Exception e) {
            Logger2.error(TAG, "unRegisterCloudStatusChange error : " + e.getMessage());
            return false;
        }
        return true;
    }

    /**
     * 根据传入Key的List进行查询
     * 注意Key不能重复，重复返回的结果也是key对应的那个value
     */
    public static @Nullable
    Map<String, Integer> query(Context context, String module, String[] key) {
        // Only the key array is checked; module is sent even when null or empty.
        if (context == null || key == null || key.length <= 0) {
            Logger2.error(TAG, "query params invalidate");
            return null;
        }
        Uri uri = Uri.parse(CONTENT_URI + "/cloud_status");
        if (uri == null) return null;

        Bundle params = new Bundle();
        params.putStringArray("key", key);
        params.putString("module", module);
        ContentResolver resolver = context.getContentResolver();
        Bundle result = null;
        try {
            // PARAMS_QUERY_SELECT tells the provider to answer just the keys in the array.
            result = resolver.call(uri, METHOD, PARAMS_QUERY_SELECT, params);
        } catch (Exception e) {
            Logger2.error(TAG, "query error : " + e.getMessage());
            return null;
        }
        Map<String, Integer> value = null;
        if (result != null) {
            // The map is built from the caller's keys, not from the reply: each non-empty
            // requested key gets an entry, -1 when the reply lacks it, and empty keys are skipped.
            value = new HashMap<>(key.length);
            for (String k : key) {
                if (!TextUtils.isEmpty(k)) {
                    int value_temp = result.getInt(k, ILLEGAL_RESULT);
                    Logger2.debug(TAG, " query result key :" + k + " value:" + value_temp);
                    value.put(k, value_temp);
                }
            }
        }

        return value;
    }


    /**
     * Subclasses implement onChange(String); the two-argument override passes them only the path
     * of the changed URI, such as /album/sync.
     */
    public abstract static class CloudStatusObserver extends ContentObserver {

        public CloudStatusObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            super.onChange(selfChange, uri);
            // super runs first, then the path is handed on; uri must be non-null because getPath
            // is called on it.
            onChange(uri.getPath());
        }

        /**
         * @param path 云空间状态Key更新的数据库路径，从NotifyPath中取对应内容
         */
        public abstract void onChange(String path);
    }

    /**
     * Key names as the provider stores them; the single-key query reads its reply under the same
     * name it sent.
     */
    public interface Key {
        String SPACE = "key_space_state";
        String LOGIN = "key_login_state";
        String SYNC_SWITCH = "key_sync_switch_state";
        String SYNC_RESULT = "key_sync_result_code";
        String GALLERY_SLIMMING = "key_gallery_slimming";
        String GALLERY_BACKUP_FILE = "key_gallery_backup_file";
        String GALLERY_SHARE_ALBUM = "key_gallery_share_album";
        String GALLERY_BIGFILE_THRESHOLD = "key_big_file_threshold";
    }

    /**
     * OCS状态注册监听路径
     */
    public interface NotifyPath {
        String SPACE = "/common/space";
        String LOGIN = "/common/login";
        String GALLERY_RESULT = "/album/result";
        String GALLERY_SHARE = "/album/share";
        String GALLERY_SLIMMING = "/album/slimming";
        String GALLERY_BIG_FILE = "/album/bigFile";
        String GALLERY_SYNC = "/album/sync";
        String RECORD_RESULT = "/record/result";
        String RECORD_SYNC = "/record/sync";
    }
}
