/*
 * Implements the VIP SDK's InstantDispatcher by passing each instant link to VipLinkStarter, whose
 * boolean tells the SDK whether an app was started.
 */
package com.platform.usercenter.vip.utils;

import android.content.Context;

import com.heytap.vip.sdk.dispatcher.InstantDispatcher;

/**
 * Opens the VIP SDK's instant-app links with whichever installed app handles them.
 */
public class VipInstantDispatcher implements InstantDispatcher {

    @Override
    public boolean startInstant(Context context, String url) {
        return VipLinkStarter.start(context, url);
    }
}
