/*
 * Web page activity for the terms pages. The static starters put a mode into the intent, and
 * getUrl2 reads it back to build the page address from the H5 base URL.
 */
package com.platform.usercenter.support.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.webview.WebviewLoadingActivity;

/**
 * Shows one of the terms pages (the user agreement or the privacy policy) from the H5 server.
 */
public class ModeMenuContainerActivity extends WebviewLoadingActivity {
    public static final String EXTRA_MODE = "extra_mode";
    public static final int MODE_USER_TERM = 1;
    public static final int MODE_PRIVACY_POLICY = 2;

    public static void startUserTermPage(Activity activity) {
        startModeContainer(activity, MODE_USER_TERM);
    }

    public static void startPrivacyPolicyPage(Context context) {
        startModeContainer(context, MODE_PRIVACY_POLICY);
    }

    public static void startModeContainer(Context context, int mode) {
        Intent intent = new Intent(context, ModeMenuContainerActivity.class);
        intent.putExtra(EXTRA_MODE, mode);
        // Starting from a context that is not an activity, such as the application, needs a new
        // task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected String getUrl2() {
        int mode = getIntent().getIntExtra(EXTRA_MODE, MODE_USER_TERM);
        // Mode 2 gives the privacy policy page; 1, a missing extra or any other value gives the
        // user terms page.
        return ApiUrls.getHtmlBaseUrl() + (mode == MODE_PRIVACY_POLICY ? "html/privacyPolicy.html" : "html/userTerm.html");
    }
}
