/*
 * Sends requests whose scheme is oaps, held as one key map of scheme, host, path and extra keys,
 * to a host app's content provider, and falls back to direct launches when the provider can't be
 * used. The static checks isCtaPassed and support run in the same order. First, for the gc, mk and
 * mk_op hosts, the matching host package must be installed and enabled. Next, ProviderCheck must
 * report the provider reachable. Last, a query to a special path ("/cta" or "/support") must
 * return response code 1. Builder gathers the map, callback and ContentValues, and request either
 * launches an activity directly or inserts into the provider.
 */
package com.fenrenia.oaps.api;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import com.fenrenia.oaps.OapsParser;
import com.fenrenia.oaps.OapsWrapper;
import com.fenrenia.oaps.HostAppInfo;
import com.fenrenia.oaps.MarketFallbackLauncher;
import com.fenrenia.oaps.RouteDispatcher;
import com.fenrenia.oaps.api.callback.Callback;
import com.fenrenia.oaps.Md5Verifier;
import com.fenrenia.oaps.compatible.base.launcher.LauncherHelper;
import com.fenrenia.oaps.ApiUtils;
import com.fenrenia.oaps.ContentProviderBridge;
import com.fenrenia.oaps.UriBuilder;
import com.fenrenia.oaps.ProviderCheck;
import com.fenrenia.oaps.wrapper.BaseRespWrapper;
import com.fenrenia.oaps.wrapper.BaseWrapper;
import com.fenrenia.oaps.wrapper.HomeWrapper;
import com.fenrenia.oaps.wrapper.PreDownWrapper;
import com.fenrenia.oaps.wrapper.ResourceWrapper;
import com.fenrenia.oaps.wrapper.SearchWrapper;
import com.fenrenia.oaps.wrapper.SupportWrapper;
import com.fenrenia.oaps.FallbackLauncher;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Oaps {
    public static final String HOST_GC = "gc";
    public static final String HOST_INSTANT = "instant";
    /**
     * 应用商店
     */
    public static final String HOST_MK = "mk";
    /**
     * 首页跳转
     */
    public static final String PATH_HOME = "/home";
    /**
     * 搜索页跳转
     */
    public static final String PATH_SEARCH = "/search";
    /**
     * 搜索结果下载
     */
    public static final String PATH_SEARCH_DOWN = "/searchd";
    /**
     * 详情页跳转
     */
    public static final String PATH_DETAIL = "/dt";
    /**
     * 详情下载
     */
    public static final String PATH_DETAIL_DOWN = "/dtd";
    /**
     * 福利跳转
     */
    public static final String PATH_WELFARE = "/welfare";
    /**
     * VIP跳转
     */
    public static final String PATH_VIP = "/vip";
    public static final String PATH_APP = "/app";
    /**
     * 协议scheme
     */
    public static final String SCHEME_OAPS = "oaps";

    /**
     * Request state handed over by Builder.build(); values is non-null for every instance built
     * there, because build substitutes an empty ContentValues.
     */
    Context context;
    Map<String, Object> params;
    Callback callback;
    ContentValues values;

    /**
     * Every exception from the lookup is swallowed, so a null context or package name gives false
     * instead of throwing.
     */
    public static boolean appExistByPkgName(Context context, String packageName) {
        boolean exist = false;
        try {
            // A disabled package is still returned and then rejected by the enabled check below; a
            // missing package throws and leaves the result false.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            if (packageInfo != null) {
                exist = packageInfo.applicationInfo != null && packageInfo.applicationInfo.enabled;
            }
        } catch (Exception ignore) {
            // ignore
        }
        return exist;
    }

    public static Map<String, Object> decode(String request) {
        return OapsParser.decode(request);
    }

    /**
     * @param openId      openId
     * @param accessToken accessToken
     */
    public static void init(String openId, String accessToken) {
        // Same as the three-argument form with null as the third value.
        ContentProviderBridge.configure(openId, accessToken, null);
    }

    /**
     * @param openId                   openId
     * @param accessToken              accessToken
     * @param disableCompatibleChannel disableCompatibleChannel
     */
    public static void init(String openId, String accessToken, String disableCompatibleChannel) {
        ContentProviderBridge.configure(openId, accessToken, disableCompatibleChannel);
    }

    /**
     * @param context context
     * @param host    host
     * @return bool
     */
    public static boolean isCtaPassed(Context context, String host) {
        Map<String, Object> params = new HashMap<String, Object>();
        OapsWrapper.wrapper(params).setScheme(SCHEME_OAPS).setHost(host).setPath("/cta");
        if (HOST_GC.equals(host)) {
            if (!appExistByPkgName(context, "com.nearme.gamecenter")) {
                return false;
            }
        } else if (HOST_MK.equals(host)) {
            if (!appExistByPkgName(context, HostAppInfo.getMkPkgName()) && !appExistByPkgName(context, "com.heytap.market")) {
                return false;
            }
        } else if ("mk_op".equals(host) && !appExistByPkgName(context, HostAppInfo.getMkOpPkgName())) {
            return false;
        }

        // There is no fallback here: without a reachable provider the answer is simply false.
        if (!ProviderCheck.isProviderAvailable(context, params)) {
            return false;
        }

        // Queries through queryProvider with a URI built from the map, whereas support goes
        // through ContentProviderBridge.query.
        Cursor cursor = ContentProviderBridge.queryProvider(context, Uri.parse(UriBuilder.buildUri(params)));
        if (cursor != null) {
            boolean last;
            try {
                List<Map<String, Object>> resp = ContentProviderBridge.cursorToList(cursor);
                // Closed as soon as the rows are copied; the finally block closes it again, which
                // is harmless because safeClose skips a cursor that is already closed.
                safeClose(cursor);
                Map<String, Object> ret = ContentProviderBridge.listToMap(resp);

                // Only a response code of exactly 1 counts as passed; for example, code 0 or -8
                // gives false, and so does any exception while reading the rows.
                last = 1 == BaseRespWrapper.wrapper(ret).getCode();
            } catch (Exception ignore) {
                last = false;
            } finally {
                safeClose(cursor);
            }
            return last;
        }

        return false;
    }

    /**
     * Accepts null and already closed cursors and swallows close failures, so one cursor can be
     * passed here more than once.
     */
    public static void safeClose(Cursor cursor) {
        if (cursor != null) {
            if (!cursor.isClosed()) {
                try {
                    cursor.close();
                } catch (Exception ignore) {
                    // ignore
                }
            }
        }
    }

    /**
     * @param context  context
     * @param host     host
     * @param savePath savePath
     * @return bool
     */
    public static boolean support(Context context, String host, String savePath) {
        // Puts host and path into a fresh map and defers to support(Context, Map).
        Map<String, Object> params = new HashMap<String, Object>();
        OapsWrapper.wrapper(params).setScheme(SCHEME_OAPS).setHost(host).setPath(savePath);
        return support(context, params);
    }

    /**
     * @param context      context
     * @param host         host
     * @param savePath     savePath
     * @param manufacturer manufacturer
     * @return bool
     */
    public static boolean support(Context context, String host, String savePath, String manufacturer) {
        Map<String, Object> params = new HashMap<String, Object>();
        // Like the three-argument form, but also records manufacturer as the base package in the
        // map before the check.
        BaseWrapper.wrapper(params)
                .setBasePkg(manufacturer)
                .setScheme(SCHEME_OAPS)
                .setHost(host)
                .setPath(savePath);
        return support(context, params);
    }

    /**
     * @param context context
     * @param request request
     * @return bool
     */
    public static boolean support(Context context, String request) {
        // Parses the request string into the same key map the builder produces.
        return support(context, OapsParser.decode(request));
    }

    /**
     * @param context context
     * @param params  params
     * @return bool
     */
    public static boolean support(Context context, Map<String, Object> params) {
        // Decides in three stages: package presence for the gc, mk and mk_op hosts, then a
        // "/support" provider query if ProviderCheck allows it, and otherwise a host-specific
        // fallback check on the path.
        String host = OapsWrapper.wrapper(params).getHost();
        if (HOST_GC.equals(host)) {
            if (!appExistByPkgName(context, "com.nearme.gamecenter")) {
                return false;
            }
        } else if (HOST_MK.equals(host)) {
            if (!appExistByPkgName(context, HostAppInfo.getMkPkgName()) && !appExistByPkgName(context, "com.heytap.market")) {
                return false;
            }
        } else if ("mk_op".equals(host) && !appExistByPkgName(context, HostAppInfo.getMkOpPkgName())) {
            return false;
        }
        String path = OapsWrapper.wrapper(params).getPath();
        // When the provider can't be reached, mk and mk_op use their own checks, and every other
        // host, including an unknown one, goes to FallbackLauncher.
        if (!ProviderCheck.isProviderAvailable(context, params)) {
            // provider request not possible, use the host's fallback check directly
            if (HOST_MK.equals(host)) {
                return MarketFallbackLauncher.isSupported(context, path);
            }
            if ("mk_op".equals(host)) {
                return RouteDispatcher.canHandlePath(context, path);
            }
            return FallbackLauncher.isSupported(context, path);
        }
        // Copies params so that overwriting scheme, host, path and type for this query leaves the
        // caller's map untouched. The asked-for path moves into the type field: a request for /dt
        // becomes path /support with type /dt.
        Map<String, Object> urlParams = new HashMap<String, Object>();
        urlParams.putAll(params);
        SupportWrapper.wrapper(urlParams)
                .setType(path)
                .setScheme(SCHEME_OAPS)
                .setHost(host)
                .setPath("/support");
        // A null cursor means the query failed even though ProviderCheck passed; the host
        // fallbacks below then decide.
        Cursor query = ContentProviderBridge.query(context, urlParams);
        if (query != null) {
            Cursor cursor = query;
            boolean last;
            try {
                List<Map<String, Object>> resp = ContentProviderBridge.cursorToList(query);
                safeClose(cursor);
                // Same code-1 rule as isCtaPassed, and exceptions again give false.
                last = 1 == BaseRespWrapper.wrapper(ContentProviderBridge.listToMap(resp)).getCode();
            } catch (Exception ignore) {
                last = false;
            } finally {
                safeClose(cursor);
            }
            return last;
        }

        // In this branch an unknown host returns false, unlike the no-provider branch above, where
        // it falls through to FallbackLauncher.
        if (HOST_GC.equals(host)) {
            return FallbackLauncher.isSupported(context, path);
        }
        if (HOST_MK.equals(host)) {
            return MarketFallbackLauncher.isSupported(context, path);
        }
        if ("mk_op".equals(host)) {
            return RouteDispatcher.canHandlePath(context, path);
        }
        return false;
    }

    /**
     * Private; instances come only from Builder.build().
     */
    private Oaps(Context context, Map<String, Object> params, Callback callback, ContentValues values) {
        this.context = context;
        this.params = params;
        this.callback = callback;
        this.values = values;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Each call sends the fields captured at build time through the static four-argument request.
     */
    public void request() {
        request(this.context, this.params, this.callback, this.values);
    }

    /**
     * @param context context
     * @param params  params
     * @return map
     */
    @Deprecated
    public static Map<String, Object> request(Context context, Map<String, Object> params) {
        // Synchronous form. A non-null download query result is turned into a map from its cursor.
        // On null, it launches compatibly and synthesizes code 1 ("call success") or -8 as the
        // result.
        Cursor query = ContentProviderBridge.queryDownload(context, params);
        String savePath = BaseWrapper.wrapper(params).getPath();
        Map<String, Object> ret = new HashMap<String, Object>();
        if (query != null) {
            ret = ContentProviderBridge.cursorToMap(query);
        } else {
            // /deskdown and /predown start a service; any other path, including a null one, starts
            // an activity.
            if ("/deskdown".equals(savePath) || "/predown".equals(savePath)) {
                boolean statue = LauncherHelper.launchService(context, params);
                if (statue) {
                    BaseRespWrapper.wrapper(ret).setCode(1).setContent("call success");
                } else {
                    BaseRespWrapper.wrapper(ret).setCode(-8).setContent("fail: fail to launch by compatibility way");
                }
            } else {
                boolean statue = LauncherHelper.launchActivity(context, params);
                if (statue) {
                    BaseRespWrapper.wrapper(ret).setCode(1).setContent("call success");
                } else {
                    BaseRespWrapper.wrapper(ret).setCode(-8).setContent("fail: fail to launch by compatibility way");
                }
            }
        }
        return ret;
    }

    /**
     * @param context  context
     * @param params   params
     * @param callback callback
     */
    public static void request(Context context, Map<String, Object> params, Callback callback) {
        // An empty ContentValues means no data bytes go along with the request.
        request(context, params, callback, new ContentValues());
    }

    /**
     * @param context  context
     * @param params   params
     * @param callback callback
     * @param values   values
     */
    public static void request(Context context, Map<String, Object> params, Callback callback, ContentValues values) {
        // On Android Q (API 29) and later, paths that ApiUtils.isSupportedPath rejects skip the
        // provider and launch an activity directly with the map from withEnterId. If a callback is
        // set, it gets a one-row cursor with code 1 or -8 built by toMatrixCursor, alongside that
        // map rather than the original params.
        if (android.os.Build.VERSION_CODES.Q <= Build.VERSION.SDK_INT && !ApiUtils.isSupportedPath(OapsWrapper.wrapper(params).getPath())) {
            Map<String, Object> oaps = ContentProviderBridge.withEnterId(params);
            boolean isSuccess = LauncherHelper.launchActivity(context, oaps);
            if (null != callback) {
                HashMap<String, Object> retMap = new HashMap<String, Object>();
                if (isSuccess) {
                    BaseRespWrapper.wrapper(retMap).setCode(1).setContent("call success");
                } else {
                    BaseRespWrapper.wrapper(retMap).setCode(-8).setContent("fail: fail to launch by compatibility way");
                }
                callback.onResponse(oaps, ContentProviderBridge.toMatrixCursor(retMap));
            }
            return;
        }
        // Otherwise the request and values go to insertAndObserve when the provider is available,
        // and respondUnsupported handles the callback when it is not.
        if (ProviderCheck.isProviderAvailable(context, params)) {
            ContentProviderBridge.insertAndObserve(context, params, callback, values);
        } else {
            ContentProviderBridge.respondUnsupported(context, params, callback);
        }
    }

    /**
     * @return version
     */
    public static String getVersion() {
        return "3.0.1_8882c41_190806";
    }

    /**
     * Every setter writes into one shared map, so a later setter replaces an earlier one for the
     * same key. setRequestUrl and setExt merge whole maps, so call order decides which value wins.
     */
    public static class Builder {
        Context context;
        Map<String, Object> extras = new HashMap<String, Object>();
        Callback callback;
        ContentValues values;

        private Builder() {
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setHost(String host) {
            OapsWrapper.wrapper(extras).setHost(host);
            return this;
        }

        public Builder setPath(String path) {
            OapsWrapper.wrapper(extras).setPath(path);
            return this;
        }

        public Builder setType(int type) {
            BaseWrapper.wrapper(extras).set("tp", type);
            return this;
        }

        public Builder setOrigin(String origin) {
            BaseWrapper.wrapper(extras).setEnterId(origin);
            return this;
        }

        public Builder setChannelPkg(String channelPkg) {
            BaseWrapper.wrapper(extras).set("chpkg", channelPkg);
            return this;
        }

        public Builder setBasePkg(String pkg) {
            BaseWrapper.wrapper(extras).setBasePkg(pkg);
            return this;
        }

        public Builder setExtModule(String extModule) {
            BaseWrapper.wrapper(extras).setExtModule(extModule);
            return this;
        }

        public Builder setSecret(String secret) {
            BaseWrapper.wrapper(extras).setSecret(secret);
            return this;
        }

        public Builder setScheme(String scheme) {
            OapsWrapper.wrapper(extras).setScheme(scheme);
            return this;
        }

        public Builder setRequestUrl(String requestUrl) {
            // Decoded keys overwrite any already set, and later setters can overwrite them in
            // turn.
            this.extras.putAll(OapsParser.decode(requestUrl));
            return this;
        }

        public Builder setPreDownType(int preDownType) {
            PreDownWrapper.wrapper(extras).setType(preDownType);
            return this;
        }

        public Builder setGiftTag(int tag) {
            BaseWrapper.wrapper(extras).set("tag", tag);
            return this;
        }

        /**
         * Replaces any earlier ContentValues with one holding the bytes under "byd", and stores
         * their MD5 hex in the map. Calling it twice keeps only the last data and its digest.
         */
        public Builder setData(byte[] data) {
            values = new ContentValues();
            values.put("byd", data);
            BaseRespWrapper.wrapper(extras).setDataMd5(Md5Verifier.toMd5Hex(data));
            return this;
        }

        public Builder setCallback(Callback callback) {
            this.callback = callback;
            return this;
        }

        public Builder setAdContent(String adContent) {
            BaseWrapper.wrapper(extras).set("adcontent", adContent);
            return this;
        }

        public Builder setExt(Map<String, Object> ext) {
            // HashMap.putAll throws NullPointerException for a null ext.
            extras.putAll(ext);
            return this;
        }

        public Builder setAutoDown() {
            ResourceWrapper.wrapper(extras).setAutoDown(true);
            SearchWrapper.wrapper(extras).setAutoDown(true);
            return this;
        }

        public Builder setMd5(String Md5) {
            BaseWrapper.wrapper(extras).set("md5", Md5);
            return this;
        }

        public Builder setPage(String page) {
            BaseWrapper.wrapper(extras).set("p", page);
            return this;
        }

        public Builder setEnterModule(String module) {
            BaseWrapper.wrapper(extras).setEnterModule(module);
            return this;
        }

        public Builder setKeyword(String keyword) {
            SearchWrapper.wrapper(extras).setKeyword(keyword);
            return this;
        }

        public Builder setAdPos(String adPos) {
            BaseWrapper.wrapper(extras).set("adpos", adPos);
            return this;
        }

        public Builder setAdId(int adId) {
            BaseWrapper.wrapper(extras).set("adid", adId);
            return this;
        }

        public Builder setPkgName(String pkgName) {
            ResourceWrapper.wrapper(extras).setPkgName(pkgName);
            return this;
        }

        public Builder setVerId(long pkgId) {
            ResourceWrapper.wrapper(extras).setId(pkgId);
            return this;
        }

        public Builder setGoBack() {
            BaseWrapper.wrapper(extras).setGoBack("1");
            return this;
        }

        public Builder setModule(String module) {
            HomeWrapper.wrapper(extras).setModule(module);
            return this;
        }

        public Builder setAppDesc(String desc) {
            ResourceWrapper.wrapper(extras).setDlDesc(desc);
            return this;
        }

        /**
         * Supplies an empty ContentValues when setData was never called. The map is passed on as
         * the same object, not copied, so setters called after build also change the built
         * instance.
         */
        public Oaps build() {
            if (values == null) {
                values = new ContentValues();
            }
            return new Oaps(context, extras, callback, values);
        }
    }
}
