/*
 * start() launches it as the root of a fresh task, and onCreate finishes it before any layout is
 * set, so it shows nothing and only the clearing of the task remains.
 */
package com.platform.usercenter.ui.logout;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Where a logout done for another app ends: it starts the account screens' task anew, which closes
 * every account screen under it, and closes itself, so the calling app's own screen shows again.
 */
public class LogoutAcActivity extends Activity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, LogoutAcActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate must run before finish(), or Android throws SuperNotCalledException.
        finish();
    }
}
