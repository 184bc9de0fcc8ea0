package com.platform.usercenter.support.webview;

import android.content.Context;
import android.content.Intent;

/**
 * The in-app browser: shows the page given as "extra_url" in the web loading fragment.
 */
public class UcLoadingWebActivity extends WebviewLoadingActivity {

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, UcLoadingWebActivity.class);
        intent.putExtra("extra_url", url);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected String getUrl2() {
        return getIntent().getStringExtra("extra_url");
    }
}
