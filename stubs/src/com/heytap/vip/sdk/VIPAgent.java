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
}
