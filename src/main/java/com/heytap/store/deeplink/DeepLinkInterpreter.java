/*
 * Opens a link by starting an ACTION_VIEW intent whose data is the parsed link, either at once or
 * through a LoginInterceptor. The intent start is wrapped in a Runnable so that the interceptor
 * can run it later, once sign-in succeeds, or never.
 */
package com.heytap.store.deeplink;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.heytap.store.deeplink.interceptor.LoginInterceptor;
import com.heytap.store.deeplink.navigationcallback.NavigationCallback;

/**
 * Opens a store link: the activity that handles it is started with the link as its data. With a
 * login interceptor the link opens only once the user is signed in.
 */
public class DeepLinkInterpreter {
    private final String mLink;
    private final LoginInterceptor mInterceptor;

    public DeepLinkInterpreter(String link) {
        this(link, null);
    }

    public DeepLinkInterpreter(String link, LoginInterceptor interceptor) {
        mLink = link;
        mInterceptor = interceptor;
    }

    /**
     * A null activity or a null or empty link returns without doing anything and without any
     * callback.
     */
    public void operate(Activity activity, NavigationCallback navigationCallback) {
        if (activity == null || TextUtils.isEmpty(mLink)) {
            return;
        }
        // Creates the Runnable but does not start anything yet. If no installed activity handles
        // the link, startActivity throws ActivityNotFoundException when the Runnable runs.
        Runnable open = () -> activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mLink)));
        // With an interceptor, whether and when the link opens depends on it. Without one, the
        // link opens synchronously within this call.
        if (mInterceptor != null) {
            mInterceptor.intercept(open);
        } else {
            open.run();
        }
    }
}
