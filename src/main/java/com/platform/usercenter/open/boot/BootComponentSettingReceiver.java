/*
 * On boot completion in overseas builds, turns off this package's VIP main activity component if
 * its state is enabled or default, so it can no longer be launched; states that are already
 * disabled are left untouched, so the write does not repeat on every boot.
 */
package com.platform.usercenter.open.boot;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.config2.RegionConfig;

public class BootComponentSettingReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if(RegionConfig.isOverseas && Intent.ACTION_BOOT_COMPLETED.equalsIgnoreCase(intent.getAction())) {
            ComponentName componentName = new ComponentName(context.getPackageName(),
                    "com.platform.usercenter.vip.UCVIPMainActivity");
            int oldState = context.getPackageManager().getComponentEnabledSetting(componentName);
            UCLogUtil.d("oldState = " + oldState);
            if (oldState == PackageManager.COMPONENT_ENABLED_STATE_ENABLED || oldState == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT) {
                // Flags of 0 leave out DONT_KILL_APP, so the system may stop this package's
                // process when the state changes.
                context.getPackageManager()
                        .setComponentEnabledSetting(componentName,
                                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0);
            }
        }
    }
}
