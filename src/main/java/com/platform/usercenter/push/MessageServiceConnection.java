/*
 * Keeps MyPushService.messageBox in step with the binding. On connect it sets the field to the
 * IMessageBox proxy before calling runPendingActions, so that call sees the box. On disconnect it
 * clears the field, after which MessageInsertTask skips its insert.
 */
package com.platform.usercenter.push;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.platform.usercenter.aidl.IMessageBox;

class MessageServiceConnection implements ServiceConnection {

    final MyPushService service;

    MessageServiceConnection(MyPushService service) {
        this.service = service;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        this.service.messageBox = IMessageBox.Stub.asInterface(service);
        this.service.runPendingActions();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        this.service.messageBox = null;
    }

}
