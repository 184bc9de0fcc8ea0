/*
 * Runs upload jobs on a shared background worker; each job is an integer data type naming which
 * stored records to send. addTask drops jobs when the strategy disables uploads while the network
 * is blocked; otherwise it queues them on the worker, and getInstance rebuilds a finished worker.
 * Each job calls the matching UploadModel method and subtracts the number it returns from the
 * shared count that RecordThread raises. After 120 seconds with no jobs the worker ends, and in
 * upload-service mode it also asks for the service to be killed.
 */
package com.heytap.statistics.upload.thread;

import android.annotation.SuppressLint;
import android.content.Context;

import com.heytap.statistics.helper.BalanceOfCountHelper;
import com.heytap.statistics.helper.IntentHelper;
import com.heytap.statistics.upload.StrategyManager;
import com.heytap.statistics.upload.UploadManager;
import com.heytap.statistics.upload.UploadModel;
import com.heytap.statistics.util.LogUtil;
import com.heytap.statistics.util.NetInfoUtil;

public class UploadThread extends TaskThread<Integer> {
    private static final long IDEL_MILLIS = 120000;
    private static final Object INSTANCE_LOCK = new Object();
    private static final String TAG = "UploadThread";
    /**
     * Static and shared by every worker; when true, onFinishThread asks IntentHelper to kill the
     * service.
     */
    private static boolean isUploadService = false;
    @SuppressLint({"StaticFieldLeak"})
    private static volatile UploadThread sUploadThread;
    private Context mContext;
    /**
     * Per instance, so a rebuilt worker gets a new model bound to itself.
     */
    private UploadModel<UploadThread> mUploadModel = new UploadModel<>(this);

    private UploadThread(Context context) {
        super("HttpThread");
        this.mContext = context;
    }

    public static void addTask(Context context, Integer num, long delayMillis) {
        if (!StrategyManager.getInstance(context).isEnableUploadIfNetBlock()) {
            LogUtil.d(TAG, "The net is blocking, disable upload now, try a moment");
            return;
        }
        try {
            getInstance(context).addTask(num, delayMillis);
        } catch (Exception unused) {
            getInstance(context).addTask(num, delayMillis);
        }
    }

    private static UploadThread getInstance(Context context) {
        synchronized (INSTANCE_LOCK) {
            if (sUploadThread == null || sUploadThread.isFinished()) {
                // Stores the application context so the static field holds no activity.
                sUploadThread = new UploadThread(context.getApplicationContext());
                sUploadThread.start();
            }
            return sUploadThread;
        }
    }

    public static void setIsUploadService(boolean isUploadService) {
        UploadThread.isUploadService = isUploadService;
    }

    @Override // com.heytap.statistics.upload.thread.TaskThread
    protected long getIdelMillis() {
        return 120000;
    }

    @Override // com.heytap.statistics.upload.thread.TaskThread
    protected void onFinishThread() {
        super.onFinishThread();
        LogUtil.d(TAG, "onFinishThread--isUploadService:" + isUploadService);
        if (isUploadService) {
            IntentHelper.notifyKillService(this.mContext);
        }
        // Done under INSTANCE_LOCK so getInstance sees the null and builds a new worker rather
        // than reusing this finished one.
        synchronized (INSTANCE_LOCK) {
            this.mContext = null;
            sUploadThread = null;
        }
    }

    @Override // com.heytap.statistics.upload.thread.TaskThread
    protected void onTask(Integer num) {
        if (num != null) {
            // uploadData returns 0 with no network, for unhandled types, for type 1000 and on
            // errors, so those cases leave the count unchanged.
            UploadManager.changeCount(-uploadData(num));
        }
    }

    /**
     * Returns what the UploadModel method for the data type returns. Types 9 and 17, and 10 and
     * 11, differ only by the boolean passed, the same pairing RecordThread uses when storing.
     * Example: num 9 calls uploadBaseEvent with false, and a result of 12 lowers the count by 12
     * in onTask.
     */
    public int uploadData(Integer num) {
        LogUtil.d(TAG, "uploadData type: " + num);
        if (!NetInfoUtil.isConnectNet(this.mContext)) {
            LogUtil.d(TAG, "uploadData net not connected");
            return 0;
        }
        try {
            switch (num.intValue()) {
                case 1:
                    return this.mUploadModel.uploadAppStart(this.mContext);
                case 2:
                    return this.mUploadModel.uploadUserAction(this.mContext);
                case 3:
                    return this.mUploadModel.uploadPageVisit(this.mContext);
                case 4:
                    return this.mUploadModel.uploadAppLog(this.mContext);
                case 5:
                    return this.mUploadModel.uploadException(this.mContext);
                case 6:
                default:
                    return 0;
                case 7:
                    return this.mUploadModel.uploadSpecialAppStart(this.mContext);
                case 8:
                    return this.mUploadModel.uploadDownloadAction(this.mContext);
                case 9:
                    return this.mUploadModel.uploadBaseEvent(this.mContext, false);
                case 10:
                    return this.mUploadModel.uploadCommonInfo(this.mContext, false);
                case 11:
                    return this.mUploadModel.uploadCommonInfo(this.mContext, true);
                case 17:
                    return this.mUploadModel.uploadBaseEvent(this.mContext, true);
                // Uploads balance data only when the helper says it is due. The result is only
                // logged and 0 is returned, so this type never changes the shared count.
                case 1000:
                    if (BalanceOfCountHelper.getInstance(this.mContext).isNeedUploadBalanceData(this.mContext)) {
                        LogUtil.d(TAG, "上报对账数据: " + this.mUploadModel.uploadBalanceCount(this.mContext));
                    }
                    return 0;
            }
        } catch (Exception e) {
            LogUtil.e("com.android.statistics", e);
            return 0;
        }
    }
}
