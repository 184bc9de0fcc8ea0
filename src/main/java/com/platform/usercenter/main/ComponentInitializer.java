/*
 * Every process first gets LauncherStartup.ensure; the process then compares its own name with the
 * main process name from MainConstants. Only a match goes on to register for push and schedule the
 * report job. Calling init twice in the main process runs both steps twice, since nothing here
 * remembers a previous call.
 */
package com.platform.usercenter.main;

import android.content.Context;

import com.platform.usercenter.DCSReportJobService;
import com.platform.usercenter.base.PackageUtils;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.push.registrar.PushRegistrar;
import com.platform.usercenter.vip.LauncherStartup;

/**
 * Sets up the components that talk to servers once the HTTP client is ready: in every process the
 * shared app state the screens use ({@link LauncherStartup}), and the push registration and the daily
 * report job, which only the main process does.
 */
public class ComponentInitializer {
    private static final String TAG = ComponentInitializer.class.getSimpleName();
    /**
     * Built when the class loads, so getInstance never returns null and every caller shares one
     * object.
     */
    private static final ComponentInitializer INSTANCE = new ComponentInitializer();

    public static ComponentInitializer getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        LauncherStartup.ensure(context);
        String processName = PackageUtils.getProcessName(context, android.os.Process.myPid());
        // The comparison ignores case. A process name that differs, or a null one
        // (equalsIgnoreCase gives false), returns before push and the report job.
        if (!MainConstants.getProcessName(context).equalsIgnoreCase(processName)) {
            return;
        }
        Logger2.info(TAG, "init components");
        PushRegistrar.register(context);
        DCSReportJobService.getInstance().scheduleReport(context);
    }
}
