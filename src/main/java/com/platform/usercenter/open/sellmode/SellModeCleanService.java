/*
 * Bound service that logs out the stored account when the device is in sell mode and answers the
 * caller over a Messenger. onCreate starts a background HandlerThread and wraps its looper in a
 * weak handler with a CleanServiceHandler, so incoming messages reach handleCleanRequest on that
 * thread. onBind hands out that Messenger's binder, so onCreate must have run first. onDestroy
 * drops the Messenger and quits the thread only after messages already queued are handled.
 */
package com.platform.usercenter.open.sellmode;

import android.app.Service;
import android.content.Intent;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.platform.usercenter.AccountCleaner;
import com.platform.usercenter.UserCenterApplication;
import com.platform.usercenter.common.helper.WeakHandlerHelper;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.common.lib.utils.WeakHandler;
import com.platform.usercenter.support.db.NewDBHandlerHelper;

public class SellModeCleanService extends Service {
    private Messenger messenger;
    private HandlerThread handlerThread;

    @Override
    public IBinder onBind(Intent intent) {
        return this.messenger.getBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        handlerThread = new HandlerThread("SellModeCleanService");
        handlerThread.start();
        WeakHandler handler = WeakHandlerHelper.getWeakHandler(SellModeCleanService.this,
                handlerThread.getLooper(), new CleanServiceHandler(SellModeCleanService.this));
        this.messenger = new Messenger(handler);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.messenger = null;
        if (handlerThread != null) {
            handlerThread.quitSafely();
            handlerThread = null;
        }
    }

    void handleCleanRequest(Message message) {
        // Only message code 596 is acted on; any other code is ignored and gets no reply.
        if (message.what == 596) {
            UCLogUtil.i("SellModeCleanService clean data");
            // Outside sell mode the request is dropped without a reply.
            if (SellModeChecker.isSellMode(this)) {
                // Logout runs only when an account row exists; the reply is sent in both cases.
                if (!Utilities.isNullOrEmpty(NewDBHandlerHelper.queryAccount())) {
                    AccountCleaner.getInstance().logout(this, false);
                }
                sendReply(message.replyTo);
            }
        }
    }

    private void sendCloseBroadcast() {
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("com.oppo.usercenter.intent.close"));
    }

    private void sendReply(Messenger replyTo) {
        if (replyTo == null) {
            return;
        }
        Message msg = Message.obtain();
        msg.what = 291;
        try {
            replyTo.send(msg);
        } catch (RemoteException e) {
            e.printStackTrace();
        } finally {
            // Runs whether or not the send succeeded: the local close broadcast goes out and the
            // application's pendingTaskClose flag is reset.
            sendCloseBroadcast();
            UserCenterApplication.pendingTaskClose = false;
        }
    }
}
