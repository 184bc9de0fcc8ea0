/*
 * Process-wide entry point for checking and downloading app upgrades. getInstance builds one
 * instance from the application context, collecting package, version and device data into a
 * PhoneInfo used both for statistics and for the check. checkUpgrade needs a non-null install
 * directory; it records the type and directory, then runs a CheckTask on a background executor.
 * The task's callbacks, through CheckCallbackAdapter, fill upgradeInfo and call the check
 * listener. Downloads run in UpgradeDownloadService, which also receives the download listener
 * when it is set here.
 */
package app.upgrade2;

import app.upgrade.check.CheckTask;
import upgrade.log2.UpgradeLog;
import app.upgrade.model.PhoneInfo;
import app.upgrade.model.UpgradeInfo;
import upgrade.policy.RetryUpgradeHandler;
import upgrade.stat2.UpgradeStatKeys.UgStatCodes;
import upgrade.stat2.UpgradeStatReporter;
import upgrade.stat2.UpgradeStats;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import com.heytap.upgrade.service.UpgradeDownloadService;
import com.heytap.upgrade.util.CommonUtils;
import com.heytap.upgrade.util.DebugLog;
import com.heytap.upgrade.util.DeviceUtils;
import com.heytap.upgrade.util.SslSwitch;
import com.heytap.upgrade.util.UpgradePrefs;

import java.io.File;

public class UpgradeManager {
	/**
	 * volatile so the double-checked locking in getInstance publishes a fully built instance.
	 */
	private static volatile UpgradeManager instance = null;
	/**
	 * Always the application context, so the singleton does not hold an activity.
	 */
	Context context;
    
	private PhoneInfo upgradeConfig;
	UpgradeCheckListener checkListener;
	DownloadListener downloadListener;
    /**
     * Set by CheckCallbackAdapter when a check finds a new version; read by cancelUpgrade and
     * reportEvent.
     */
    UpgradeInfo upgradeInfo;
	private OpenIdProvider openIdProvider;

	/**
	 * Last directory passed to checkUpgrade, reused by recheck.
	 */
	File installRootDir;

	CheckTask checkTask;

	/**
	 * type of the current upgrade check
	 */
	int upgradeType;

	/**
	 * CommonUtils is initialised before initVersionInfo uses it, and the config is filled before
	 * its map is added to the statistics params.
	 */
	private UpgradeManager(Context context) {
		upgradeConfig = new PhoneInfo();
        this.context = context.getApplicationContext();
        CommonUtils.init(this.context);
		initVersionInfo(this.context);
        UpgradeStats.addCommonParams(upgradeConfig.toMap());
	}

	private void initVersionInfo(Context context) {
		try {
			// If the product code cannot be resolved, the rest of the config stays unset.
			upgradeConfig.productCode = CommonUtils.getProductCode(context);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return;
		}

		try {
			PackageManager packageManager = context.getPackageManager();
			if (packageManager != null) {
				upgradeConfig.preVersionCode = String.valueOf(packageManager.getPackageInfo(CommonUtils.getPackageName(context), 0).versionCode);
			}
		} catch (Throwable t) {
			// The version code lookup is retried once on any failure; if both attempts fail,
			// preVersionCode stays unset.
			try {
				PackageManager packageManager1 = context.getPackageManager();
				if (packageManager1 != null) {
					upgradeConfig.preVersionCode = String.valueOf(packageManager1.getPackageInfo(CommonUtils.getPackageName(context), 0).versionCode);
				}
			} catch (Throwable t1) {
				t1.printStackTrace();
			}
		}

		try {
			upgradeConfig.platform = String.valueOf(Build.VERSION.SDK_INT);
			upgradeConfig.romVersion = Build.VERSION.RELEASE;
			upgradeConfig.mobileName = Build.MODEL;
			String brand = DeviceUtils.getBrand(context);
			if (!TextUtils.isEmpty(brand)) {
				upgradeConfig.brand = brand.toLowerCase();
			}
			upgradeConfig.region = CommonUtils.getRegion(this.context);
			// When the installed version equals the saved new version code, that upgrade is
			// already installed, so download state and the apk, patch and partial files are
			// removed.
			if (UpgradePrefs.getNewVersionCode(context) == context.getPackageManager().getPackageInfo(CommonUtils.getPackageName(context), 0).versionCode) {
				UpgradePrefs.clearDownloadProgress(context);
				UpgradePrefs.clearDownloadFileSize(context);
				UpgradePrefs.clearNewVersionCode(context);
				UpgradePrefs.clearDownloadStatus(context);
				UpgradePrefs.clearNewFileMd5(context);
				UpgradePrefs.clearApkFileSize(context);
				UpgradePrefs.clearPatchFileUrl(context);
				UpgradePrefs.clearPatchFileSize(context);
				UpgradePrefs.clearPatchFileMd5(context);

				File file = new File(CommonUtils.getApkFilePath(context));
				if (file.exists()) {
					file.delete();
				}
				File filePatch = new File(CommonUtils.getPatchFilePath(context));
				if (filePatch.exists()) {
					filePatch.delete();
				}
				File filePortion = new File(CommonUtils.getDownloadFilePath(context));
				if (filePortion.exists()) {
					filePortion.delete();
				}
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取本地app的新版本号
	 */
	public int getLocalVersionCode() {
		int mNewVersionCode = 0;
		try {
			// Reads the stored download-progress preference and parses it as an int; a missing or
			// unparsable value leaves 0.
			mNewVersionCode = Integer.parseInt(UpgradePrefs.getDownloadProgress(context.getApplicationContext()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mNewVersionCode;
	}

	public PhoneInfo getUpgradeConfig() {
		return upgradeConfig;
	}

    public UpgradeInfo getUpgradeInfo() {
        return upgradeInfo;
    }

	public boolean isDownloading() {
		return UpgradeDownloadService.isDownloading();
	}

	public boolean startDownload() {

		// The download starts if either check passes; otherwise the listener gets a failure and
		// false is returned without starting the service.
		if (!(CommonUtils.isNetworkAvailable(context) || CommonUtils.isWifiAvailable())) {
			if (downloadListener != null) {
				// 21: no network connection
				downloadListener.onDownloadFail(21);
			}
			return false;
		}
		UpgradeDownloadService.startDownloadService(context);
		return true;
	}

	public void setOpenId(String openId, String tcOpenId) {
		upgradeConfig.openId = openId;
		upgradeConfig.tcOpenId = tcOpenId;
		// openId is always stored in the config, but added to statistics params only when
		// non-empty.
		if (!TextUtils.isEmpty(openId)) {
			UpgradeStats.putCommonParam("openId", openId);
		}
	}
	public void recheck() {
		// Repeats the last check with the stored type and directory; before any checkUpgrade call
		// installRootDir is null, so checkUpgrade only logs and returns.
		checkUpgrade(upgradeType, installRootDir);
	}

	private void startCheck(Context context) {
		// A new task is built on each call because an AsyncTask instance can execute only once;
		// from Honeycomb on plain execute runs tasks serially, so the thread pool executor is
		// named explicitly.
		checkTask = new CheckTask(context, getUpgradeConfig(), new CheckCallbackAdapter(this), new RetryUpgradeHandler(),
				openIdProvider);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			checkTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} else {
			checkTask.execute();
		}
	}
	

	public void setOpenIdProvider(OpenIdProvider openIdProvider) {
		this.openIdProvider = openIdProvider;
	}

	/**
	 * Only the first caller's context is used; contexts passed later are ignored.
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

	public void checkUpgrade(int type, File installRootDirFile) {
        UpgradeLog.warn("upgrade", "checkUpgrade type : "+type+" info : " + getUpgradeConfig());
		// A null directory aborts before any state changes, so no check runs and no listener is
		// called.
		if (installRootDirFile == null) {
            UpgradeLog.warn("upgrade", "error : installRootDirFile is null" );
			return;
		}
        UpgradeStats.putCommonParam(UgStatCodes.ugTypeKey, String.valueOf(type));
		this.installRootDir = installRootDirFile;
		String installRootDir = installRootDirFile.getAbsolutePath();
		// The directory is created if absent, and its absolute path is saved to preferences.
		if (!installRootDirFile.exists()) {
			installRootDirFile.mkdirs();
		}
		UpgradePrefs.setAppDir(context, installRootDir);
		SslSwitch.packageName = CommonUtils.getPackageName(context);
		DebugLog.print("packageName:" + SslSwitch.packageName);
        // The type is set before the task starts so the adapter's callbacks report this type.
        this.upgradeType = type;
		startCheck(context);
	}

    public void setCheckListener(UpgradeCheckListener checkListener) {
        this.checkListener = checkListener;
    }

    public void setDownloadListener(DownloadListener downloadListener) {
		this.downloadListener = downloadListener;
		// The service gets the listener too, so download events reach it directly.
		UpgradeDownloadService.setListener(this.downloadListener);
	}

	public void cancelUpgrade() {
		// Stops the service and reports the last known upgradeInfo, which is null if no check has
		// found a version.
		UpgradeDownloadService.stopDownloadService(context);
		if (downloadListener != null) {
			downloadListener.onUpgradeCancel(upgradeInfo);
		}
	}

	public void reportEvent(String event) {
		UpgradeStatReporter.reportUpgrade(context, upgradeInfo, event);
	}

	public String getAppName() {
		// Returns the application label resolved through the package manager.
		PackageManager pm = context.getPackageManager();
		ApplicationInfo applicationInfo = context.getApplicationInfo();
		return applicationInfo.loadLabel(pm).toString();
	}

}
