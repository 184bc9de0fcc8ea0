/*
 * Hook that WebExtRouter consults, with the resolved route data, before it starts a host activity.
 */
package com.heytap.webview.extension.config;

import android.content.Context;

import com.heytap.webview.extension.activity.RouterData;

/**
 * May take over opening a page; true means it handled the route.
 */
public interface IRouterInterceptor {
    boolean intercept(Context context, RouterData router);
}
