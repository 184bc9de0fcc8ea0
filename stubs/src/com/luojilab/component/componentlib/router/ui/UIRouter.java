// Stand-in: the component library's page router (the luojilab component library is served by no registry).
package com.luojilab.component.componentlib.router.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Opens pages by URI ({@code JIMU://<host><path>}). A component registers its host with
 * {@link #registerUI}; the pages of each host are the {@code @RouteNode} classes of that component
 * (the library generates this table at build time; here it is written from the annotations).
 */
public final class UIRouter {
    private static final Map<String, Map<String, String>> NODES = new HashMap<>();

    static {
        node("home", "/home_store_page", "com.heytap.store.home.StoreHomeActivity");
        node("home", "/product_pager", "com.heytap.store.action.product.ActionProductListActivity");
        node("shop", "/category_page", "com.heytap.store.category.StoreCategoryActivity");
        node("search", "/search_page", "com.heytap.store.search.SearchActivity");
        node("productpurchase", "/product_detail_page", "com.heytap.store.product.ui.ProductDetailActivity");
        node("pay", "/payments_page", "com.heytap.store.pay.ui.PaymentsActivity");
    }

    private static final UIRouter INSTANCE = new UIRouter();
    private final Map<String, Map<String, String>> registered = new ConcurrentHashMap<>();

    private UIRouter() {
    }

    private static void node(String host, String path, String className) {
        NODES.computeIfAbsent(host, h -> new HashMap<>()).put(path, className);
    }

    public static UIRouter getInstance() {
        return INSTANCE;
    }

    public void registerUI(String host) {
        registered.put(host, NODES.getOrDefault(host, Collections.emptyMap()));
    }

    public void unregisterUI(String host) {
        registered.remove(host);
    }

    public boolean verifyUri(Uri uri) {
        return target(uri) != null;
    }

    public boolean openUri(Context context, String url, Bundle bundle) {
        return !TextUtils.isEmpty(url) && openUri(context, Uri.parse(url), bundle);
    }

    /** Starts the page the URI names, with the bundle and the URI's query parameters as extras. */
    public boolean openUri(Context context, Uri uri, Bundle bundle) {
        String className = target(uri);
        if (context == null || className == null) {
            return false;
        }
        Intent intent = new Intent();
        intent.setClassName(context, className);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        for (String name : uri.getQueryParameterNames()) {
            intent.putExtra(name, uri.getQueryParameter(name));
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }

    private String target(Uri uri) {
        if (uri == null || uri.getHost() == null) {
            return null;
        }
        Map<String, String> nodes = registered.get(uri.getHost());
        if (nodes == null) {
            return null;
        }
        String path = uri.getPath() == null ? "" : uri.getPath();
        return nodes.get(path.startsWith("/") ? path : "/" + path);
    }
}
