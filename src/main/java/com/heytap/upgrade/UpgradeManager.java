/*
 * Singleton that gathers device and app details, runs an upgrade check on a background task, keeps
 * the result and starts or pauses the package download. getInstance builds it once, filling
 * PhoneInfo and removing leftovers of an upgrade that is already installed. Setters then adjust
 * PhoneInfo, the listeners, logging and the stat hooks. checkUpgrade records the install directory
 * and the type, then calls checkUpgradeImpl, whose CheckTask callbacks report to the stat manager
 * and the UpgradeCheckListener, save or clear UpgradePrefs and delete stale package files.
 * startDownload and pauseDownload then drive an UpgradeDownloadTask that reports to the
 * IUpgradeDownloadListener.
 */
package com.heytap.upgrade;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import app.upgrade.check.CheckTask;
import app.upgrade.check.UpgradeDownloadTask;
import app.upgrade.error.UpgradeException;
import app.upgrade.model.PhoneInfo;
import app.upgrade.model.UpgradeInfo;
import app.upgrade2.UpgradeCheckListener;
import upgrade.log.Logger;
import upgrade.log.UpgradeLog;
import upgrade.policy.RetryUpgradeHandler;

import com.heytap.upgrade.stat.CdoStatManager;
import com.heytap.upgrade.stat.ICdoStat;
import com.heytap.upgrade.stat.IStat;
import com.heytap.upgrade.stat.StatEvents;
import com.heytap.upgrade.stat.UpgradeStatManager;
import com.heytap.upgrade.util.CommonUtils;
import com.heytap.upgrade.util.DebugLog;
import com.heytap.upgrade.util.DeviceUtils;
import com.heytap.upgrade.util.SslSwitch;
import com.heytap.upgrade.util.UpgradePrefs;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class UpgradeManager {

    /**
     * Type values passed to checkUpgrade and handed back unchanged to the check listener; nothing
     * in this class branches on them.
     */
    public static final int UPGRADE_TYPE_AUTO = 0;
    public static final int UPGRADE_TYPE_MANUAL = 1;
    public static final String CHANNEL_ID = "Foreground Notification";
    /**
     * Volatile so the double-checked locking in getInstance never sees a partly built instance.
     */
    private static volatile UpgradeManager mManagerInstance;
    CheckTask checkUpgradeTask;
    UpgradeCheckListener mCheckListener;
    IUpgradeDownloadListener mDownloadListener;
    File mInstallRootDirFile;
    /**
     * Set only when a check says an upgrade is needed; a later "no upgrade" result leaves the
     * previous value in place.
     */
    UpgradeInfo mUpgradeInfo;
    /**
     * Shared device description: filled by initInfo, changed by the setters, and passed to every
     * CheckTask.
     */
    private PhoneInfo mPhoneInfo = new PhoneInfo();
    private UpgradeDownloadTask mDownloadTask;
    /**
     * Last type given to checkUpgrade; the callbacks read it when they fire, not when the task is
     * created.
     */
    private int mUpgradeType;
    private IOpenIdProvider mOpenIdProvider;
    private Context mContext;

    /**
     * Keeps the application context, so the singleton does not hold on to the caller's context.
     * CommonUtils is initialised before initInfo runs, and the stat context map is taken only
     * after initInfo has filled PhoneInfo.
     */
    private UpgradeManager(Context context) {
        mContext = context.getApplicationContext();
        CommonUtils.init(mContext);
        this.initInfo(this.mContext);
        CdoStatManager.initContextInfo(mPhoneInfo.toMap());
    }

    /**
     * Each call replaces checkUpgradeTask with a new task. An older task that is still running
     * will report using whatever mUpgradeType holds when its callback fires.
     */
    private synchronized void checkUpgradeImpl(Context context) {

        checkUpgradeTask = new CheckTask(context, mPhoneInfo, new CheckTask.CheckListener() {

            @Override
            public void onCheckError(UpgradeException exception) {
                UpgradeLog.warn("upgrade", "onCheckError : " + exception.toString());
                Map<String, String> map = new HashMap<String, String>();
                map.put(StatEvents.QueryEvents.KEY_REMARK, exception.toString());
                CdoStatManager.onEvent(StatEvents.CATEGORY, StatEvents.QueryEvents.QUERY_FAILED, map);
                if (mCheckListener != null) {
                    // A failed check always reaches the listener as the fixed code 11, whatever
                    // the exception was.
                    mCheckListener.onCheckError(mUpgradeType, 11);
                }
            }

            @Override
            public void onCheckStart() {
                UpgradeLog.warn("upgrade", "onCheckStart : " + getPhoneInfo());
                CdoStatManager.onEvent(StatEvents.QueryEvents.QUERY_START);
                if (mCheckListener != null) {
                    mCheckListener.onStartCheck(mUpgradeType);
                }
            }

            @Override
            public void onCheckResult(boolean needUpgrade, UpgradeInfo info) {
                // The full UpgradeInfo is logged only while debugging is enabled through
                // setDebugConfig.
                if (SslSwitch.debugEnabled)
                    UpgradeLog.warn("upgrade", "onCheckUpgradeComplete : " + needUpgrade + " info : " + info);
                else
                    UpgradeLog.warn("upgrade", "onCheckUpgradeComplete : " + needUpgrade);
                if (info != null) {
                    CdoStatManager.addContextInfo(info.toStatMap());
                }
                Map<String, String> map = new HashMap<String, String>();
                map.put(StatEvents.QueryEvents.KEY_NEED_UPGRADE, String.valueOf(needUpgrade));
                CdoStatManager.onEvent(StatEvents.CATEGORY, StatEvents.QueryEvents.QUERY_SUCCESS, map);
                // needUpgrade with a null info, a forced flag of 1 or an empty apkUrl stores
                // mUpgradeInfo but saves nothing and tells the listener there is no upgrade.
                if (needUpgrade) {
                    // Kept in memory even when the later checks reject the info, so getUpgradeInfo
                    // and cancelUpgrade can see it.
                    mUpgradeInfo = info;
                    if (info != null && info.upgradeFlag != 1 && !TextUtils.isEmpty(info.apkUrl)) {
                        // 如果服务端返回的新版本versionCode与已保存的新版本versionCode不同，
                        // 删除旧版本的包和相关变量
                        if (UpgradePrefs.getNewVersionCode(mContext) != info.versionCode) {
                            // 删除之前的全量安装包
                            File file = new File(CommonUtils.getApkFilePath(mContext));
                            if (file.exists())
                                file.delete();
                            // 删除之前下载的增量包
                            file = new File(CommonUtils.getPatchFilePath(mContext));
                            if (file.exists())
                                file.delete();
                            // 删除之前合成的全量包
                            file = new File(CommonUtils.getPatchedFilePath(mContext));
                            if (file.exists())
                                file.delete();
                            UpgradePrefs.clearAll(mContext);
                        }
                        // Saved on every accepted result, including when the version code matches
                        // the one already stored and nothing was deleted.
                        UpgradePrefs.setUpgradeInfo(mContext, info);
                        if (mCheckListener != null) {
                            mCheckListener.onCompleteCheck(mUpgradeType, true, info);
                        }
                    } else if (mCheckListener != null) {
                        mCheckListener.onCompleteCheck(mUpgradeType, false, null);
                    }
                } else {
                    // A "no upgrade" answer wipes every saved upgrade value but leaves any
                    // downloaded package files on disk.
                    UpgradePrefs.clearAll(mContext);
                    if (mCheckListener != null) {
                        mCheckListener.onCompleteCheck(mUpgradeType, false, null);
                    }
                }
            }
        }, new RetryUpgradeHandler(), mOpenIdProvider);

        // From Honeycomb on, AsyncTask.execute runs tasks one at a time, so the thread pool
        // executor is used to keep the check from waiting behind other tasks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            checkUpgradeTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Boolean[0]);
        } else {
            checkUpgradeTask.execute(new Boolean[0]);
        }
    }

    /**
     * Only the first context passed here is used; later calls return the same instance and ignore
     * their argument.
     */
    public static UpgradeManager getInstance(Context context) {
        if (mManagerInstance == null) {
            synchronized (UpgradeManager.class) {
                if (mManagerInstance == null) {
                    mManagerInstance = new UpgradeManager(context);
                }
            }
        }
        return mManagerInstance;
    }

    /**
     * 初始化手机信息
     *
     * @param context
     */
    private void initInfo(Context context) {
        try {
            // Every field below goes into the PhoneInfo that CheckTask sends.
            mPhoneInfo.productCode = CommonUtils.getProductCode(mContext);
            // A failed package lookup is retried once; if the retry also fails, preVersionCode is
            // left unset.
            try {
                PackageManager pkManager = context.getPackageManager();
                if (pkManager != null) {
                    PackageInfo packageInfo = pkManager.getPackageInfo(CommonUtils
                            .getPackageName(context), 0);
                    mPhoneInfo.preVersionCode = String
                            .valueOf(packageInfo.versionCode);
                }
            } catch (Throwable e) {
                try {
                    PackageManager pkManager = context
                            .getPackageManager();
                    if (pkManager != null) {
                        PackageInfo packageInfo = pkManager.getPackageInfo(
                                CommonUtils.getPackageName(context), 0);
                        mPhoneInfo.preVersionCode = String
                                .valueOf(packageInfo.versionCode);
                    }
                } catch (Throwable e1) {
                    e1.printStackTrace();
                }
            }
            mPhoneInfo.platform = String.valueOf(Build.VERSION.SDK_INT);
            mPhoneInfo.romVersion = Build.VERSION.RELEASE;
            mPhoneInfo.mobileName = android.os.Build.MODEL;
            // 获取手机品牌
            String phoneBrand = DeviceUtils.getBrand(context);
            // The brand is lowercased, so "Brand" and "brand" give the same value; an empty brand
            // leaves the field unset.
            if (!TextUtils.isEmpty(phoneBrand))
                mPhoneInfo.brand = phoneBrand.toLowerCase();

            mPhoneInfo.region = CommonUtils.getRegion(mContext);

            // If the stored new version code equals the installed one, the downloaded upgrade has
            // been installed. For example, stored 120 and installed 120 clears all download values
            // and the three package files, while stored 120 and installed 119 keeps them for
            // resuming.
            int newestVersionCode = UpgradePrefs.getNewVersionCode(context);
            // app已经升级到最新的版本，所以移出之前的变量
            if (newestVersionCode == context.getPackageManager()
                    .getPackageInfo(CommonUtils.getPackageName(context), 0).versionCode) {
                UpgradePrefs.clearDownloadProgress(context);
                UpgradePrefs.clearDownloadFileSize(context);
                UpgradePrefs.clearNewVersionCode(context);
                UpgradePrefs.clearDownloadStatus(context);
                UpgradePrefs.clearNewFileMd5(context);
                UpgradePrefs.clearApkFileSize(context);
                UpgradePrefs.clearPatchFileUrl(context);
                UpgradePrefs.clearPatchFileSize(context);
                UpgradePrefs.clearPatchFileMd5(context);

                // 删除之前的全量安装包
                File file = new File(CommonUtils.getApkFilePath(context));
                if (file.exists())
                    file.delete();
                // 删除之前下载的增量包
                file = new File(CommonUtils.getPatchFilePath(context));
                if (file.exists())
                    file.delete();
                // 删除之前合成的全量包
                file = new File(CommonUtils.getPatchedFilePath(context));
                if (file.exists())
                    file.delete();
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Pauses rather than discards the download task, so a later startDownload can start again. The
     * listener gets mUpgradeInfo, which is null if no check has ever found an upgrade.
     */
    public synchronized void cancelUpgrade() {
        if (mDownloadTask != null) {
            mDownloadTask.pause();
        }

        if (mDownloadListener != null) {
            mDownloadListener.onUpgradeCancel(mUpgradeInfo);
        }
    }

    /**
     * Precondition: installRootDirFile must be non-null; otherwise the call only logs and returns,
     * and no check listener callback fires. The directory is created if needed and its path is
     * saved before the check starts.
     */
    public synchronized void checkUpgrade(int upgradeType, File installRootDirFile) {
        UpgradeLog.warn("upgrade", "checkUpgrade type : " + upgradeType + " info : " + getPhoneInfo());

        if (installRootDirFile == null) {
            UpgradeLog.warn("upgrade", "error : installRootDirFile is null");
            return;
        }

        CdoStatManager.addContextInfo(StatEvents.QueryEvents.KEY_TYPE, String.valueOf(upgradeType));
        this.mInstallRootDirFile = installRootDirFile;
        String installRootDir = mInstallRootDirFile.getAbsolutePath();
        if (!mInstallRootDirFile.exists()) {
            mInstallRootDirFile.mkdirs();
        }

        UpgradePrefs.setAppDir(mContext, installRootDir);

        // 获取包名
        SslSwitch.packageName = CommonUtils.getPackageName(mContext);
        DebugLog.log("packageName:" + SslSwitch.packageName);

        this.mUpgradeType = upgradeType;
        checkUpgradeImpl(mContext);
    }

    /**
     * Repeats the last check with the same type and directory. Before any checkUpgrade call the
     * directory is null, so this only logs and returns.
     */
    public void checkUpgradeAgain() {
        checkUpgrade(mUpgradeType, mInstallRootDirFile);
    }

    /**
     * 发送更新响应统计<br/>
     */
    public void doUpgradeStatEvent(String event) {
        UpgradeStatManager.doUpgradeEvent(mContext, mUpgradeInfo, event);
    }

    public String getAppName() {
        return mContext.getApplicationInfo().loadLabel(mContext.getPackageManager()).toString();
    }

    public IUpgradeDownloadListener getDownloadListener() {
        return mDownloadListener;
    }

    /**
     * The progress is stored as a string. A missing or non-numeric value fails parseInt, and the
     * method then returns 0.
     */
    public int getDownloadProgress() {
        int progress = 0;
        try {
            String savedProgress = UpgradePrefs.getDownloadProgress(mContext.getApplicationContext());
            progress = Integer.parseInt(savedProgress);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return progress;
    }

    public PhoneInfo getPhoneInfo() {
        return mPhoneInfo;
    }

    public UpgradeInfo getUpgradeInfo() {
        return mUpgradeInfo;
    }

    /**
     * Reports true even for a paused task as long as isRunning says so; startDownload also checks
     * isPaused.
     */
    public synchronized boolean isDownloading() {
        return mDownloadTask != null && mDownloadTask.isRunning();
    }

    public synchronized void pauseDownload() {
        if (mDownloadTask != null) {
            mDownloadTask.pause();
        }
    }

    public void setCdoStatImpl(ICdoStat statImpl) {
        CdoStatManager.setStatImpl(statImpl);
    }

    public void setCheckUpgradeListener(UpgradeCheckListener checkUpgradeListener) {
        this.mCheckListener = checkUpgradeListener;
    }

    /**
     * Writes static switches that affect every instance. debugEnabled decides how much
     * onCheckResult logs.
     */
    public void setDebugConfig(boolean debug, int server) {
        SslSwitch.debugEnabled = debug;
        SslSwitch.serverDecision = server;
    }

    /**
     * The second argument is stored as extraInfo. openId is added to the stat context only when it
     * is non-empty, so an empty value does not replace one added earlier.
     */
    public void setDeviceId(String openId, String imei) {
        mPhoneInfo.openId = openId;
        mPhoneInfo.extraInfo = imei;
        if (!TextUtils.isEmpty(openId)) {
            CdoStatManager.addContextInfo("openId", openId);
        }
    }

    public void setLogImp(Logger logImp) {
        UpgradeLog.setLogger(logImp);
    }

    public void setMoblieName(String name) {
        this.mPhoneInfo.mobileName = name;
    }

    public void setOpenIdProvider(IOpenIdProvider openIdProvider) {
        this.mOpenIdProvider = openIdProvider;
    }

    public void setRomVersion(String version) {
        this.mPhoneInfo.romVersion = version;
    }

    public void setRootServerUrl(String url) {
        SslSwitch.setServerUrl(url);
    }

    public void setStatImpl(IStat statImpl) {
        UpgradeStatManager.setStatImpl(statImpl);
    }

    public void setUpgradeDownloadListener(IUpgradeDownloadListener downloadListener) {
        this.mDownloadListener = downloadListener;
    }


    /**
     * The space check runs only when no download file exists yet, so resuming an existing file
     * skips it. A task that is running and not paused blocks a new one, and false is returned.
     * Otherwise a new task replaces mDownloadTask and is given the listener set at this moment.
     */
    public synchronized boolean startDownload() {
        if (!CommonUtils.isDownloadFileExist(mContext)) {
            if (!CommonUtils.hasEnoughMusicSpace(true)) {
                if (mDownloadListener != null) {
                    mDownloadListener
                            .onDownloadFail(IUpgradeDownloadListener.ERROR_OUT_OF_MEMORY);
                }
                return false;
            }
        }

        if ((mDownloadTask != null) && !mDownloadTask.isPaused() && mDownloadTask.isRunning()) {
            return false;
        }

        mDownloadTask = new UpgradeDownloadTask(mContext);
        mDownloadTask.setCallback(mDownloadListener);
        mDownloadTask.execute();
        return true;
    }
}
