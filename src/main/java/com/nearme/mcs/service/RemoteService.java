/*
 * Receives cross-package requests on a worker thread and acts only when the encrypted package name
 * in the remotePkgName extra decrypts to this app's own package. The ACTIVATE_SERVICE action,
 * which is the one MCSService.switchHostApp sends, makes this app start its push work. The
 * MCS_MSG_SERVICE action passes a MessageEntity on as a permission-guarded broadcast confined to
 * this package.
 */
package com.nearme.mcs.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.nearme.mcs.entity.MessageEntity;
import com.nearme.mcs.util.HostUtils;
import com.nearme.mcs.util.McsLogger;
import com.nearme.mcs.util.McsPrefs;
import com.nearme.mcs.util.McsUtils;

public class RemoteService extends IntentService {

    private static final String TAG = RemoteService.class.getSimpleName();

    public RemoteService() {
        // IntentService needs a name for its worker thread, and the class's simple name is used.
        super(TAG);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        McsLogger.logDebug(TAG, "onCreate!!!");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        McsLogger.logDebug(TAG, "onDestroy!!!");
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        McsLogger.logWarn(TAG, "third service recieve msg!!!");
        if (intent == null) {
            return;
        }
        try {
            final String localPkgName = this.getPackageName();
            final String action = intent.getAction();
            McsLogger.logDebug(TAG, "localPkgName:" + localPkgName);
            final String encryPkgName = intent.getStringExtra("remotePkgName");
            McsLogger.logDebug(TAG, "encryPkgName:" + encryPkgName);
            final String decryPkgName = McsUtils.decryptString(encryPkgName);
            McsLogger.logDebug(TAG, "decryPkgName:" + decryPkgName);
            // Comparing with this package's own name drops any intent addressed to another
            // package.
            if (localPkgName.equals(decryPkgName)) {
                if (!HostUtils.isEmpty(action)) {
                    if (action.equals("com.nearme.mcs.action.ACTIVATE_SERVICE")) {
                        this.activateHostApp(this.getApplicationContext(), intent);
                    }
                    else if (action.equals("com.nearme.mcs.action.MCS_MSG_SERVICE")) {
                        this.handleReceivedMessage(this.getApplicationContext(), intent);
                    }
                } else {
                    McsLogger.logError(TAG, "action is not right!!!:" + action);
                }
            } else {
                McsLogger.logError(TAG, "localPkgName!=decryPkgName,bad!!!");
            }
        } catch (final Exception e) {
            McsLogger.logError(TAG, "onHandleIntent", e);
        }
    }

    private void activateHostApp(final Context context, final Intent intent) {
        try {
            McsLogger.logDebug(TAG, "switch host app,activate!!!");
            // When needAutoStart holds, the auto-register event is logged and the current version
            // code is stored. The push task starts either way.
            if (McsUtils.needAutoStart(context)) {
                McsUtils.logNoAutoRegister(context);
                McsPrefs.setAppVersionCode(context,
                        McsUtils.getAppVersionCode(context, McsUtils.getPackageNameOrEmpty(context)));
            }
            McsLogger.logDebug(TAG, "switch host app,actionStart!!!");
            McsUtils.runPushTaskAsync(context);
        } catch (final Exception e) {
            McsLogger.logError(TAG, "doActivateTask", e);
        }
    }

    private void handleReceivedMessage(final Context context, final Intent intent) {
        McsLogger.logDebug(TAG, "doReceiveMsgTask!!!");
        try {
            // A missing extra stores exp log type 5 with a message instead of sending a broadcast.
            final MessageEntity messageEntity = intent.getParcelableExtra("messageEntity");
            if (messageEntity != null) {
                McsLogger.logDebug(TAG, "sendMsgToThirdApp!!!");
                this.sendMessageBroadcast(context, messageEntity);
            } else {
                McsLogger.logError(TAG, "messageEntity is null!!!");
                McsUtils.storeExpLog(context, 5,
                        "MCSMessageReceiver receive message is null", (String) null);
            }
        } catch (final Exception e) {
            McsLogger.logError(TAG, "doReceiveMsgTask", e);
        }
    }

    private void sendMessageBroadcast(final Context context, final MessageEntity messageEntity) {
        // The action and the permission both derive from the package name; for example,
        // com.example.app gives com.example.app.action.MCS_MSG_RECEIVER. setPackage keeps delivery
        // inside this package, and receivers must hold the matching permission.
        final String pkgName = McsUtils.getPackageNameOrEmpty(context);

        final Intent intent = new Intent(pkgName + ".action.MCS_MSG_RECEIVER");
        intent.setPackage(pkgName);
        intent.putExtra("messageEntity", messageEntity);
        // setFlags replaces any existing flags. The stopped-packages flag lets the broadcast reach
        // this package even when it is in the stopped state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
            intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        }
        // addFlags keeps the earlier flags, so on SDK 26 and above both values are set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.addFlags(16777216);
        }
        McsLogger.logDebug(TAG, "sendBroadcast before!!!");
        context.sendBroadcast(intent, pkgName + ".permission.RECIEVE_MCS_MESSAGE");
        McsLogger.logDebug(TAG, "sendBroadcast after!!!");
    }

}
