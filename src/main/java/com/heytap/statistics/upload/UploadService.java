/*
 * Bound service whose single AIDL method, execute, selects an action by commandId and reads its
 * arguments from the params map under fixed keys. Commands start uploads through UploadManager,
 * toggle UploadThread's service flag, and store the oid, secret key, ssoid, open id, host settings
 * and environment. Others adjust the balance-count interval, set debug logging or end the process.
 * Unknown ids do nothing, and execute returns null in every case. killSelf and onDestroy both end
 * the whole process, and onStartCommand returns START_NOT_STICKY, so the system does not recreate
 * a started instance after the process is killed.
 */
package com.heytap.statistics.upload;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Process;
import android.os.RemoteException;

import com.heytap.statistics.dao.Keep;
import com.heytap.statistics.helper.BalanceOfCountHelper;
import com.heytap.statistics.helper.EnvManager;
import com.heytap.statistics.storage.PreferenceHandler;
import com.heytap.statistics.upload.stream.IStreamRemoteAidl;
import com.heytap.statistics.upload.thread.UploadThread;
import com.heytap.statistics.util.LogUtil;

import java.util.Map;

/**
 * 用于远程IPC（AIDL）调用
 */
@Keep
public class UploadService extends Service {

    private static final String TAG = "UploadService";

    /**
     * killProcess ends this process, so no code after this call runs in it.
     */
    public void killSelf() {
        stopSelf();
        Process.killProcess(Process.myPid());
    }

    public IBinder onBind(Intent intent) {
        // A new stub is built for each bind; it holds no state of its own.
        return new IStreamRemoteAidl.Stub() {

            @Override
            public String execute(String methodName, int commandId, Map params) throws RemoteException {

                Context context = getApplicationContext();

                switch(commandId) {
                    case 1 :
                        // The flag is set before the tasks are enqueued; command 4 clears it
                        // again.
                        UploadThread.setIsUploadService(true);
                        UploadManager.uploadAllRecordNow(context);
                        break;

                    case 2 :
                        UploadManager.uploadAllCommonNowRecordNow(context);
                        break;

                    case 3 :
                        String oid = (String) params.get("oid_key");
                        String ts = (String) params.get("ts_key");
                        StrategyManager.getInstance(context).getOidModel().updateOid(oid, ts);
                        break;

                    case 4 :
                        UploadThread.setIsUploadService(false);
                        break;

                    case 5:
                        LogUtil.setDebug((Boolean) params.get("isDebug"));
                        break;

                    case 6 :
                        killSelf();
                        break;

                    case 7 :
                        String sk = (String) params.get("sk");
                        // The value is cast and unboxed to int, so a missing "sk_id" throws
                        // NullPointerException, and a value that is not an Integer throws
                        // ClassCastException.
                        int skId = (int) params.get("sk_id");
                        StrategyManager.getInstance(context).updateSecretKeys(sk, skId);
                        break;

                    case 8 :
                        String ssoid = (String) params.get("ssoid");
                        PreferenceHandler.setSsoID(context, ssoid);
                        break;

                    case 9:
                        // The cast goes through Long, so the caller must put a Long value; an
                        // Integer value throws ClassCastException.
                        long interval = (long) (params.get("interval"));
                        BalanceOfCountHelper.getInstance(context).setBanSpaceIfNeed(interval);
                        break;

                    case 10:
                        int changeEnvState = (Integer) params.get("change_env");
                        EnvManager.getInstance().switchEnv(changeEnvState);
                        break;
                    case 11:
                        String hostName = (String) params.get("hostName");
                        // Unboxed like the other primitive reads, so this key must be present as a
                        // Boolean.
                        boolean hasMultiUploadHostConfig = (boolean) params.get("has_multi_upload_host_config");
                        StrategyManager.getInstance(context).setHostName(hostName);
                        StrategyManager.getInstance(context).setHasUploadHostConfig(hasMultiUploadHostConfig);
                        break;

                    case 12 :
                        String openId = (String) params.get("open_id");
                        PreferenceHandler.setOpenId(context, openId);
                        break;
                }

                return null;
            }
        };
    }

    public void onCreate() {
        super.onCreate();
        LogUtil.d(TAG, "-- onCreate --");
    }

    public void onDestroy() {
        super.onDestroy();
        // Ending the process on destroy means the next bind starts in a fresh process.
        Process.killProcess(Process.myPid());
    }

    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }
}
