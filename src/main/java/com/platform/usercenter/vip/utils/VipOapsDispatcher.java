/*
 * Implements the VIP SDK's OapsDispatcher by passing each oaps link to VipLinkStarter, whose
 * boolean tells the SDK whether an app was started.
 */
package com.platform.usercenter.vip.utils;

import android.content.Context;

import com.heytap.vip.sdk.dispatcher.OapsDispatcher;

/**
 * Opens the VIP SDK's oaps links (market and game pages) with the app that handles them.
 */
public class VipOapsDispatcher implements OapsDispatcher {

    @Override
    public boolean startOaps(Context context, String url) {
        return VipLinkStarter.start(context, url);
    }
}
