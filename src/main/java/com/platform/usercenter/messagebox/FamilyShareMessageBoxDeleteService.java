/*
 * Foreground service that deletes a single message-box entry on request. Each start command reads
 * the tag and package extras and wraps them in a DeleteMessageTask. If the connection to
 * MessageBoxService is already bound, the task runs at once. Otherwise it is parked on the
 * connection and run from onServiceConnected, after the remote interface has been stored in
 * messageBox. The binding is released when the service is destroyed.
 */
package com.platform.usercenter.messagebox;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.platform.usercenter.aidl.IMessageBox;
import com.platform.usercenter.messagebox.service.MessageBoxService;
import com.platform.usercenter.newcommon.hepler.UCForegroundService;
import com.platform.usercenter.utils.WeakServiceConnection;

public class FamilyShareMessageBoxDeleteService extends UCForegroundService {
    private WeakServiceConnection  connection = new BindingConnection(this);

    /**
     * Remote interface set by BindingConnection on connect and cleared on disconnect;
     * DeleteMessageTask reads it directly.
     */
    IMessageBox messageBox;

    public static class BindingConnection extends WeakServiceConnection<FamilyShareMessageBoxDeleteService> {
        public BindingConnection(FamilyShareMessageBoxDeleteService target) {
            super(target);
        }

        @Override
        protected void onServiceConnected(ComponentName name, IBinder service, Runnable mFutureTask, FamilyShareMessageBoxDeleteService target) {
            // messageBox must be assigned before the parked task runs, since the task skips the
            // delete while it is null.
            target.messageBox = IMessageBox.Stub.asInterface(service);
            mFutureTask.run();
        }

        @Override
        protected void onServiceDisconnected(ComponentName name, Runnable mFutureTask, FamilyShareMessageBoxDeleteService target) {
            target.messageBox = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try{
            unbindMessageBox();
        }catch (Exception exception){
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if(intent == null){
            // A null intent carries no extras to act on, so the service asks not to be restarted.
            return START_NOT_STICKY;
        }
        String tag = intent.getStringExtra("msg_entity_tag");
        String packageName = intent.getStringExtra("msg_entity_pkg");
        startDelete(tag,packageName);
        // If the process is killed, the system restarts the service and redelivers this intent, so
        // the delete is attempted again.
        return START_REDELIVER_INTENT;
    }

    private void startDelete(String tag,String packageName) {
        DeleteMessageTask deleteMessageTask = new DeleteMessageTask(this,tag,packageName);
        if(connection.mHasBound){
            deleteMessageTask.run();
        }else{
            // 绑定成功后再执行删除
            connection.setFutureTask(deleteMessageTask);
            Intent intent = new Intent(this, MessageBoxService.class);
            bindService(intent, connection, Service.BIND_AUTO_CREATE);
        }
    }

    private void unbindMessageBox(){
        try {
            unbindService(connection);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
