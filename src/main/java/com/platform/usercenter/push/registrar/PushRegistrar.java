/*
 * Starts registration with the push SDK's PushManager and hands it a callback that writes the
 * register id it receives into the app's preferences under KEY_REGISTER_ID. register can be called
 * again at any time; each successful answer overwrites the stored id, and a failed one leaves the
 * earlier id in place and only logs the response code.
 */
package com.platform.usercenter.push.registrar;

import android.content.Context;

import com.heytap.mcssdk.PushManager;
import com.heytap.mcssdk.callback.PushCallback;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.base.prefs.PreferenceUtil;

/**
 * Registers the app with the push service (at start, after an update and after boot) and keeps
 * the register id it is given.
 */
public class PushRegistrar {
    private static final String TAG = "PushRegistrar";
    public static final String KEY_REGISTER_ID = "push_register_id";
    private static final String APP_KEY = "YOUR_APP_KEY";
    private static final String APP_SECRET = "YOUR_APP_SECRET";

    public static void register(Context context) {
        // The callback keeps this context, so the application context is passed in to avoid
        // holding an activity.
        Context app = context.getApplicationContext();
        PushManager.getInstance().register(app, APP_KEY, APP_SECRET, new RegisterCallback(app));
    }

    private static class RegisterCallback implements PushCallback {
        private final Context context;

        RegisterCallback(Context context) {
            this.context = context;
        }

        @Override
        public void onRegister(int responseCode, String registerID) {
            if (responseCode == PushManager.SUCCESS) {
                PreferenceUtil.setString(context, KEY_REGISTER_ID, registerID);
                Logger2.info(TAG, "registered");
            } else {
                Logger2.warning(TAG, "register failed: " + responseCode);
            }
        }
    }
}
