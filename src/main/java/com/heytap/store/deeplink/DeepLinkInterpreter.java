package com.heytap.store.deeplink;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.heytap.store.deeplink.navigationcallback.NavigationCallback;

/** Opens a store link: the activity that handles it is started with the link as its data. */
public class DeepLinkInterpreter {
    private final String mLink;

    public DeepLinkInterpreter(String link) {
        mLink = link;
    }

    public void operate(Activity activity, NavigationCallback navigationCallback) {
        if (activity == null || TextUtils.isEmpty(mLink)) {
            return;
        }
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mLink)));
    }
}
