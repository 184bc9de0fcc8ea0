/*
 * Tracks the binding to the message-box service for HTMyPushService. On connect it stores the
 * IMessageBox proxy in the service and then flushes the service's pending tasks. On disconnect it
 * sets the field back to null, which MessageInsertTask checks before inserting.
 */
package com.platform.usercenter;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.platform.usercenter.aidl.IMessageBox;

class MyPushServiceConnection implements ServiceConnection {
    final HTMyPushService pushService;

    MyPushServiceConnection(HTMyPushService pushService) {
        super();
        this.pushService = pushService;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        pushService.messageBox = IMessageBox.Stub.asInterface(iBinder);
        pushService.flushPendingTasks();
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        pushService.messageBox = null;
    }
}
