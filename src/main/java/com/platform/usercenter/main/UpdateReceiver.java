/*
 * Reacts to the app being updated or the device finishing boot by reloading config on overseas
 * builds and registering for push. Any other action is only logged.
 */
package com.platform.usercenter.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Keep;

import com.platform.usercenter.base.device.AndroidVersion;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.config.ConfigManager;
import com.platform.usercenter.push.registrar.PushRegistrar;

@Keep
public class UpdateReceiver extends BroadcastReceiver {

    /**
     * Log lines from this receiver appear under ComponentInitializer's simple name, not this
     * class's name.
     */
    private static final String TAG = ComponentInitializer.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // equalsIgnoreCase returns false for a null action, which then falls through to the
            // warning branch.
            if (Intent.ACTION_MY_PACKAGE_REPLACED.equalsIgnoreCase(intent.getAction()) || Intent.ACTION_BOOT_COMPLETED.equalsIgnoreCase(intent.getAction())) {
                Logger2.notice(TAG, "receive is found = " + intent.getAction());
                if (AndroidVersion.isOverseas) {
                    ConfigManager.getInstance().reload();
                }
                // Push registration runs for both actions, whether or not the build is overseas.
                PushRegistrar.register(context);
            } else {
                Logger2.warning(TAG, "receiver is not found");
            }
        } catch (Exception e) {
            // Any exception is logged and swallowed, so a failure here never propagates out of
            // onReceive.
            Logger2.notice(TAG, "receiver is error = " + e.getMessage());
        }
    }
}
