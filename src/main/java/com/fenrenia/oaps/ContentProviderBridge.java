/*
 * Sends requests to another app's content provider and converts the replies between cursors and
 * maps. Static settings from configure supply credentials that withCredentials merges into each
 * request map, and UriBuilder turns that map into a content URI. insertAndObserve registers an
 * observer on the URI and inserts into it, while the query methods read from it directly. Failures
 * and fallbacks become one-row cursors from toMatrixCursor, handed to a LaunchCallback that may
 * start the target app by other means; cursorToList, cursorToMap and listToMap unpack replies into
 * maps keyed by column name.
 */
package com.fenrenia.oaps;

import android.annotation.SuppressLint;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.fenrenia.oaps.api.OapsBridgeObserver;
import com.fenrenia.oaps.api.callback.Callback;
import com.fenrenia.oaps.api.callback.ICallback;
import com.fenrenia.oaps.compatible.base.launcher.OapsLog;
import com.fenrenia.oaps.wrapper.BaseRespWrapper;
import com.fenrenia.oaps.wrapper.BaseWrapper;
import com.fenrenia.oaps.wrapper.download.DownloadReqWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ContentProviderBridge {

    /**
     * Process-wide values read at call time by every request; secret and enterId are attached only
     * when both are non-empty.
     */
    private static String secret;

    private static String enterId;

    /**
     * Optional; attached only together with the credentials, and the value "android" also sets
     * sign type "1".
     */
    private static String basePkg;

    /**
     * The argument order differs from configure; this forwards them into place and clears basePkg.
     */
    public static void init(String secret, String enterId) {
        configure(enterId, secret, null);
    }

    /**
     * Overwrites all three fields at once, so a null basePkg here removes an earlier one; requests
     * read the fields when issued, so configure first.
     */
    public static void configure(String enterId, String secret, String basePkg) {
        ContentProviderBridge.secret = secret;
        ContentProviderBridge.enterId = enterId;
        ContentProviderBridge.basePkg = basePkg;
    }

    /**
     * Inserts an empty ContentValues, so the request travels only in the URI's query string.
     */
    public static void insert(Context context, Map<String, Object> params, ICallback callback) {
        insertAndObserve(context, params, callback, new ContentValues());
    }

    /**
     * Results arrive asynchronously through the observer, not a return value. A null callback
     * becomes a no-op so LaunchCallback can still fall back to launching the app.
     */
    public static void insertAndObserve(Context context, Map<String, Object> params, ICallback callback, ContentValues values) {
        if(null == callback){
            callback = new EmptyCallback();
        }
        LaunchCallback launchCallback = new LaunchCallback(context, callback);
        ContentProviderClient contentProviderClient = null;
        try {
            Map<String, Object> requestParams = ContentProviderBridge.withCredentials(context, params);
            String uri = UriBuilder.buildUri(requestParams);
            Uri pProvider = Uri.parse(uri);
            OapsBridgeObserver oapsObserver = new OapsBridgeObserver(context, requestParams, launchCallback, pProvider);
            ContentResolver cr = context.getContentResolver();
            // The observer is registered before the insert so a change notification caused by the
            // insert is not missed.
            cr.registerContentObserver(pProvider, false, oapsObserver);
            // On API 16 and later an unstable client is used, so a dying provider process surfaces
            // as an exception here instead of taking this process down; the early return still
            // runs the finally block.
            if (Build.VERSION_CODES.JELLY_BEAN <= Build.VERSION.SDK_INT) {
                contentProviderClient = cr.acquireUnstableContentProviderClient(pProvider);
                contentProviderClient.insert(pProvider, values);
                return;
            }
            cr.insert(pProvider, values);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            Map<String, Object> resp = new HashMap<String, Object>();
            // Code -9 for an unknown provider authority makes LaunchCallback launch the target app
            // instead; any other failure becomes -4. The caller's params are passed, and
            // LaunchCallback re-adds credentials.
            if (throwable instanceof IllegalArgumentException &&
                    throwable.getMessage().toLowerCase().contains("Unknown URL".toLowerCase())) {
                BaseRespWrapper.wrapper(resp).setCode(-9).setContent("error: unknown url");
            } else {
                BaseRespWrapper.wrapper(resp).setCode(-4).setContent("error: fail access provider");
            }
            launchCallback.onResponse(params, toMatrixCursor(resp));
        } finally {
            // close replaced release in API 24, so the call is chosen by SDK level.
            if (null != contentProviderClient) {
                if (Build.VERSION_CODES.N <= Build.VERSION.SDK_INT) {
                    contentProviderClient.close();
                } else {
                    contentProviderClient.release();
                }
            }
        }
    }

    /**
     * Reports code -9 directly, which makes LaunchCallback skip the provider and attempt the
     * compatibility launch.
     */
    public static void respondUnsupported(Context context, Map<String, Object> params, Callback callback) {
        Map<String, Object> respBody = new HashMap<>();
        BaseRespWrapper.wrapper(respBody).setCode(-9);
        LaunchCallback launchCallback = new LaunchCallback(context, callback);
        launchCallback.onResponse(params, toMatrixCursor(respBody));
    }

    /**
     * Copies the input; a null input gives a map holding only the enter id, if set, and the
     * version.
     */
    public static Map<String, Object> withEnterId(Map<String, Object> resourceMap) {
        Map<String, Object> ret = new HashMap<>();
        if (null != resourceMap) {
            ret.putAll(resourceMap);
        }

        if (!TextUtils.isEmpty(enterId)) {
            BaseWrapper.wrapper(ret).setEnterId(enterId);
        }
        ret.put("version", "3.0.1");
        return ret;
    }

    /**
     * Synchronous; the returned cursor is null on any failure and belongs to the caller, who must
     * close it.
     */
    public static Cursor query(Context context, Map<String, Object> params) {
        params = withCredentials(context, params);
        String uri = UriBuilder.buildUri(params);
        Uri pProvider = Uri.parse(uri);
        return queryProvider(context, pProvider);
    }

    public static Cursor queryDownload(Context context, Map<String, Object> params) {
        Uri pProvider = null;
        Cursor cursor = null;
        Map<String, Object> requestParams = withCredentials(context, params);
        String uri = UriBuilder.buildUri(requestParams);
        pProvider = Uri.parse(uri);
        cursor = queryProvider(context, pProvider);
        String dtpath = DownloadReqWrapper.wrapper(params).getPath();
        int requestId = DownloadReqWrapper.wrapper(params).getDownloadType();
        // The log line is built only when debug logging is on, and reads path and download type
        // from the caller's params.
        if (OapsLog.isDebugable()) {
            final StringBuilder r = new StringBuilder()
                    .append("request: ").append(dtpath)
                    .append("_").append(requestId)
                    .append(" cursor: ").append(cursor);
            OapsLog.d("oaps_sdk_download", r.toString());
        }
        return cursor;
    }

    /**
     * Returns null when the query throws. The client is released in finally while the cursor is
     * still returned; the caller closes the cursor.
     */
    public static Cursor queryProvider(Context context, Uri pProvider) {
        ContentProviderClient contentProviderClient = null;
        Cursor cursor = null;
        try {
            if (Build.VERSION_CODES.JELLY_BEAN <= Build.VERSION.SDK_INT) {
                contentProviderClient = context.getContentResolver().acquireUnstableContentProviderClient(pProvider);
                cursor = contentProviderClient.query(pProvider, null, null, null, null);
                return cursor;
            }
            cursor = context.getContentResolver().query(pProvider, null, null, null, null);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            if (null != contentProviderClient) {
                if (Build.VERSION_CODES.N <= Build.VERSION.SDK_INT) {
                    contentProviderClient.close();
                } else {
                    contentProviderClient.release();
                }
            }
        }
        return cursor;
    }

    /**
     * Returns a new map, so the caller's map is not modified. The version entry is always written
     * and overrides any caller value.
     */
    public static Map<String, Object> withCredentials(Context context, Map<String, Object> resourceMap) {
        Map<String, Object> ret = new HashMap<>();
        if (null != resourceMap) {
            ret.putAll(resourceMap);
        }

        if (!TextUtils.isEmpty(secret) && !TextUtils.isEmpty(enterId)) {
            BaseWrapper wrapper = BaseWrapper.wrapper(ret);
            wrapper.setSecret(secret).setEnterId(enterId);
            if (!TextUtils.isEmpty(basePkg)) {
                wrapper.setBasePkg(basePkg);
                if ("android".equals(basePkg)) {
                    wrapper.setSignType("1");
                }
            }
        }

        ret.put("version", "3.0.1");

        return ret;
    }
    
    /**
     * Produces exactly one row with one column per kept entry; an empty map yields a row with no
     * columns, and column order follows the map's iteration order.
     */
    public static MatrixCursor toMatrixCursor(Map<String, Object> responseMap) {
        Set<Map.Entry<String, Object>> entries = responseMap.entrySet();
        Iterator<Map.Entry<String, Object>> itr = entries.iterator();
        List<String> columns = new ArrayList<>();
        List<Object> values = new ArrayList<>();
        while (itr.hasNext()) {
            Map.Entry<String, Object> entry = itr.next();
            Object value = entry.getValue();
            if (null == value) {
                continue;
            }
            // Only Integer, Float, String and Byte[] values become columns; Long, Double or a
            // primitive byte[] are left out. E.g. {code=-9, content="x", n=5L} gives columns code
            // and content.
            if (value instanceof Integer || value instanceof Float || value instanceof String || value instanceof Byte[]) {
                columns.add(entry.getKey());
                values.add(entry.getValue());
            }
        }

        MatrixCursor cursor = new MatrixCursor(columns.toArray(new String[columns.size()]));
        cursor.addRow(values.toArray(new Object[values.size()]));
        return cursor;
    }

    /**
     * Queries a caller-supplied URI without building one; returns null on failure and leaves
     * closing the cursor to the caller.
     */
    public static Cursor queryUri(Context context, Map<String, Object> resourceMap, Uri uri) {
        Cursor ret = null;
        ContentProviderClient cp = null;
        try {
            if (Build.VERSION_CODES.JELLY_BEAN <= Build.VERSION.SDK_INT) {
                cp = context.getContentResolver().acquireUnstableContentProviderClient(uri);
                ret = cp.query(uri, null, null, null, null);
            } else {
                ret = context.getContentResolver().query(uri, null, null, null, null);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            if (null != cp) {
                if (Build.VERSION_CODES.N <= Build.VERSION.SDK_INT) {
                    cp.close();
                } else {
                    cp.release();
                }
            }
        }

        return ret;
    }

    /**
     * Starts from a default code -8 reply and overlays the first map's entries, so a null or empty
     * list, or an empty first map, yields that -8 reply; later rows are ignored.
     */
    public static Map<String, Object> listToMap(List<Map<String, Object>> list) {
        Map<String, Object> ret = new HashMap<>();
        BaseRespWrapper.wrapper(ret).setCode(-8).setContent("error: remote no support");
        if (null != list && list.size() > 0) {
            Map<String, Object> item = list.get(0);
            if (null != item && !item.isEmpty()) {
                ret.putAll(item);
            }
        }
        return ret;
    }

    /**
     * Same default and overlay as listToMap, but reads a cursor and always closes it, so the
     * caller cannot reuse it.
     */
    public static Map<String, Object> cursorToMap(Cursor cursor) {
        Map<String, Object> ret = new HashMap<>();
        BaseRespWrapper.wrapper(ret).setCode(-8).setContent("error: remote no support");
        try {
            List<Map<String, Object>> list = cursorToList(cursor);
            if (null != list && list.size() > 0) {
                Map<String, Object> item = list.get(0);
                if (null != item && !item.isEmpty()) {
                    ret.putAll(item);
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (null != cursor && !cursor.isClosed()) {
                    cursor.close();
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
        return ret;
    }

    /**
     * Collects every row; a null or empty cursor gives an empty list. An error midway is printed
     * and the rows read so far are returned. The cursor stays open, positioned past its last row.
     */
    public static List<Map<String, Object>> cursorToList(Cursor cursor) {
        List<Map<String, Object>> ret = new ArrayList<>();
        try {
            if (null != cursor && cursor.getCount() > 0 && cursor.moveToFirst()) {
                do {
                    ret.add(cursorToRowMap(cursor));
                } while (cursor.moveToNext());
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return ret;
    }

    /**
     * Cursor.getType needs API 11, hence the lint suppression. Integers come back as Long and
     * floats as Double; null columns are not put in the map.
     */
    @SuppressLint("NewApi")
    private static Map<String, Object> cursorToRowMap(Cursor cursor) {
        Map<String, Object> ret = new HashMap<>();
        for (String c : cursor.getColumnNames()) {
            int index = cursor.getColumnIndex(c);
            switch (cursor.getType(index)) {
                case Cursor.FIELD_TYPE_INTEGER:
                    ret.put(c, cursor.getLong(index));
                    break;
                case Cursor.FIELD_TYPE_STRING:
                    ret.put(c, cursor.getString(index));
                    break;
                case Cursor.FIELD_TYPE_FLOAT:
                    ret.put(c, cursor.getDouble(index));
                    break;
                case Cursor.FIELD_TYPE_BLOB:
                    ret.put(c, cursor.getBlob(index));
                    break;
                case Cursor.FIELD_TYPE_NULL:
                default:
            }
        }
        return ret;
    }



}
