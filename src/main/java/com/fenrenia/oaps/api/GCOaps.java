/*
 * Opens screens in another app, or queries it, over the "oaps" scheme with host "gc". Most methods
 * here are launchers. Each first asks Oaps.support whether the path or the full oaps string is
 * available. If it is not, respondWithError reports code -9 to the callback. Otherwise the
 * launcher fills an Oaps.Builder with context, callback, scheme, host and path, adds the optional
 * base package, go-back flag and extra map, and calls build().request(), so the reply comes back
 * through the callback. isGameBooked is synchronous and returns its Response. The startOaps
 * overloads decode a caller-supplied oaps string, and two of them first register a host callback
 * with this app's own provider.
 */
package com.fenrenia.oaps.api;

import android.content.ContentProviderClient;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.fenrenia.oaps.ApiUtils;
import com.fenrenia.oaps.Md5Verifier;
import com.fenrenia.oaps.ProviderCheck;
import com.fenrenia.oaps.api.callback.Callback;
import com.fenrenia.oaps.api.host.callback.IHostCallback;
import com.fenrenia.oaps.wrapper.BaseRespWrapper;
import com.fenrenia.oaps.wrapper.BaseWrapper;
import com.fenrenia.oaps.wrapper.ResourceWrapper;

import java.util.HashMap;
import java.util.Map;

public class GCOaps {

    /**
     * Shared failure path: a fresh Response with code -9 goes to the callback right away, so a
     * caller of an unsupported route still gets one reply instead of none. The callback is not
     * null-checked here, so a null callback fails at this call.
     */
    private static void respondWithError(Callback callback) {
        Callback.Response r = new Callback.Response();
        r.setCode(-9);
        callback.onResponse(r);
    }

    /**
     * 查询游戏预约状态，不可在主线程中调用
     */
    public static Callback.Response isGameBooked(Context context, String pkgName, long verId, Map<String, Object> ext) {
        // Oaps.request is called synchronously below, so this compares the current thread with the
        // main looper's thread. On the UI thread the method only shows a toast and falls through
        // to return null, which callers must handle.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            Toast.makeText(context, "不可在主线程中调用", Toast.LENGTH_SHORT).show();
        } else {
            Callback.Response response = null;
            response = new Callback.Response();
            // If the path is unsupported, the response gets code -9 and no data, so a non-null
            // result does not by itself mean the query reached the other app.
            if (Oaps.support(context, "gc", "/order/ib")) {
                // The request is built by hand in a map, not through Oaps.Builder, because the
                // synchronous Oaps.request(context, map) overload takes the map and returns the
                // reply map.
                Map<String, Object> map = new HashMap<>();
                BaseWrapper.wrapper(map)
                        .setScheme("oaps")
                        .setHost("gc")
                        .setPath("/order/ib");
                ResourceWrapper.wrapper(map).setId(verId);
                if (!TextUtils.isEmpty(pkgName)) {
                    BaseWrapper.wrapper(map).setBasePkg(pkgName);
                }
                // ext is merged last, so any ext key equal to one set above (scheme, host, path,
                // id or base package) overwrites that value.
                if (ext != null && !ext.isEmpty()) {
                    map.putAll(ext);
                }
                Map<String, Object> res = Oaps.request(context, map);
                // Code and data are both read from the same reply map, wrapped separately each
                // time.
                response.setCode(BaseRespWrapper.wrapper(res).getCode());
                response.setData(BaseRespWrapper.wrapper(res).getData());
            } else {
                response.setCode(-9);
            }
            return response;
        }
        return null;
    }

    /**
     * 活动列表
     */
    public static void startActivityList(Context context, boolean anim, String pkgName, Callback callback, Map<String, Object> ext) {
        boolean isSupported = Oaps.support(context, "gc", "/acts");
        // The reply, whether success or failure, reaches the caller only through callback; this
        // method returns nothing.
        if (isSupported) {
            Oaps.Builder builder = Oaps.newBuilder();
            builder.setContext(context)
                    .setCallback(callback)
                    .setScheme("oaps")
                    .setHost("gc")
                    .setPath("/acts");
            // When anim is false, setGoBack is simply not called; no explicit off value is sent.
            if (anim) {
                builder.setGoBack();
            }
            // Null or empty pkgName is skipped, so no base package entry is added at all.
            if (!TextUtils.isEmpty(pkgName)) {
                builder.setBasePkg(pkgName);
            }
            // setExt is only called with a non-empty map, so a null ext never reaches the builder.
            if (ext != null && !ext.isEmpty()) {
                builder.setExt(ext);
            }
            builder.build().request();
        } else {
            respondWithError(callback);
        }
    }

    /**
     * 全部礼包
     */
    public static void startAllGiftsList(Context context, boolean anim, String pkgName, Callback callback, Map<String, Object> ext) {
        boolean isSupported = Oaps.support(context, "gc", "/gifts");
        if (isSupported) {
            Oaps.Builder builder = Oaps.newBuilder();
            // setGiftTag(0) is fixed here, so this entry always sends tag value 0 along with the
            // "/gifts" path.
            builder.setContext(context)
                    .setCallback(callback)
                    .setScheme("oaps")
                    .setHost("gc")
                    .setPath("/gifts")
                    .setGiftTag(0);
            if (anim) {
                builder.setGoBack();
            }
            if (!TextUtils.isEmpty(pkgName)) {
                builder.setBasePkg(pkgName);
            }
            if (ext != null && !ext.isEmpty()) {
                builder.setExt(ext);
            }
            builder.build().request();
        } else {
            respondWithError(callback);
        }
    }

    /**
     * 应用详情（按 verId）
     */
    public static void startAppDetail(Context context, long verId, boolean anim, String pkgName, Callback callback, Map<String, Object> ext) {
        boolean isSupported = Oaps.support(context, "gc", "/dt");
        if (isSupported) {
            Oaps.Builder builder = Oaps.newBuilder();

            // This overload identifies the target by version id through setVerId; the String
            // overload further down uses the same "/dt" path but identifies the target by package
            // name.
            builder.setContext(context).setScheme("oaps").setHost("gc").setCallback(callback)
                    .setPath("/dt").setVerId(verId);
            if (anim) {
                builder.setGoBack();
            }
            // Unlike the other launchers, the base package is set here without an emptiness check,
            // so a null or empty pkgName is passed to the builder unchanged.
            builder.setBasePkg(pkgName);
            if (ext != null && !ext.isEmpty()) {
                builder.setExt(ext);
            }
            builder.build().request();
        } else {
            respondWithError(callback);
        }
    }

    /**
     * start app detail for download
     */
    public static void startAppDetailForDownload(Context context, long verID, boolean anim, String pkgName, Callback callback, Map<String, Object> ext) {
        boolean isSupported = Oaps.support(context, "gc", "/dtd");
        if (isSupported) {
            Oaps.Builder builder = Oaps.newBuilder();
            // Differs from startAppDetail only in the "/dtd" path and the extra setAutoDown flag;
            // the pkgName check and the other optional fields work the same.
            builder.setContext(context).setScheme("oaps").setHost("gc").setCallback(callback)
                    .setPath("/dtd").setVerId(verID).setAutoDown();
            if (anim) {
                builder.setGoBack();
            }
            if (!TextUtils.isEmpty(pkgName)) {
                builder.setBasePkg(pkgName);
            }
            if (ext != null && !ext.isEmpty()) {
                builder.setExt(ext);
            }
            builder.build().request();
        } else {
            respondWithError(callback);
        }
    }

    /**
     * Passing the "/home" support check is not enough here. ProviderCheck.isReady(context, 7000)
     * must also succeed, or the callback gets -9 and nothing is built. startWelfare uses the same
     * two gates with module "41", while startHome sends module "11" and skips the readiness check.
     */
    public static void startForum(Context context, String pkgName, Callback callback, Map<String, Object> ext) {
        // 先检查接口是否提供
        boolean isSupported = Oaps.support(context, "gc", "/home");
        if (isSupported) {
            // 后检查主app是否支持
            if (!ProviderCheck.isReady(context, 7000)) {
                respondWithError(callback);
                // Without this return, execution would go on to build and send the request even
                // though the callback has already received the error.
                return;
            }
            // 构建并触发跳转
            Oaps.Builder builder = Oaps.newBuilder();
            builder.setContext(context).setCallback(callback).setScheme("oaps")
                    .setHost("gc").setPath("/home").setModule("32");
            if (!TextUtils.isEmpty(pkgName)) {
                builder.setBasePkg(pkgName);
            }
            if (ext != null && !ext.isEmpty()) {
                builder.setExt(ext);
            }
            builder.build().request();
        } else {
            respondWithError(callback);
        }
    }

    /**
     * 论坛-游戏版块详情
     */
    public static void startGameBoardDetail(Context context, long verId, boolean anim, String pkgName, Callback callback, Map<String, Object> ext) {
        boolean isSupported = Oaps.support(context, "gc", "/forum/board/dt");
        if (isSupported) {
            Oaps.Builder builder = Oaps.newBuilder();

            // setType(0) is the only difference from startTopicBoardDetail, which sends the same
            // path and verId with type 1.
            builder.setContext(context).setCallback(callback).setScheme("oaps").setHost("gc")
                    .setPath("/forum/board/dt").setVerId(verId).setType(0);
            if (anim) {
                builder.setGoBack();
            }
            if (!TextUtils.isEmpty(pkgName)) {
                builder.setBasePkg(pkgName);
            }
            if (ext != null && !ext.isEmpty()) {
                builder.setExt(ext);
            }
            builder.build().request();
        } else {
            respondWithError(callback);
        }
    }

    /**
     * Has no anim parameter, so the go-back flag is never set for this route.
     */
    public static void startHome(Context context, String pkgName, Callback callback, Map<String, Object> ext) {
        boolean isSupported = Oaps.support(context, "gc", "/home");
        if (isSupported) {
            Oaps.Builder builder = Oaps.newBuilder();
            builder.setContext(context).setCallback(callback).setScheme("oaps")
                    .setHost("gc").setPath("/home").setModule("11");
            if (!TextUtils.isEmpty(pkgName)) {
                builder.setBasePkg(pkgName);
            }
            if (ext != null && !ext.isEmpty()) {
                builder.setExt(ext);
            }
            builder.build().request();
        } else {
            respondWithError(callback);
        }
    }

    // 代金券列表
    public static void startKeCoinList(Context context, boolean anim, String pkgName, Callback callback, Map<String, Object> ext) {
        // Follows the common launcher pattern with path "/coin/ticket" and no extra fixed fields.
        boolean isSupported = Oaps.support(context, "gc", "/coin/ticket");
        if (isSupported) {
            Oaps.Builder builder = Oaps.newBuilder();
            builder.setContext(context).setCallback(callback).setScheme("oaps")
                    .setHost("gc").setPath("/coin/ticket");
            if (anim) {
                builder.setGoBack();
            }
            if (!TextUtils.isEmpty(pkgName)) {
                builder.setBasePkg(pkgName);
            }
            if (ext != null && !ext.isEmpty()) {
                builder.setExt(ext);
            }
            builder.build().request();
        } else {
            respondWithError(callback);
        }
    }

    public static void startOaps(Context context, String oapsStr, String pkgName, Callback callback) {
        // The support check runs on the whole oaps string rather than on a host and path pair. The
        // decoded map then becomes the entire request, despite its local name ext, and only the
        // base package is added before the asynchronous Oaps.request.
        boolean isSupported = Oaps.support(context, oapsStr);
        if (isSupported) {
            Map<String, Object> ext = Oaps.decode(oapsStr);
            if (!TextUtils.isEmpty(pkgName)) {
                BaseWrapper.wrapper(ext).setBasePkg(pkgName);
            }
            Oaps.request(context, ext, callback);
        } else {
            respondWithError(callback);
        }
    }

    /**
     * 单个游戏的活动列表
     */
    public static void startSingleActivityList(Context context, long verId, String pkgName, boolean anim, String packageName, Callback callback, Map<String, Object> ext) {
        boolean isSupported = Oaps.support(context, "gc", "/acts/game");
        if (isSupported) {
            Oaps.Builder builder = Oaps.newBuilder();
            // Two package parameters have different roles. pkgName is written into the target
            // through setPkgName even when empty, while packageName becomes the base package and
            // is dropped when null or empty.
            builder.setContext(context).setCallback(callback).setScheme("oaps")
                    .setHost("gc").setPath("/acts/game").setPkgName(pkgName).setVerId(verId);
            if (anim) {
                builder.setGoBack();
            }
            if (!TextUtils.isEmpty(packageName)) {
                builder.setBasePkg(packageName);
            }
            if (ext != null && !ext.isEmpty()) {
                builder.setExt(ext);
            }
            builder.build().request();
        } else {
            respondWithError(callback);
        }
    }

    /**
     * 单个游戏的礼包列表
     */
    public static void startSingleGiftList(Context context, long verId, String pkgName, boolean anim, String packageName, Callback callback, Map<String, Object> ext) {
        boolean isSupported = Oaps.support(context, "gc", "/gifts/game");
        if (isSupported) {
            Oaps.Builder builder = Oaps.newBuilder();
            // Same parameter roles as startSingleActivityList: pkgName names the target through
            // setPkgName, and packageName is the optional base package.
            builder.setContext(context).setCallback(callback).setScheme("oaps")
                    .setHost("gc").setPath("/gifts/game").setPkgName(pkgName).setVerId(verId);
            if (anim) {
                builder.setGoBack();
            }
            if (!TextUtils.isEmpty(packageName)) {
                builder.setBasePkg(packageName);
            }
            if (ext != null && !ext.isEmpty()) {
                builder.setExt(ext);
            }
            builder.build().request();
        } else {
            respondWithError(callback);
        }
    }

    /**
     * 论坛-话题版块详情
     */
    public static void startTopicBoardDetail(Context context, long verId, boolean anim, String pkgName, Callback callback, Map<String, Object> ext) {
        boolean isSupported = Oaps.support(context, "gc", "/forum/board/dt");
        if (isSupported) {
            Oaps.Builder builder = Oaps.newBuilder();

            // setType(1) is what separates this call from startGameBoardDetail, which uses the
            // same "/forum/board/dt" path with type 0.
            builder.setContext(context).setCallback(callback).setScheme("oaps").setHost("gc")
                    .setPath("/forum/board/dt").setVerId(verId).setType(1);
            if (anim) {
                builder.setGoBack();
            }
            if (!TextUtils.isEmpty(pkgName)) {
                builder.setBasePkg(pkgName);
            }
            if (ext != null && !ext.isEmpty()) {
                builder.setExt(ext);
            }
            builder.build().request();
        } else {
            respondWithError(callback);
        }
    }

    /**
     * VIP主页
     */
    public static void startVipMain(Context context, boolean anim, String pkgName, Callback callback, Map<String, Object> ext) {
        boolean isSupported = Oaps.support(context, "gc", "/vip");
        if (isSupported) {
            Oaps.Builder builder = Oaps.newBuilder();
            // Follows the common launcher pattern with path "/vip"; anim, pkgName and ext are
            // optional as in the other launchers.
            builder.setContext(context).setCallback(callback).setScheme("oaps")
                    .setHost("gc").setPath("/vip");
            if (anim) {
                builder.setGoBack();
            }
            if (!TextUtils.isEmpty(pkgName)) {
                builder.setBasePkg(pkgName);
            }
            if (ext != null && !ext.isEmpty()) {
                builder.setExt(ext);
            }
            builder.build().request();
        } else {
            respondWithError(callback);
        }
    }

    public static void startWelfare(Context context, String pkgName, Callback callback, Map<String, Object> ext) {
        // 先检查接口是否支持
        boolean isSupported = Oaps.support(context, "gc", "/home");
        if (isSupported) {
            // 检查主app是否支持
            if (!ProviderCheck.isReady(context, 7000)) {
                respondWithError(callback);
                return;
            }
            // 构建并触发跳转
            Oaps.Builder builder = Oaps.newBuilder();
            // Same readiness gate as startForum; only module "41" differs in what is sent.
            builder.setContext(context).setCallback(callback).setScheme("oaps")
                    .setHost("gc").setPath("/home").setModule("41");
            if (!TextUtils.isEmpty(pkgName)) {
                builder.setBasePkg(pkgName);
            }
            if (ext != null && !ext.isEmpty()) {
                builder.setExt(ext);
            }
            builder.build().request();
        } else {
            respondWithError(callback);
        }
    }

    public static void startOaps(Context context, String oapsStr, String pkgName, byte[] oapsData, Callback callback) {

        boolean isSupported = Oaps.support(context, oapsStr);

        if (isSupported) {
            // The oaps string is decoded into the request map, and the base package is added only
            // when pkgName is non-empty.
            Map<String, Object> map = Oaps.decode(oapsStr);
            if (!TextUtils.isEmpty(pkgName)) {
                BaseWrapper.wrapper(map).setBasePkg(pkgName);
            }
            ContentValues extra = new ContentValues();
            // A non-empty payload goes into the ContentValues under "byd", and the MD5 hex of the
            // same bytes is written into the request map. The digest therefore always belongs to
            // the exact bytes sent. A null or empty array sends empty ContentValues and no digest.
            if (oapsData != null && oapsData.length > 0) {
                extra.put("byd", oapsData);
                BaseRespWrapper.wrapper(map).setDataMd5(Md5Verifier.toMd5Hex(oapsData));
            }
            // This four-argument Oaps.request carries the ContentValues alongside the map, so the
            // bytes are not put into the decoded map itself.
            Oaps.request(context, map, callback, extra);
        } else {
            respondWithError(callback);
        }
    }

    /**
     * 应用详情（按包名）
     */
    public static void startAppDetail(Context context, String pkgName, boolean anim, String basePkg, Callback callback, Map<String, Object> ext) {
        boolean isSupported = Oaps.support(context, "gc", "/dt");
        if (isSupported) {
            Oaps.Builder builder = Oaps.newBuilder();

            builder.setContext(context).setScheme("oaps").setHost("gc").setCallback(callback)
                    .setPath("/dt").setPkgName(pkgName);
            if (anim) {
                builder.setGoBack();
            }
            if (!TextUtils.isEmpty(basePkg)) {
                builder.setBasePkg(basePkg);
            }
            if (ext != null && !ext.isEmpty()) {
                builder.setExt(ext);
            }
            builder.build().request();
        } else {
            respondWithError(callback);
        }
    }

    /**
     * start app detail for download
     */
    public static void startAppDetailForDownload(Context context, String pkgName, boolean anim, String basePkg, Callback callback, Map<String, Object> ext) {
        boolean isSupported = Oaps.support(context, "gc", "/dtd");
        if (isSupported) {
            Oaps.Builder builder = Oaps.newBuilder();
            builder.setContext(context).setScheme("oaps").setHost("gc").setCallback(callback)
                    .setPath("/dtd").setPkgName(pkgName).setAutoDown();
            if (anim) {
                builder.setGoBack();
            }
            if (!TextUtils.isEmpty(basePkg)) {
                builder.setBasePkg(basePkg);
            }
            if (ext != null && !ext.isEmpty()) {
                builder.setExt(ext);
            }
            builder.build().request();
        } else {
            respondWithError(callback);
        }
    }

    public static void startOaps(Context context, String oapsStr, String pkgName, Callback callback, IHostCallback hostCallback) {
        boolean isSupported = Oaps.support(context, oapsStr);

        if (isSupported) {
            Map<String, Object> map = Oaps.decode(oapsStr);
            if (!TextUtils.isEmpty(pkgName)) {
                BaseWrapper.wrapper(map).setBasePkg(pkgName);
            }
            ContentValues extra = new ContentValues();
            // The oaps string is stored under "ckey" both here and in the provider bundle below,
            // so the registration and the request carry the same key value.
            extra.put("ckey", oapsStr);
            ContentProviderClient client = null;
            try {
                // 通过本应用的 oaps provider 登记宿主回调
                Bundle bundle = new Bundle();
                // hostCallback travels in the Bundle under "cb". Because putSerializable only
                // accepts Serializable, IHostCallback must be Serializable for this to compile.
                bundle.putSerializable("cb", hostCallback);
                bundle.putString("ckey", oapsStr);
                StringBuilder uriStringBuilder = new StringBuilder();
                uriStringBuilder.append("content://");
                uriStringBuilder.append("oaps_");
                uriStringBuilder.append(context.getPackageName());
                Uri uri = Uri.parse(uriStringBuilder.toString());
                // On API 16 and above, an unstable client is acquired and released in finally.
                // Below that, ContentResolver.call is used directly and no client is held.
                if (Build.VERSION_CODES.JELLY_BEAN <= Build.VERSION.SDK_INT) {
                    client = context.getContentResolver().acquireUnstableContentProviderClient(uri);
                    client.call("add", null, bundle);
                } else {
                    context.getContentResolver().call(uri, "add", null, bundle);
                }
            } catch (Throwable e) {
                if (e instanceof IllegalArgumentException) {
                    String stackTraceString = ApiUtils.getStackTraceString(e);
                    if (stackTraceString != null && stackTraceString.contains("java.lang.IllegalArgumentException: Unknown URI content://oaps_")) {
                        Toast.makeText(context, "provider未注册", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            } finally {
                // finally runs even on the early return above, so an acquired client is always
                // closed (API 24 and above) or released (earlier versions) before leaving.
                if (client != null) {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                        client.close();
                    } else {
                        client.release();
                    }
                }
            }
            // The request is sent only after the provider call has finished, so the "add"
            // registration happens first.
            Oaps.request(context, map, callback, extra);
        } else {
            respondWithError(callback);
        }
    }

    /**
     * Combines the two previous overloads: the "ckey" entry, the optional "byd" payload with its
     * MD5 digest, and then the same provider registration.
     */
    public static void startOaps(Context context, String oapsStr, String pkgName, byte[] oapsData, Callback callback, IHostCallback hostCallback) {
        boolean isSupported = Oaps.support(context, oapsStr);

        if (isSupported) {
            Map<String, Object> map = Oaps.decode(oapsStr);
            if (!TextUtils.isEmpty(pkgName)) {
                BaseWrapper.wrapper(map).setBasePkg(pkgName);
            }
            ContentValues extra = new ContentValues();
            extra.put("ckey", oapsStr);
            // As in the byte-array overload, an empty or null payload leaves out both "byd" and
            // the digest, while "ckey" is always present.
            if (oapsData != null && oapsData.length > 0) {
                extra.put("byd", oapsData);
                BaseRespWrapper.wrapper(map).setDataMd5(Md5Verifier.toMd5Hex(oapsData));
            }
            ContentProviderClient client = null;
            try {
                // 通过本应用的 oaps provider 登记宿主回调
                Bundle bundle = new Bundle();
                bundle.putSerializable("cb", hostCallback);
                bundle.putString("ckey", oapsStr);
                StringBuilder uriStringBuilder = new StringBuilder();
                uriStringBuilder.append("content://");
                uriStringBuilder.append("oaps_");
                uriStringBuilder.append(context.getPackageName());
                Uri uri = Uri.parse(uriStringBuilder.toString());
                if (Build.VERSION_CODES.JELLY_BEAN <= Build.VERSION.SDK_INT) {
                    client = context.getContentResolver().acquireUnstableContentProviderClient(uri);
                    client.call("add", null, bundle);
                } else {
                    context.getContentResolver().call(uri, "add", null, bundle);
                }

            } catch (Throwable e) {
                // Same handling as the other host-callback overload: only a missing provider for
                // the "oaps_" authority stops the request, after showing a toast.
                if (e instanceof IllegalArgumentException) {
                    String stackTraceString = ApiUtils.getStackTraceString(e);
                    if (stackTraceString != null && stackTraceString.contains("java.lang.IllegalArgumentException: Unknown URI content://oaps_")) {
                        Toast.makeText(context, "provider未注册", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            } finally {
                // Same cleanup rule: close() on API 24 and above, release() below, and nothing
                // when no client was acquired.
                if (client != null) {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                        client.close();
                    } else {
                        client.release();
                    }
                }
            }
            // The extra ContentValues sent here hold "ckey" and possibly "byd", matching what was
            // registered with the provider.
            Oaps.request(context, map, callback, extra);
        } else {
            respondWithError(callback);
        }
    }


}
