/*
 * Composite router interceptor that asks its interceptors in turn and stops at the first one that
 * returns true. Registration order is reversed, so later additions take priority.
 */
package com.heytap.webview.extension;

import android.content.Context;

import com.heytap.webview.extension.activity.RouterData;
import com.heytap.webview.extension.config.IRouterInterceptor;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RouterInterceptorGroup implements IRouterInterceptor {
    private final List<IRouterInterceptor> routerInterceptors = new ArrayList<>();

    public final void add(IRouterInterceptor routerInterceptor) {
        Intrinsics.checkParameterIsNotNull(routerInterceptor, "routerInterceptor");
        // Inserting at index 0 puts the newest interceptor first; adding A then B gives the order
        // B, A, so B can claim a route before A sees it.
        routerInterceptors.add(0, routerInterceptor);
    }

    @Override
    public boolean intercept(Context context, RouterData router) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(router, "router");

        Iterator<IRouterInterceptor> it = routerInterceptors.iterator();
        while (it.hasNext()) {
            if (it.next().intercept(context, router)) return true;
        }
        // Reached when the list is empty or no interceptor claimed the route.
        return false;
    }
}
