/*
 * Stand-in for the VIP SDK's entry class com.heytap.vip.sdk.VIPAgent (a maker SDK that no registry
 * serves). It keeps the registration the host app makes at start (application, channel id and the four
 * dispatchers) so the SDK's code can reach them; only the called members.
 */
package com.heytap.vip.sdk;

import android.content.Context;

import com.heytap.vip.sdk.dispatcher.ImageLoadDispatcher;
import com.heytap.vip.sdk.dispatcher.InstantDispatcher;
import com.heytap.vip.sdk.dispatcher.OapsDispatcher;
import com.heytap.vip.sdk.dispatcher.StatisticsDispatcher;

public final class VIPAgent {
    private static volatile VIPAgent sInstance;

    private final Context mContext;
    private final String mChannelId;
    private ImageLoadDispatcher mImageLoadDispatcher;
    private StatisticsDispatcher mStatisticsDispatcher;
    private InstantDispatcher mInstantDispatcher;
    private OapsDispatcher mOapsDispatcher;

    private VIPAgent(Context context, String channelId) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mChannelId = channelId;
    }

    /**
     * Registers the host app with its channel id (a later call replaces the earlier registration) and
     * the SDK's page script APIs.
     */
    public static VIPAgent regist(Context context, String channelId) {
        sInstance = new VIPAgent(context, channelId);
        com.heytap.vip.webview.js.GeneratedRegister.init();
        return sInstance;
    }

    /** The current registration, or null before regist. */
    public static VIPAgent getInstance() {
        return sInstance;
    }

    public Context getContext() {
        return mContext;
    }

    public String getChannelId() {
        return mChannelId;
    }

    public VIPAgent setImageLoadDispatcher(ImageLoadDispatcher dispatcher) {
        mImageLoadDispatcher = dispatcher;
        return this;
    }

    public VIPAgent setStatisticsDispatcher(StatisticsDispatcher dispatcher) {
        mStatisticsDispatcher = dispatcher;
        return this;
    }

    public VIPAgent setInstantDispatcher(InstantDispatcher dispatcher) {
        mInstantDispatcher = dispatcher;
        return this;
    }

    public VIPAgent setOapsDispatcher(OapsDispatcher dispatcher) {
        mOapsDispatcher = dispatcher;
        return this;
    }

    public ImageLoadDispatcher getImageLoadDispatcher() {
        return mImageLoadDispatcher;
    }

    public StatisticsDispatcher getStatisticsDispatcher() {
        return mStatisticsDispatcher;
    }

    public InstantDispatcher getInstantDispatcher() {
        return mInstantDispatcher;
    }

    public OapsDispatcher getOapsDispatcher() {
        return mOapsDispatcher;
    }

    /** The answer to {@link #getVipBusinessUrl}: the page's address, or null when there is none. */
    public interface BusinessUrlCallback {
        void onBusinessUrl(String url);
    }

    /**
     * Asks the VIP server (the app's host setting, GET vip/business-url?pageType=) for the page a
     * deep link's pageType stands for; the callback runs on the main thread.
     */
    public static void getVipBusinessUrl(Context context, String pageType, BusinessUrlCallback callback) {
        android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        new Thread(() -> {
            String url = null;
            try {
                String host = com.platform.usercenter.base.env.EnvConfig.get().HOST();
                java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(
                        (host.endsWith("/") ? host : host + "/") + "vip/business-url?pageType="
                                + java.net.URLEncoder.encode(pageType, "UTF-8")).openConnection();
                try (java.io.InputStream in = connection.getInputStream()) {
                    org.json.JSONObject reply = new org.json.JSONObject(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
                    org.json.JSONObject data = reply.optBoolean("success") ? reply.optJSONObject("data") : null;
                    url = data == null ? null : data.optString("url", null);
                }
            } catch (Exception e) {
                url = null;
            }
            String result = url;
            main.post(() -> callback.onBusinessUrl(result));
        }, "vip-business-url").start();
    }

    /**
     * Opens a VIP link: a ucvip://vip.usercenter.heytap.com/path link is the VIP web page at that
     * path on the app's H5 host, an http(s) link that page itself; the host app shows it through
     * its VIP provider (/Vip/vip_provider).
     */
    public static void startLinkActivity(Context context, android.net.Uri uri) {
        if (uri == null) {
            return;
        }
        String url = uri.toString();
        if ("ucvip".equals(uri.getScheme())) {
            String path = url.substring(("ucvip://" + uri.getAuthority()).length());
            String base = com.platform.usercenter.support.network.ApiUrls.getHtmlBaseUrl();
            url = base + (path.startsWith("/") ? path.substring(1) : path);
        }
        Object provider = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/Vip/vip_provider").navigation();
        if (provider instanceof com.torlevex.usercenter.api.provider.IVipProvider) {
            ((com.torlevex.usercenter.api.provider.IVipProvider) provider).checkVipPermission(context, url);
        }
    }
}
