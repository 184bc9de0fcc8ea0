/*
 * Decides, through checks made in a fixed order, whether this app calls activateHostApp or leaves
 * the work to an already installed host. The inputs are the hidden MCS folder, its mcs_config.ini,
 * whether this app is the host, whether the host can receive messages, and the two SDK versions.
 * If push is disabled, the context is null or external storage isn't mounted, the run ends without
 * any action. On every path the finally block closes the push database and then releases the
 * shared lock.
 */
package com.nearme.mcs.util;

import android.content.Context;

import java.io.File;

/**
 * Decides whether this app must activate itself as host or can leave the work to an existing host.
 * All of it runs under McsUtils.LOCK.
 */
class ActionStartTask implements Runnable {

    /**
     * Holds the caller's context until the preconditions pass, then the application context, so
     * later calls and the finally block use whichever it holds at that point.
     */
    private Context mContext;

    public ActionStartTask(Context context) {
        mContext = context;
    }

    @Override
    public void run() {
        // The lock is taken inside the try so the finally releases it on every return path; a
        // second run blocks here until the first one unlocks.
        try {
            McsUtils.LOCK.lock();
            McsLogger.logDebug(McsUtils.TAG, "actionStart lock!!!");
            McsLogger.logDebug(McsUtils.TAG, "actionStart not running,do it now!!!");

            if (!McsUtils.isPushEnabled(mContext)) {
                return;
            }

            if (mContext == null) {
                McsLogger.logError(McsUtils.TAG, "actionStart context is null!");
                return;
            }

            if (!FileUtils2.isExternalStorageMounted()) {
                McsLogger.logError(McsUtils.TAG, "sd acrd is not mounted!");
                return;
            }
            // Switching to the application context keeps the calls below from holding on to a
            // shorter-lived component's context.
            mContext = mContext.getApplicationContext();
            File file = new File(McsConstants.MCS_HIDDEN_DIR_PATH);
            // A missing folder or config file means no host has set things up yet, so this app
            // takes the host role itself.
            if (!file.exists()) {
                McsLogger.logDebug(McsUtils.TAG, "mcs folder not exists,start protect service!");
                McsUtils.activateHostApp(mContext);
            } else {
                File fConfig = new File(file, "mcs_config.ini");
                if (!fConfig.exists()) {
                    McsLogger.logDebug(McsUtils.TAG, "mcs file not exists,start protect service!");
                    McsUtils.activateHostApp(mContext);
                } else if (McsUtils.isHostApp(mContext)) {
                    McsLogger.logDebug(McsUtils.TAG, "this app host app,start protect service!");
                    McsUtils.activateHostApp(mContext);
                } else if (!McsUtils.canReceiveMcsMessage(mContext, McsUtils.getHostPackageName())) {
                    McsLogger.logDebug(McsUtils.TAG, "host app not installed,start protect service!");
                    McsUtils.activateHostApp(mContext);
                } else {
                    int sdkversion = McsUtils.getSdkVersion(mContext, McsUtils.getPackageNameOrEmpty(mContext));
                    McsLogger.logDebug(McsUtils.TAG, "sdk version:" + sdkversion);
                    McsLogger.logDebug(McsUtils.TAG, "host sdk version:" + McsUtils.getHostSdkVersion());
                    // A host with an older SDK loses the role: host version 300 against this app's
                    // 310 makes this app activate itself, while equal versions fall through to the
                    // else.
                    if (McsUtils.getHostSdkVersion() < sdkversion) {
                        McsLogger.logDebug(McsUtils.TAG,
                                "Utils.getHostSDKVersionNo()<Utils.getMCSSDKVersion(context, Utils.getPkgNameByContext(context))");
                        McsUtils.activateHostApp(mContext);
                    } else {
                        McsLogger.logDebug(McsUtils.TAG, "not host app,set activated!!");
                        // Marks this package as not activated and leaves the work to the existing
                        // host, whose protect service is started only when its process isn't
                        // already running.
                        McsUtils.setHasActivated(mContext, McsUtils.getPackageNameOrEmpty(mContext), false);
                        if (!McsUtils.isHostProcessRunning(mContext)) {
                            McsLogger.logDebug(" jdoe ", "host process isn't running,start host work process!!!");
                            McsUtils.startHostProtectService(mContext);
                        } else {
                            McsLogger.logDebug(" jdoe ", "host process is running,do nothing!!!");
                        }

                    }
                }
            }
        } finally {
            // Runs on every exit, including the early returns, so the database is closed before
            // the lock is released.
            McsUtils.closePushDb(mContext);
            McsUtils.LOCK.unlock();
            McsLogger.logDebug(McsUtils.TAG, "actionStart unlock!!!");
        }
    }

}
