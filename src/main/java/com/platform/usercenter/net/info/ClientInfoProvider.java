/*
 * Supplies two strings for URL building: getBaseUrl() returns the ProviderManager singleton's
 * name, and getBaseUrl(Context) returns InstantRouter.getPlatformVersion converted with
 * String.valueOf.
 */
package com.platform.usercenter.net.info;

import android.content.Context;

import com.oplus.instant.router.InstantRouter;
import com.platform.usercenter.support.network.url.UrlProvider;
import com.platform.usercenter.support.provider.ProviderManager;

/**
 * app info provider
 */
public class ClientInfoProvider implements UrlProvider {

    @Override
    public String getBaseUrl() {
        return ProviderManager.getInstance().getName();
    }

    @Override
    public String getBaseUrl(Context context) {
        return String.valueOf(InstantRouter.getPlatformVersion(context));
    }
}
