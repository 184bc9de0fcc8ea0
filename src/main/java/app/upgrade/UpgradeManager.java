/*
 * Coordinates app upgrade checks and downloads through one process-wide instance. On creation, it
 * sets the storage paths, collects device and version stats, and wipes stored upgrade state and
 * files once the installed version code equals the stored one. checkUpgrade records the type and
 * install directory, then runs an UpgradeTask whose results arrive through UpgradeCheckCallback,
 * which writes upgradeInfo back here. startDownload and cancelUpgrade pass the transfer to
 * UpgradeDownloadService, which gets its listener from setDownloadListener. Set the listeners
 * before calling checkUpgrade or startDownload, or their events go to null listeners and are
 * dropped.
 */
package app.upgrade;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import app.upgrade.download.UpgradeTask;

import com.heytap.instant.upgrade.service.UpgradeDownloadService;
import com.heytap.instant.upgrade.util.DeviceUtil;
import com.heytap.instant.upgrade.util.UpgradeConfig;
import com.heytap.instant.upgrade.util.UpgradeDebug;
import com.heytap.instant.upgrade.util.UpgradePaths;
import com.heytap.instant.upgrade.util.UpgradeStore;

import app.upgrade.info.StatParams;
import app.upgrade.info.UpgradeInfo;
import upgrade.log.UpgradeLog;
import upgrade.retry.CheckRetryHandler;
import app.upgrade.stat.UgEvent;
import upgrade.stat.UpgradeStat;

import java.io.File;

/**
 * 应用升级检测、下载管理
 */
public class UpgradeManager {

    /**
     * Volatile so the double-checked creation in getInstance never hands out a partly built
     * instance.
     */
    private static volatile UpgradeManager instance;
    private StatParams statParams = new StatParams();
    Context context;
    DownloadListener downloadListener;
    UpgradeTask task;
    UpgradeCheckListener checkListener;
    File installRootDir;
    UpgradeInfo upgradeInfo;
    int type;
    private OpenIdProvider openIdProvider;

    private UpgradeManager(Context context) {
        // Only the application context is kept, because this instance lives as long as the
        // process.
        this.context = context.getApplicationContext();
        // 设置存储文件路径
        UpgradePaths.initPaths(this.context);
        // 设备信息初始化
        initDeviceInfo(this.context);
        UpgradeStat.setCommonParams(statParams.toStatMap());
    }

    /**
     * The context argument matters only on the first call; later calls return the existing
     * instance and ignore it.
     */
    public static UpgradeManager getInstance(Context context) {
        if (instance == null) {
            synchronized (UpgradeManager.class) {
                if (instance == null) {
                    instance = new UpgradeManager(context);
                }
            }
        }
        return instance;
    }

    // 开始检查更新
    private void startCheck(Context context) {
        // A new task is built on each check; the one previously held in task is replaced without
        // being cancelled.
        task = new UpgradeTask(context,statParams,
                new UpgradeCheckCallback(this), new CheckRetryHandler(),openIdProvider);
        // executeOnExecutor exists from API 11; the thread pool lets the check run alongside other
        // AsyncTasks rather than queueing on the serial default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Boolean[0]);
        } else {
            task.execute(new Boolean[0]);
        }
    }

    /**
     * 设备信息初始化，保存baseparams内容。
     */
    private void initDeviceInfo(Context context) {
        try {
            statParams.installSource = UpgradePaths.getInstallSource(this.context);
            // The version code lookup is tried a second time if the first throws; if both fail,
            // versionCode is left unset.
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    statParams.versionCode = String.valueOf(packageManager.getPackageInfo(UpgradePaths.getPackageName(context), 0).versionCode);
                }
            } catch (Throwable err) {
                try {
                    PackageManager packageManager = context.getPackageManager();
                    if (packageManager != null) {
                        statParams.versionCode = String.valueOf(packageManager.getPackageInfo(UpgradePaths.getPackageName(context), 0).versionCode);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

            statParams.sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
            statParams.osVersion = Build.VERSION.RELEASE;
            statParams.deviceModel = Build.MODEL;
            String val = DeviceUtil.getDeviceBrand(context);
            // The brand is stored in lower case and skipped when empty.
            if (!TextUtils.isEmpty(val)) {
                statParams.deviceBrand = val.toLowerCase();
            }
            statParams.channel = UpgradePaths.getChannel(this.context);
            // 通过版本号判断是否更新过
            int oldUpgradeVC = UpgradeStore.getStoredVersionCode(context);
            // For example, if 121 was stored when an upgrade was offered and the app now runs 121,
            // the upgrade was installed. Every stored flag, state and file for it is then cleared.
            // This lookup is not in the inner try, so a NameNotFoundException skips the cleanup
            // and lands in the outer catch.
            if(oldUpgradeVC == context.getPackageManager().getPackageInfo(UpgradePaths.getPackageName(context), 0).versionCode){
                //已更新版本, 清除相关状态
                UpgradeStore.clearUpgradeFlags(context);
                UpgradeStore.clearDownloadState(context);
                UpgradeStore.clearDownloadProgress(context);
                UpgradeStore.clearPendingApk(context);
                UpgradeStore.clearCheckResult(context);
                UpgradeStore.clearRetryCount(context);
                UpgradeStore.clearDownloadId(context);
                UpgradeStore.clearLastError(context);
                UpgradeStore.clearUpgradeTime(context);

                //清除老版本文件
                File oldApkFile = new File(UpgradePaths.getApkPath(context));
                if (oldApkFile.exists()) {
                    oldApkFile.delete();
                }
                File oldTempFile = new File(UpgradePaths.getTempPath(context));
                if (oldTempFile.exists()) {
                    oldTempFile.delete();
                }
                File oldDownloadFile = new File(UpgradePaths.getDownloadPath(context));
                if (oldDownloadFile.exists()) {
                    oldDownloadFile.delete();
                }
            }
        } catch (PackageManager.NameNotFoundException err1) {
            err1.printStackTrace();
        }
    }

    /**
     * 取消当前升级
     */
    public void cancelUpgrade(){

        // The download is stopped before the listener hears of it. The info passed along is
        // whatever the last successful check stored, and it is null if no check has returned true
        // yet.
        UpgradeDownloadService.cancelDownload(context);

        if(null != downloadListener){
            downloadListener.onUpgradeCancel(upgradeInfo);
        }
    }

    /**
     * 升级检测  业务侧调用检测升级
     *
     * @param type               业务方制定的升级类型
     * @param installRootDirFile 业务方设置安装文件下载路径
     */
    public void checkUpgrade(int type, File installRootDirFile) {
        UpgradeLog.warn("upgrade", "checkUpgrade type : " + type + " info : " + getStatParams());
        // A null directory ends the call after logging; no check runs and no listener is called.
        if (installRootDirFile == null) {
            UpgradeLog.warn("upgrade", "error : installRootDirFile is null");
            return;
        }
        UpgradeStat.putCommonParam(UgEvent.UpgradeKeys.ugTypeKey, String.valueOf(type));
        installRootDir = installRootDirFile;
        String installRootDir = installRootDirFile.getAbsolutePath();
        if (!installRootDirFile.exists()) {
            installRootDirFile.mkdirs();
        }
        // The absolute path is saved, and the directory is created first if it is missing.
        UpgradeStore.saveInstallRootDir(context, installRootDir);
        //检测升级时重新获取包名
        UpgradeConfig.packageName = UpgradePaths.getPackageName(context);
        UpgradeDebug.log("packageName:" + UpgradeConfig.packageName);
        // Set before startCheck because UpgradeCheckCallback reads upgrader.type when it reports.
        this.type = type;
        startCheck(context);
    }


    /**
     * 设置升级检测监听器,接收升级结果
     */
    public void setCheckListener(UpgradeCheckListener upgradeCheckListener) {
        this.checkListener = upgradeCheckListener;
    }

    /**
     * 设置下载监听器
     */
    public void setDownloadListener(DownloadListener downloadListener) {
        this.downloadListener = downloadListener;
        //设置下载监听器
        UpgradeDownloadService.setDownloadListener(this.downloadListener);
    }


    /**
     * 获取当前统计参数
     */
    public StatParams getStatParams() {
        return statParams;
    }


    /**
     * 判定是否允许下载
     */
    public boolean startDownload(){
        // Starts the download if both conditions hold; otherwise the listener gets code 21 and
        // false is returned.
        if(UpgradePaths.isDownloadAllowed(context)
                && UpgradePaths.isNetworkAvailable()){
            UpgradeDownloadService.startDownload(context);
            return true;
        }

        // Code 21 covers both a disallowed download and a missing network, with no way to tell
        // them apart.
        if(null != downloadListener){
            downloadListener.onDownloadFail(21);
        }
        return false;
    }
}
