/*
 * Bound service that hands every client one PhoneManagerServiceImpl, built with this service as
 * its resource context.
 */
package com.platform.usercenter.aidl;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class PhoneManagerService extends Service {
    private Binder binder = new PhoneManagerServiceImpl(this);

    public IBinder onBind(Intent intent) {
        return this.binder;
    }
}
