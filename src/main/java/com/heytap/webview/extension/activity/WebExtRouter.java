/*
 * Builder that collects a uri, extras and an optional page and host class. On start it fills in
 * the missing classes and offers the route to the interceptors. If none takes the route, it starts
 * the host activity with the page class, uri and extras as intent extras.
 */
package com.heytap.webview.extension.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.heytap.webview.extension.WebExtManager;
import com.heytap.webview.extension.fragment.WebExtFragment;
import com.heytap.webview.extension.utils.FragmentUtil;

/**
 * Opens a url as a web page: in the activity the page style names (WebExtActivity by default),
 * unless a registered router interceptor takes the route.
 */
public final class WebExtRouter {
    private Uri uri;
    private Class<? extends WebExtFragment> fragmentClass;
    private Class<? extends FragmentActivity> activityClass;
    /**
     * Extras build up across addExt calls, and a later key overwrites an earlier one with the same
     * name.
     */
    private final Bundle extBundle = new Bundle();

    public WebExtRouter setUri(Uri uri) {
        this.uri = uri;
        return this;
    }

    public WebExtRouter setUrl(String url) {
        this.uri = url != null ? Uri.parse(url) : null;
        return this;
    }

    public WebExtRouter addExt(Bundle bundle) {
        if (bundle != null) {
            extBundle.putAll(bundle);
        }
        return this;
    }

    public WebExtRouter setFragment(Class<? extends WebExtFragment> fragmentClass,
            Class<? extends FragmentActivity> activityClass) {
        this.fragmentClass = fragmentClass;
        this.activityClass = activityClass;
        return this;
    }

    /**
     * By class name; a name that is no WebExtFragment leaves the default page style.
     */
    public WebExtRouter setFragment(String fragmentClassName) {
        try {
            // Only the page class changes; any activity class set earlier is kept.
            Class<?> clazz = Class.forName(fragmentClassName);
            if (WebExtFragment.class.isAssignableFrom(clazz)) {
                this.fragmentClass = clazz.asSubclass(WebExtFragment.class);
            }
        } catch (ClassNotFoundException e) {
            // keeps the default style
        }
        return this;
    }

    public boolean start(Context context) {
        return startUrl(context);
    }

    /**
     * False when there is no url to open.
     */
    public boolean startUrl(Context context) {
        if (uri == null) {
            return false;
        }
        // The page class is the one set, else the default from FragmentUtil. The host is the one
        // set, else the one the page class maps to, else WebExtActivity.
        Class<? extends WebExtFragment> fragment = fragmentClass != null ? fragmentClass : FragmentUtil.INSTANCE.defaultFragmentClass();
        Class<? extends FragmentActivity> activity = activityClass;
        if (activity == null) {
            activity = FragmentUtil.INSTANCE.getActivityClass(fragment);
        }
        if (activity == null) {
            activity = WebExtActivity.class;
        }
        RouterData data = new RouterData(uri, fragment, activity, extBundle, 0);
        // An interceptor that returns true owns the route: no activity is started, yet the call
        // still reports true.
        if (WebExtManager.routerInterceptor.intercept(context, data)) {
            return true;
        }
        Intent intent = new Intent(context, activity);
        // These extra keys must match the ones the host activity reads the page class, uri and
        // extras from.
        intent.putExtra("$webext_fragment", fragment);
        intent.putExtra("$webext_uri", uri);
        intent.putExtra("$webext_ext_bundle", extBundle);
        // Starting an activity from a context that is not an Activity, such as the Application,
        // needs a new task, or Android refuses the start.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }
}
