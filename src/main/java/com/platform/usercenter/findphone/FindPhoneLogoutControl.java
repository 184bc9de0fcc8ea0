/*
 * Runs a two-step logout check against a separate find-phone service over Android Messenger IPC.
 * logout asks whether password verification is needed, and logoutAfterVerify sends a ticketed
 * logout request; both bind the service first and run their request task once it is connected.
 * Replies come in through the weak handler, MessageDispatcher and LogoutTransferManager, which
 * call back into TransferCallback. A reply, a timer expiry, a dispatch error or binder death each
 * end in notifyVerifyPwdResult or notifyLogoutResult. These remove the request's key from
 * pendingResults, so only the first of those outcomes reaches the caller.
 */
package com.platform.usercenter.findphone;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcelable;
import android.os.RemoteException;

import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.account.domain.interactor.logout.LogoutVerifyPwdProtocol;
import com.platform.usercenter.account.ultro.operation.LogoutController;
import com.platform.usercenter.common.helper.ApkInfoHelper;
import com.platform.usercenter.common.helper.WeakHandlerHelper;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.common.lib.utils.WeakHandler;
import com.platform.usercenter.constants.StringLookup;
import com.platform.usercenter.config.AppConstants;
import com.platform.usercenter.sdk.verify.logout.ILogoutTransferCallback;
import com.platform.usercenter.sdk.verify.logout.LogoutTransferManager;
import com.platform.usercenter.support.LogoutBroadcast;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.utils.TimeoutCountDownTimer;
import com.platform.usercenter.utils.WeakServiceConnection;

import java.util.HashMap;

public class FindPhoneLogoutControl implements LogoutController {
    /**
     * Holds the control through WeakServiceConnection and, once the service connects, builds both
     * Messengers and the death link before running the queued task.
     */
    public static class FindPhoneServiceConnection extends WeakServiceConnection<FindPhoneLogoutControl> {
        @Override
        protected void onServiceConnected(ComponentName componentname, IBinder ibinder, Runnable runnable,
                                          FindPhoneLogoutControl findphonelogoutcontrol) {
            try {
                // serviceMessenger sends to the service; replyMessenger wraps the weak handler so
                // the service's replies land in dispatchMessage.
                findphonelogoutcontrol.serviceMessenger = new Messenger(ibinder);
                findphonelogoutcontrol.handler = WeakHandlerHelper.getWeakHandler(findphonelogoutcontrol,
                        new MessageDispatcher(this));
                findphonelogoutcontrol.replyMessenger = new Messenger(findphonelogoutcontrol.handler);
                // Only this call throws RemoteException here, so both messengers are already set
                // when the catch runs.
                ibinder.linkToDeath(findphonelogoutcontrol.deathRecipient, 0);
            } catch (RemoteException remoteexception) {
                remoteexception.printStackTrace();
                UCLogUtil.e((new StringBuilder())
                        .append("FindPhoneLogoutControl: find phone service is dead! with RemoteException exception = ")
                        .append(remoteexception.getMessage()).toString());
                findphonelogoutcontrol.unbindFindPhoneService(BaseApp.mContext);
            }
            // The queued task still runs after a failed linkToDeath, even though an unbind has
            // already been requested.
            if (runnable != null)
                runnable.run();
        }

        @Override
        protected void onServiceDisconnected(ComponentName componentname, Runnable runnable,
                                             FindPhoneLogoutControl findphonelogoutcontrol) {
            // Undoes the death link made on connect and drops the stale messenger; a null check
            // covers a disconnect with no messenger set.
            if (findphonelogoutcontrol.serviceMessenger != null) {
                findphonelogoutcontrol.serviceMessenger.getBinder().unlinkToDeath(
                        findphonelogoutcontrol.deathRecipient, 0);
                findphonelogoutcontrol.serviceMessenger = null;
            }
        }

        public FindPhoneServiceConnection(FindPhoneLogoutControl findphonelogoutcontrol) {
            super(findphonelogoutcontrol);
        }
    }

    /**
     * The connection and death handler are built once per control; the handler and messengers are
     * created only when the service connects.
     */
    public FindPhoneLogoutControl(Context context, LogoutController.LogoutCallback logoutCallback) {
        pendingResults = new HashMap<String, Parcelable>();
        serviceConnection = new FindPhoneServiceConnection(this);
        deathRecipient = new BinderDeathHandler(this);
        this.context = context;
        listener = logoutCallback;
        transferCallback = new TransferCallback(this);
    }

    /**
     * Returns true when the runnable will run: it is posted at once if already bound, or queued
     * until onServiceConnected. False means no service resolved, or bindService returned false or
     * threw; callers then report the failure themselves.
     */
    private boolean bindFindPhoneService(Context context, Runnable runnable) {
        boolean flag;
        if (isServiceBound()) {
            if (runnable != null)
                handler.post(runnable);
            flag = true;
        } else {
            Intent intent;
            // The action is the fixed find-phone logout action when this app is the main package,
            // otherwise LogoutController.loginPageUrl; the target package is always
            // LogoutController.registerPageUrl.
            if (StringLookup.getMainPackageName().equals(ApkInfoHelper.getPackageName(context)))
                intent = new Intent("com.usercenter.action.service.findphone.logout");
            else
                intent = new Intent(LogoutController.loginPageUrl);
            intent.setPackage(LogoutController.registerPageUrl);
            // An empty result means the service is absent, so
            // bindService is never tried.
            if (Utilities.isNullOrEmpty(context.getPackageManager().queryIntentServices(intent, PackageManager.GET_RESOLVED_FILTER)))
                flag = false;
            else {
                // The runnable is handed over before binding so that onServiceConnected can run
                // it.
                serviceConnection.setFutureTask(runnable);
                try {
                    // BIND_AUTO_CREATE starts the service if it is not running.
                    flag = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
                } catch (Exception exception) {
                    flag = false;
                }
            }
        }
        return flag;
    }

    /**
     * False before the connection reports a bind, and after detach nulls the connection.
     */
    private boolean isServiceBound() {
        boolean flag = true;
        if (serviceConnection == null || !serviceConnection.mHasBound)
            flag = false;
        return flag;
    }

    /**
     * True only for the first removal of a key that maps to a non-null value. A repeat call for
     * the same key, or any call after detach nulls the map, returns false, which limits each
     * result to at most one delivery.
     */
    private boolean removePendingResult(String requestType) {
        return pendingResults != null && pendingResults.containsKey(requestType) && pendingResults.remove(requestType) != null;
    }

    private ILogoutTransferCallback transferCallback;

    private LogoutVerifyCallback findPhoneCallback;

    /**
     * Start times in milliseconds; TransferCallback uses them only to log elapsed seconds.
     */
    long logoutStartTime;

    long isOpenStartTime;

    /**
     * Set by startLogoutTimer and startIsOpenTimer; TransferCallback cancels and clears them when
     * the service answers.
     */
    TimeoutCountDownTimer logoutTimer;

    TimeoutCountDownTimer isOpenTimer;

    Messenger serviceMessenger;

    Messenger replyMessenger;

    LogoutCallback listener;

    private WeakHandler<FindPhoneLogoutControl> handler;

    /**
     * Passed to LogoutTransferManager by the request tasks. Keys are
     * TYPE_REQUEST_IS_NEED_VERIFY_PWD and TYPE_REQUEST_REQUEST_LOGOUT, and detach sets the map to
     * null.
     */
    volatile HashMap<String, Parcelable> pendingResults;
    private WeakServiceConnection serviceConnection;
    private final android.os.IBinder.DeathRecipient deathRecipient;
    private Context context;

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void detach(Context context1) {
        if (context1 != null)
            unbindFindPhoneService(context1);
        if (pendingResults != null) {
            pendingResults.clear();
            pendingResults = null;
        }
        context = null;
        serviceConnection = null;
        serviceMessenger = null;
        findPhoneCallback = null;
        listener = null;
    }

    @Override
    public void logout(Context context) {
        // The answer arrives later through receiveIsNeedVerifyPsw or the 5 s IsOpenTimer, both
        // ending in listener.onLogoutResult; a failed bind reports false at once.
        isOpenStartTime = System.currentTimeMillis();

        if (listener != null)
            listener.onLogoutCompleted();

        if (!bindFindPhoneService(context, new LogoutTransferTask(this)) && listener != null)
            listener.onLogoutResult(false);
    }

    /**
     * Called after the ticketed request is sent; after 7000 ms LogoutTimer reports false unless a
     * reply has already removed the key.
     */
    final void startLogoutTimer() {
        logoutTimer = new LogoutTimer(this, 7000L);
        logMessage("\u5F00\u59CB\u7B49\u5F85\u67E5\u627E\u624B\u673A\u5173\u95ED\u8D85\u65F6\uFF0C\u6700\u957F\u7B49\u5F85\u65F6\u95F4\u4E3A7S");
        logoutTimer.start();
    }

    /**
     * Called after the verification query is sent; after 5000 ms IsOpenTimer reports true to the
     * listener unless a reply came first.
     */
    final void startIsOpenTimer() {
        isOpenTimer = new IsOpenTimer(this, 5000L);
        logMessage("\u5F00\u59CB\u83B7\u53D6\u627E\u56DE\u624B\u673A\u662F\u5426\u6253\u5F00\uFF1A\u6700\u957F\u7B49\u5F85\u65F6\u95F45S");
        isOpenTimer.start();
    }

    @Override
    public void logoutAfterVerify(Context context, String ticket, LogoutVerifyCallback verifyCallback) {
        // The callback is stored before binding because notifyLogoutResult reads it when the
        // reply, timeout or failure comes; a failed bind reports false immediately.
        findPhoneCallback = verifyCallback;
        logoutStartTime = System.currentTimeMillis();
        if (!bindFindPhoneService(context, new PhoneLogoutTask(this, ticket)) && findPhoneCallback != null)
            findPhoneCallback.onVerifyResult(false);
    }

    void dispatchMessage(Message message) {
        // Messages that arrive after unbind or detach are dropped.
        if (message != null && isServiceBound())
            LogoutTransferManager.getInstance().receiveFindPhoneMessage(message, transferCallback);
    }

    void logMessage(String message) {
        UCLogUtil.e(message);
    }

    /**
     * Used on binder death and dispatch errors. It settles the verification query with true if
     * that is pending, otherwise the logout request with false; if neither is pending, nothing is
     * reported.
     */
    final void completeFindPhoneCheck() {
        if (!notifyVerifyPwdResult(true))
            notifyLogoutResult(false);
    }

    boolean notifyLogoutResult(boolean flag) {
        boolean notified;
        // The key is removed even when findPhoneCallback is null, because removal is checked
        // first. A false return means the result was already delivered or timed out.
        if (!removePendingResult("TYPE_REQUEST_REQUEST_LOGOUT") || findPhoneCallback == null)
            notified = false;
        else {
            findPhoneCallback.onVerifyResult(flag);
            notified = true;
        }
        return notified;
    }

    boolean notifyVerifyPwdResult(boolean flag) {
        boolean notified;
        // Same pattern for the verification query, but delivered to the listener given to the
        // constructor.
        if (!removePendingResult("TYPE_REQUEST_IS_NEED_VERIFY_PWD") || listener == null)
            notified = false;
        else {
            listener.onLogoutResult(flag);
            notified = true;
        }
        return notified;
    }

    public static boolean isFindPhoneInstalled(Context context) {
        Intent intent = new Intent(LogoutController.forgotPasswordUrl);
        intent.setPackage(LogoutController.registerPageUrl);
        // Looks for a broadcast receiver, not a service, for the forgotPasswordUrl action in the
        // registerPageUrl package; true when at least one resolves.
        return !Utilities.isNullOrEmpty(context.getPackageManager().queryBroadcastReceivers(intent, PackageManager.GET_RESOLVED_FILTER));
    }

    @SuppressLint("WrongConstant")
    public static void sendLogoutIntent(Context context) {
        Intent intent = new Intent(LogoutController.deviceVerifyUrl);
        intent.putExtra("from_package", AppConstants.PACKAGE_NAME);
        intent.setPackage(LogoutController.registerPageUrl);
        LogoutBroadcast.sendSelfBroadcast(context, intent);
    }

    @SuppressLint("WrongConstant")
    public static void sendOpenCheckIntent(Context context) {
        Intent intent = new Intent(LogoutController.forgotPasswordUrl);
        intent.putExtra("from_package", AppConstants.PACKAGE_NAME);
        intent.setPackage(LogoutController.registerPageUrl);
        LogoutBroadcast.sendSelfBroadcast(context, intent);
    }

    @Override
    public void verifyPassword(int type, String userName, String password, ResponseCallback<CommonResponse<LogoutVerifyPwdProtocol.LogoutVerifyPwdResult>> callback) {
        LogoutVerifyPwdProtocol.LogoutVerifyPwdParam param = new LogoutVerifyPwdProtocol.LogoutVerifyPwdParam(userName, password);
        LogoutVerifyPwdProtocol logoutVerifyPwdProtocol = new LogoutVerifyPwdProtocol();
        logoutVerifyPwdProtocol.sendRequestByJson(type, param, callback);
    }

    final void unbindFindPhoneService(Context context) {
        // Guarded by mHasBound because Android throws when unbinding a connection that is not
        // bound; any other exception is swallowed as well.
        if (serviceConnection != null && serviceConnection.mHasBound)
            try {
                context.unbindService(serviceConnection);
            } catch (Exception exception) {

            }
    }
}
