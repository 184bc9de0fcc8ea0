/*
 * Inserts a local message tagged LOCAL_NOLOGIN_INVITE into the message box for a primary user who
 * has no account. start sets MessageBoxService.whiteListEnabled and starts the service, and each
 * start command runs checkAndNotify. That check stops the service when an account exists or when
 * the stored last trigger time falls on today. When the CTA startup tip is not due, it requests
 * the message white list through WhiteListCallback and marks statistics CTA as passed; otherwise
 * it binds MessageBoxService and inserts once connected. messageBox is set and cleared by
 * MessageBoxServiceConnection and read by MessageInsertTask.
 */
package com.platform.usercenter;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.format.DateUtils;

import com.google.gson.Gson;
import com.heytap.statistics.NearMeStatistics;
import com.oppo.usercenter.R;
import com.platform.usercenter.aidl.IMessageBox;
import com.platform.usercenter.config.AppConstants;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.common.util.MultiUserUtil;
import com.platform.usercenter.config2.RegionConfig;
import com.platform.usercenter.constants.PackageKeys;
import com.platform.usercenter.messagebox.db.MessageEntity;
import com.platform.usercenter.messagebox.service.MessageBoxService;
import com.platform.usercenter.newcommon.hepler.UCForegroundService;
import com.platform.usercenter.support.ServiceStarter;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.preference.AppPreferences;
import com.platform.usercenter.user.settings.parser.MsgWhiteListProtocol;
import com.platform.usercenter.utils.WeakServiceConnection;

import java.lang.ref.WeakReference;

public class LocalMsgBoxService extends UCForegroundService {


    private IMessageBox messageBox;

    /**
     * Binds and unbinds through this single connection; its mHasBound flag tells whether a bind is
     * in place.
     */
    private WeakServiceConnection bindingHelper = new MessageBoxServiceConnection(this);

    /**
     * Builds the local message, inserts it through the message box binder and then stops the
     * service.
     */
    public static class MessageInsertTask implements Runnable {

        /**
         * Held weakly so a queued task does not keep the service alive; if the service has been
         * collected, run returns early.
         */
        WeakReference<LocalMsgBoxService> serviceRef;

        public MessageInsertTask(LocalMsgBoxService service) {
            this.serviceRef = new WeakReference<LocalMsgBoxService>(service);
        }

        @Override
        public void run() {
            try {
                LocalMsgBoxService service = serviceRef.get();
                if (serviceRef == null || service == null) {
                    return;
                }
                MessageEntity entity = new MessageEntity();
                entity.cancelable = true;
                entity.packageName = AppConstants.PACKAGE_NAME;
                entity.tag = "LOCAL_NOLOGIN_INVITE";
                entity.createTime = System.currentTimeMillis();

                // Overseas regions get the _exp title and content strings.
                if (RegionConfig.isOverseas) {
                    entity.message = service.getString(R.string.uc_message_box_content_exp);
                    entity.title = service.getString(R.string.uc_message_box_title_exp);
                } else {
                    entity.message = service.getString(R.string.uc_message_box_content);
                    entity.title = service.getString(R.string.uc_message_box_title);
                }
                entity.pBtn = service.getString(R.string.uc_message_box_button);
                // The button's intent URI targets this app's package with the first-in action,
                // taken from PackageKeys when isExternalPackage is true. It also carries a string
                // extra holding a fixed app-info JSON.
                entity.pOperate = "intent:#Intent;action=" +
                        (PackageKeys.isExternalPackage() ? PackageKeys.getActivityFirstInAction() : "com.usercenter.action.activity.firstin") +
                        ";package=" + AppConstants.PACKAGE_NAME + ";" +
                        "S." +
                        "extra_action_appinfo_key" + "=" + "{\"appCode\":\"" + "0" + "\",\"appVersion\":" + 0 + ",\"packageName\":\"" + "localMsgBox" + "\",\"secreKey\":\"" + "" + "\"};" +
                        "end";
                // Without a binder nothing is inserted and the service keeps running; stopSelf is
                // reached only after an insert call returns.
                if (service.messageBox != null) {
                    String messageEntityGson = new Gson().toJson(entity);
                    String res = service.messageBox.insertByVersion(messageEntityGson, 0, true);
                    UCLogUtil.e("insert msg box result = " + res);
                    service.stopSelf();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * An existing account or a trigger already recorded today ends the service at once.
     */
    private void checkAndNotify() {
        if (NewDBHandlerHelper.checkHasAccount()) {
            stopSelf();
        } else {
            //check message box black white list
            long lastTriggerTime = AppPreferences.getLastTriggerTime(BaseApp.mContext);
            boolean today = DateUtils.isToday(lastTriggerTime);
            if (today) {
                UCLogUtil.e("local message box already triggered");
                stopSelf();
                return;
            }
            WhiteListCallback callback = new WhiteListCallback(this);
            // Each start takes only one of these two paths: the white-list request or the direct
            // bind and insert.
            if (!AppPreferences.shouldShowCtaStartupTip(this)) {
                MsgWhiteListProtocol.requestWhiteList(getApplicationContext(), callback);
                UCLogUtil.d("cta on msgbox true");
                NearMeStatistics.setCtaCheckPass(getApplicationContext(),true);
            } else {
                ensureBound();
            }
        }
    }

    /**
     * Does nothing for secondary users. The flag goes into a static field of MessageBoxService
     * before this service starts.
     */
    public static void start(Context context,boolean whiteListEnabled) {
        if (!MultiUserUtil.isPrimaryUser(context)) {
            return;
        }
        MessageBoxService.whiteListEnabled = whiteListEnabled;
        Intent service = new Intent();
        service.setClass(context, LocalMsgBoxService.class);
        ServiceStarter.start(context, service);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent skips the checks and goes straight to the superclass.
        if (intent != null) {
            checkAndNotify();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Created together with the service, so ensureBound always reuses this same task.
     */
    final Runnable bindTask = new MessageInsertTask(this);

    /**
     * When the connection already reports a bind, the insert runs now; otherwise the task is
     * handed to the connection and a bind is started.
     */
    final void ensureBound() {
        if (bindingHelper.mHasBound) {
            bindTask.run();
        } else {
            bindingHelper.setFutureTask(bindTask);
            bindMessageBoxService();
        }
    }

    /**
     * Checks mHasBound first, since unbinding a connection that is not bound throws.
     */
    private void unbindSafely() {
        try {
            if (bindingHelper.mHasBound) {
                unbindService(bindingHelper);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void bindMessageBoxService() {
        Intent i = new Intent(this, MessageBoxService.class);
        try {
            bindService(i, bindingHelper, Context.BIND_AUTO_CREATE);
        } catch (Exception ignored) {
            UCLogUtil.e("");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbindSafely();
    }

    public static class MessageBoxServiceConnection extends WeakServiceConnection<LocalMsgBoxService> {

        public MessageBoxServiceConnection(LocalMsgBoxService context) {
            super(context);
        }

        @Override
        protected void onServiceConnected(ComponentName name, IBinder service, Runnable futureTask, LocalMsgBoxService context) {
            // messageBox is set before the task runs, because MessageInsertTask skips the insert
            // while it is null.
            context.messageBox = IMessageBox.Stub.asInterface(service);
            futureTask.run();
        }

        @Override
        protected void onServiceDisconnected(ComponentName name, Runnable futureTask, LocalMsgBoxService context) {
            // Cleared so that later tasks skip the insert instead of calling a dead binder.
            context.messageBox = null;
        }
    }
}
