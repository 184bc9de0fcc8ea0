/*
 * Queues statistics records on one shared background worker, which writes each record to the local
 * database by its data type, counts it and triggers uploads. The static addTask runs on the
 * caller's thread. It refreshes config, checks the oid when the strategy reports Europe, and asks
 * the strategy whether the record is wanted before handing it to the worker. After 180 seconds
 * idle the worker finishes and onFinishThread clears the static reference, so getInstance builds a
 * new one on the next call. The oid helpers use local and remote expiry checks to decide whether
 * to re-register or re-verify the oid with the server.
 */
package com.heytap.statistics.upload.thread;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.heytap.statistics.NearMeStatistics;
import com.heytap.statistics.data.AppLogBean;
import com.heytap.statistics.data.AppStartBean;
import com.heytap.statistics.data.BaseEventBean;
import com.heytap.statistics.data.CommonBean;
import com.heytap.statistics.data.DownloadActionBean;
import com.heytap.statistics.data.PageVisitBean;
import com.heytap.statistics.data.SpecialAppStartBean;
import com.heytap.statistics.data.StatisticBean;
import com.heytap.statistics.data.UserActionBean;
import com.heytap.statistics.helper.IntentHelper;
import com.heytap.statistics.net.NetExcuteHelper;
import com.heytap.statistics.storage.StatisticsDBHandler;
import com.heytap.statistics.upload.OidModel;
import com.heytap.statistics.upload.StrategyManager;
import com.heytap.statistics.upload.UploadManager;
import com.heytap.statistics.util.LogUtil;
import com.heytap.statistics.util.SettingUtil;
import com.heytap.statistics.util.StatisticsUtil;

public class RecordThread extends TaskThread<StatisticBean> {
    private static final long IDEL_MILLIS = 180000;
    public static final String TAG = "RecordThread";
    private static final Object INSTANCE_LOCK = new Object();
    @SuppressLint({"StaticFieldLeak"})
    private static volatile RecordThread sRecordThread;
    private Context mContext;

    private RecordThread(Context context) {
        super(TAG);
        this.mContext = context;
    }

    /**
     * Throws IllegalThreadStateException on the main thread, because the config update and oid
     * checks below run synchronously on the caller's thread.
     */
    public static void addTask(Context context, StatisticBean statisticBean) {
        if (!StatisticsUtil.isMainThread()) {
            StrategyManager strategyManager = StrategyManager.getInstance(context);
            SettingUtil.updateConfigIfNeeded(context);
            if (strategyManager.isEurope()) {
                checkOidIfNeeded(context);
            }
            // A result of 1 queues the record with no delay. A result of -1 keeps only common-info
            // records (types 10 and 11) as not verified. Any other result drops the record.
            int isDataNeeded = strategyManager.isDataNeeded(statisticBean.getAppId(), statisticBean.getDataType(), statisticBean.getLogTag(), statisticBean.getEventID());
            if (isDataNeeded == 1) {
                try {
                    getInstance(context).addTask(statisticBean, 0);
                    return;
                } catch (Exception unused) {
                    getInstance(context).addTask(statisticBean, 0);
                    return;
                }
            } else if (isDataNeeded == -1) {
                int dataType = statisticBean.getDataType();
                if (dataType == 10 || dataType == 11) {
                    // Relies on types 10 and 11 being CommonBean instances, the same assumption
                    // recordData makes; any other bean with these types would throw
                    // ClassCastException.
                    StatisticsDBHandler.addNotVerifyCommonInfo(context, (CommonBean) statisticBean);
                    return;
                }
                return;
            } else {
                return;
            }
        }
        throw new IllegalThreadStateException("You should not call add task on Main thread");
    }

    /**
     * Calls updateOidConfig with the arguments 16 and -1. A new oid is registered, with reason 3,
     * only when that call returns true and the local oid is then not valid.
     */
    private static void checkOid(Context context) {
        OidModel oidModel = StrategyManager.getInstance(context).getOidModel();
        if (NetExcuteHelper.updateOidConfig(context, 16, -1) && !oidModel.isCurOidValid()) {
            registerOid(context, 3);
        }
    }

    /**
     * Android Q and later skip this check. Below M the phone-state permission is granted at
     * install, so only M and later check it at runtime. With no oid it registers with reason 0,
     * and a local check that has not expired ends here. Otherwise any verifyOid code other than
     * 100 becomes the register reason; with 100, an expired remote check leads to checkOid.
     * Example: oid present, local check expired, verifyOid returns 2, so registerOid runs with
     * reason 2.
     */
    private static void checkOidIfNeeded(Context context) {
        if (StatisticsUtil.isAboveAndroidQ()) {
            LogUtil.d(TAG, "androidQ not need oid, have openid already");
            return;
        }
        OidModel oidModel = StrategyManager.getInstance(context).getOidModel();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || context.checkSelfPermission("android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED) {
            if (!oidModel.hasOid()) {
                LogUtil.d(TAG, "checkOidIfNeeded: register new oid, reason = 0");
                registerOid(context, 0);
            } else if (!oidModel.isCheckExpired(true)) {
                LogUtil.d(TAG, "checkOidIfNeeded: not expired(local)");
            } else {
                int verifyOid = oidModel.verifyOid();
                if (verifyOid != 100) {
                    LogUtil.d(TAG, "checkOidIfNeeded: register new oid, reason = " + verifyOid);
                    registerOid(context, verifyOid);
                } else if (oidModel.isCheckExpired(false)) {
                    LogUtil.d(TAG, "checkOidIfNeeded: check oid if oid valid from server");
                    checkOid(context);
                } else {
                    LogUtil.d(TAG, "checkOidIfNeeded: not expired(remote)");
                    LogUtil.d(TAG, "checkOidIfNeeded: ok");
                }
            }
        } else {
            LogUtil.d(TAG, "registerOid: no permission to read phone state!");
        }
    }

    /**
     * Builds a new worker when none exists or the last one has finished. It is started before it
     * is returned so its handler exists when addTask posts to it. Only the application context is
     * stored, so the static field holds no activity.
     */
    private static RecordThread getInstance(Context context) {
        synchronized (INSTANCE_LOCK) {
            if (sRecordThread == null || sRecordThread.isFinished()) {
                sRecordThread = new RecordThread(context.getApplicationContext());
                sRecordThread.start();
            }
            return sRecordThread;
        }
    }

    /**
     * Picks the database insert for the bean's data type and casts the bean to that type's class;
     * exceptions propagate to onTask. Types 9 and 17 both store a base event, and 10 and 11 both
     * store common info, differing only in the boolean passed on. Types 5, 6, 12 to 16 and unknown
     * types store nothing.
     */
    private void recordData(Context context, StatisticBean statisticBean) throws Exception {
        switch (statisticBean.getDataType()) {
            case 1:
                AppStartBean appStartBean = (AppStartBean) statisticBean;
                StatisticsDBHandler.addAppStart(context, appStartBean.getSsoid(), appStartBean.getTime());
                return;
            case 2:
                UserActionBean userActionBean = (UserActionBean) statisticBean;
                StatisticsDBHandler.addUserAction(context, userActionBean.getActionCode(), userActionBean.getActionDate(), userActionBean.getActionAmount());
                return;
            case 3:
                StatisticsDBHandler.addPageVisit(context, (PageVisitBean) statisticBean);
                return;
            case 4:
                StatisticsDBHandler.addAppLog(context, (AppLogBean) statisticBean);
                return;
            case 5:
            case 6:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            default:
                return;
            case 7:
                StatisticsDBHandler.addSpecialAppStart(context, (SpecialAppStartBean) statisticBean);
                return;
            case 8:
                StatisticsDBHandler.addDownloadAction(context, (DownloadActionBean) statisticBean);
                return;
            case 9:
                StatisticsDBHandler.addBaseEvent(context, (BaseEventBean) statisticBean, false);
                return;
            case 10:
                StatisticsDBHandler.addCommonInfo(context, (CommonBean) statisticBean, false);
                return;
            case 11:
                StatisticsDBHandler.addCommonInfo(context, (CommonBean) statisticBean, true);
                return;
            case 17:
                StatisticsDBHandler.addBaseEvent(context, (BaseEventBean) statisticBean, true);
                return;
        }
    }

    /**
     * Calls the server only when the register interval has expired and both the switch and CTA
     * checks pass. It then stamps the last register time whatever updateOidConfig returned, so the
     * next attempt waits out the interval.
     */
    private static void registerOid(Context context, int reason) {
        StrategyManager instance = StrategyManager.getInstance(context);
        OidModel oidModel = instance.getOidModel();
        if (oidModel.isRegisterExpired() && instance.isSwitchOn() && instance.isCtaCheckPass()) {
            NetExcuteHelper.updateOidConfig(context, 15, reason);
            oidModel.updateLastRegTime();
        }
    }

    @Override // com.heytap.statistics.upload.thread.TaskThread
    protected long getIdelMillis() {
        return 180000;
    }

    @Override // com.heytap.statistics.upload.thread.TaskThread
    protected void onFinishThread() {
        super.onFinishThread();
        // Done under INSTANCE_LOCK so getInstance sees the null and builds a new worker instead of
        // returning this finished one.
        synchronized (INSTANCE_LOCK) {
            this.mContext = null;
            sRecordThread = null;
        }
    }

    @Override // com.heytap.statistics.upload.thread.TaskThread
    protected void onTask(StatisticBean statisticBean) {
        if (statisticBean != null) {
            try {
                IntentHelper.notifyRecord(this.mContext);
                recordData(this.mContext, statisticBean);
                UploadManager.changeCount(1);
                LogUtil.d("com.android.statistics", "RecordThread--count:" + UploadManager.getCount());
                if (UploadManager.getCount() > 30) {
                    NearMeStatistics.startUpload(this.mContext);
                }
            } catch (Exception e) {
                LogUtil.e("com.android.statistics", e);
            }
            // Outside the try, so a per-record upload is attempted even when the local insert
            // failed; type 5 records are never sent this way.
            if (5 != statisticBean.getDataType()) {
                UploadManager.uploadRecord(this.mContext, statisticBean);
            }
        }
    }
}
