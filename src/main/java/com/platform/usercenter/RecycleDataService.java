/*
 * Worker service that, for every intent it handles, calls PermissionCheck.destory and ignores any
 * exception the call throws.
 */
package com.platform.usercenter;

import android.content.Intent;

import com.baidu.platform.comapi.util.PermissionCheck;
import com.platform.usercenter.support.color.preference.UCForegroundIntentService;

public class RecycleDataService extends UCForegroundIntentService {
    public RecycleDataService() {
        super("RecycleDataService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            PermissionCheck.destory();
        } catch (Exception ignored) {
        }
    }
}
