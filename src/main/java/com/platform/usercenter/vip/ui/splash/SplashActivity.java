/*
 * Runs entirely within onCreate and sets no layout. It reads an intent URI from the targetIntent
 * extra, starts what that URI describes and then finishes. When the parsed target carries
 * needBackMain, the main screen is started first, so the two land on the back stack in that order.
 * A missing extra, or a failure to parse or start, only logs and finishes.
 */
package com.platform.usercenter.vip.ui.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.platform.usercenter.common.log.Logger2;

/**
 * The page a push click goes through when no screen of the app is open (NotificationClickReceiver):
 * it opens the pushed target, which it is handed as an intent URI in {@code targetIntent}. A target
 * marked {@code needBackMain} gets the main screen under it, so going back from it lands there.
 */
@Route(path = "/Vip/splash")
public class SplashActivity extends Activity {
    private static final String TAG = "SplashActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String targetUri = getIntent().getStringExtra("targetIntent");
        // An absent or zero-length extra goes straight to finish.
        if (!TextUtils.isEmpty(targetUri)) {
            try {
                // URI_INTENT_SCHEME reads the intent-URI form that Intent.toUri writes, extras
                // included; a malformed string throws URISyntaxException, which is caught below.
                Intent target = Intent.parseUri(targetUri, Intent.URI_INTENT_SCHEME);
                if (target.getBooleanExtra("needBackMain", false)) {
                    // Addressed by action and limited to this package, so only this app's main
                    // screen can answer.
                    Intent main = new Intent("com.usercenter.action.activity.vip.main");
                    main.setPackage(getPackageName());
                    // Only the target is the pushed page; the main screen under it is started with
                    // the push flag set to false.
                    main.putExtra("com.usercenter.action.activity.FROM_PUSH", false);
                    startActivity(main);
                }
                // Started after the main screen so it sits on top, and going back from it returns
                // to the main screen.
                startActivity(target);
            } catch (Exception e) {
                Logger2.error(TAG, "open push target failed: " + e.getMessage());
            }
        }
        // Always reached, so this page never stays open, whether or not the target opened.
        finish();
    }
}
