/*
 * Gives subclasses the started-service lifecycle with logging. onBind returns null, so binding is
 * refused, and creation and destruction are logged with the concrete subclass's name.
 */
package com.platform.usercenter.newcommon.hepler;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.platform.usercenter.common.lib.utils.UCLogUtil;

/**
 * Base of the app's started (not bound) services, the plain-service sibling of
 * UCForegroundIntentService: they are started with startService (see ServiceStarter) and stop
 * themselves when their work is done.
 */
public abstract class UCForegroundService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // Null tells the system that no binding is offered, so clients have to use startService.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getClass names the running subclass, not this base class.
        UCLogUtil.i("service onCreate " + getClass().getCanonicalName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UCLogUtil.i("service onDestroy " + getClass().getCanonicalName());
    }
}
