/*
 * Task run after the flip dialog data was loaded. When the resource carries data, it records the
 * region ApkRegionInfo reports at run time as FlipDialogChecker's current region.
 */
package com.platform.usercenter.credits.ui;

import android.content.Context;

import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.credits.data.response.GetFlipDialogData;
import com.platform.usercenter.credits.util.FlipDialogChecker;
import com.platform.usercenter.support.webview.ApkRegionInfo;

/**
 * After a promotion dialog was checked on the sign page: the region it was checked for is kept, so
 * the credit pages know the region the user last saw the promotions of.
 */
class FlipDialogTask implements Runnable {
    private final Context context;
    private final Resource<GetFlipDialogData> resource;

    FlipDialogTask(Context context, Resource<GetFlipDialogData> resource) {
        // Only the application context is kept, so the task does not hold on to an activity that
        // may be gone when it runs.
        this.context = context.getApplicationContext();
        this.resource = resource;
    }

    @Override
    public void run() {
        // Loading states and errors without data skip the write. The stored region is read when
        // run() executes and is not taken from the dialog data.
        if (resource.data != null) {
            FlipDialogChecker.setCurrentRegion(context, ApkRegionInfo.getInstance().getRegion());
        }
    }
}
