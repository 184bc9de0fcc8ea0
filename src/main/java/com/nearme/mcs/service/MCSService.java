/*
 * Runs background MCS work that arrives through start intents. Each start command is accepted only
 * when external storage is mounted and the intent carries a signature string equal to one built
 * from this package's name. An integer op type in the extras picks which TaskManager builder runs,
 * and pending tasks are then dispatched. Op types 5 and 7 also launch two AsyncTasks: one brings
 * the app info table in line with the installed packages McsUtils reports, and the other checks
 * stored exp log counts. Their onPostExecute callbacks pass follow-up work to PriorityAsyncTask,
 * which can set report flags in McsConfig, dispatch op 8 or 9, and hand the host role to a
 * registered package with a higher SDK version.
 */
package com.nearme.mcs.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

import com.nearme.common.task.PriorityAsyncTask;
import com.nearme.mcs.db.McsDatabaseDao;
import com.nearme.mcs.entity.AppInfoEntity;
import com.nearme.mcs.entity.ExpLogEntity;
import com.nearme.mcs.task2.TaskManager;
import com.nearme.mcs.util.CrashHandler;
import com.nearme.mcs.util.FileUtils2;
import com.nearme.mcs.util.HostUtils;
import com.nearme.mcs.util.McsConfig;
import com.nearme.mcs.util.McsLogger;
import com.nearme.mcs.util.McsUtils;

import java.util.ArrayList;
import java.util.List;

public class MCSService extends Service {

	static final String TAG = MCSService.class.getSimpleName();

	public static final String CACHE_TIME_KEY = "service_cachetime_key";

	public static final String SIGNATURE_KEY = "service_signature_key";

	/**
	 * Equals Integer.MIN_VALUE. It is used as the getInt default, so a bundle with no op type key
	 * falls to the default branch and is handed to buildNormalTask.
	 */
	private static final int MIN_INT_VALUE = 0x80000000;

	private void exitService() {
		stopSelf();
	}

	@Override
	public void onCreate() {
		super.onCreate();
		McsLogger.logDebug(TAG, "mcs service create!!!");
		// Installs the crash handler once per service instance, before any start command for that
		// instance is processed.
		CrashHandler.getInstance().init(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		McsLogger.logDebug(TAG, "mcs service destroy!!!");
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		super.onStartCommand(intent, flags, startId);
		if (!FileUtils2.isExternalStorageMounted()) {
			this.exitService();
			McsLogger.logError(TAG, "sd card is not mounted,do exit!");
			return Service.START_NOT_STICKY;
		}
		if (!this.isSignatureValid(intent)) {
			McsLogger.logError(TAG, "check sign not enquals,do exit!");
			return Service.START_NOT_STICKY;
		}
		this.handleIntent(intent);
		return Service.START_NOT_STICKY;
	}

	/**
	 * Returns true only for a non-empty extra equal to McsUtils.buildSignatureKey of this
	 * package's name. A null intent becomes an empty string and so yields false, the same as a
	 * missing extra.
	 */
	private boolean isSignatureValid(final Intent intent) {
		final String sign = com.nearme.mcs.util.McsUtils.buildSignatureKey(this.getPackageName());
		final String recSign = intent != null ? intent.getStringExtra(MCSService.SIGNATURE_KEY) : "";
		if (!HostUtils.isEmpty(recSign)) {
			return recSign.equals(sign);
		}
		return false;
	}

	private void handleIntent(final Intent intent) {
		McsLogger.logDebug(TAG, "doTask");
		if (!this.isHostApp()) {
			McsLogger.logDebug(TAG, "not host app,don't do task!!!");
			return;
		}
		if (intent == null) {
			McsLogger.logError(TAG, "intent is null...exist!!!");
			this.exitService();
			return;
		}
		Bundle bundle = intent.getExtras();
		if (bundle == null) {
			McsLogger.logError(TAG, "bundle is null...exist!!!");
			this.exitService();
			return;
		}
		McsLogger.logDebug(TAG, "bundle is not null!!!");
		// Only op types 5 and 7 also refresh app info and exp log
		boolean needStartOtherTask = true;
		TaskManager taskManager = TaskManager.getInstance(this);
		int opType = bundle.getInt("MCSServiceOpType", MIN_INT_VALUE);
		McsLogger.logDebug(TAG, "opType:" + opType);
		// For example, op type 5 builds the fetch-message task and leaves needStartOtherTask true,
		// so both update tasks start after dispatch; op type 8 builds only the app info task.
		switch (opType) {
		case 4:
			taskManager.buildFetchStrategyTask();
			needStartOtherTask = false;
			break;
		case 5:
			taskManager.buildFetchMessageTask();
			break;
		case 6:
			// getInt returns 0 when reqCode is absent from the bundle.
			taskManager.buildEventTrackerTask(bundle.getInt("reqCode"));
			needStartOtherTask = false;
			break;
		case 7:
			taskManager.reinitTasks();
			break;
		case 8:
			taskManager.buildAppInfoTask();
			needStartOtherTask = false;
			break;
		case 9:
			taskManager.buildExpLogTask();
			needStartOtherTask = false;
			break;
		default:
			taskManager.buildNormalTask(bundle);
			needStartOtherTask = false;
			break;
		}
		// Dispatch follows the switch for every op type, including the default branch.
		taskManager.dispatchPendingTasks();
		if (needStartOtherTask) {
			McsLogger.logDebug(" devlog ", "needStartOtherTask:true");
			this.startUpdateAppInfoTask();
			this.startUpdateExpLogTask();
		}
	}

	private void startUpdateAppInfoTask() {
		McsLogger.logDebug(TAG, "startUpdateAppInfoTask");
		// AsyncTask.execute must be called on the main thread; onStartCommand runs there, so both
		// update tasks are started from handleIntent.
		new MCSService.UpdateAppInfoTask(this.getApplicationContext()).execute();
	}

	private void startUpdateExpLogTask() {
		McsLogger.logDebug(TAG, "startUpdateExpLogTask");
		new MCSService.UpdateExpLogTask(this.getApplicationContext()).execute();
	}

	/**
	 * Reports whether any stored exp log entry has a positive count, and onPostExecute then
	 * decides on the follow-up.
	 */
	public class UpdateExpLogTask extends AsyncTask<Void, Void, Boolean> {
		Context context;

		public UpdateExpLogTask(final Context context) {
			this.context = context;
		}

		@Override
		protected Boolean doInBackground(final Void... params) {
			McsLogger.logDebug("UpdateExpLogTask", "doInBackground...start!!!");
			List<ExpLogEntity> expLogEntities = McsDatabaseDao.queryAllExpLog(this.context);
			if ((expLogEntities != null) && (expLogEntities.size() > 0)) {
				McsLogger.logDebug(MCSService.TAG, "expLogEntities.size=" + expLogEntities.size());
				for (final ExpLogEntity expLogEntity : expLogEntities) {
					if (expLogEntity.getExpCount() > 0) {
						return true;
					}
				}
			}
			return false;
		}

		@Override
		protected void onPostExecute(final Boolean result) {
			PriorityAsyncTask.execute(new Runnable() {
				@Override
				public void run() {
					if (result) {
						McsLogger.logDebug(MCSService.TAG, "result=true ,need start report exp log!!!");
						McsConfig.setNeedReportExpLog(true);
						McsUtils.dispatchOp9(UpdateExpLogTask.this.context);
					}else if(McsConfig.isNeedReportExpLog()||McsConfig.isNeedReportDetailExpLog()){
						McsLogger.logDebug(MCSService.TAG, "need start report exp log!!!");
						McsLogger.logDebug(MCSService.TAG, "JSONUtils.needReportDetailExpLog()="
						    +McsConfig.isNeedReportDetailExpLog());
						McsUtils.dispatchOp9(UpdateExpLogTask.this.context);
					} else {
						McsLogger.logDebug(MCSService.TAG, "don't need start report exp log!!!");
					}
				}
			});
		}
	}

	/**
	 * Brings the stored app info rows in line with the installed packages. Returns true when rows
	 * were deleted or inserted, or when their app info changed.
	 */
	public class UpdateAppInfoTask extends AsyncTask<Void, Void, Boolean> {
		Context context;

		public UpdateAppInfoTask(final Context context) {
			this.context = context;
		}

		@Override
		protected Boolean doInBackground(final Void... params) {
			final long timeStart = McsUtils.currentTimeMillis();
			McsLogger.logDebug(" devlog ", "start time:" + timeStart);
			McsLogger.logDebug("UpdateAppInfoTask", "doInBackground...start!!!");
			List<String> thirdAppList = McsUtils.getInstalledMcsPackages(this.context);
			final List<AppInfoEntity> appInfoEntities = McsDatabaseDao.queryAllAppInfo(this.context);
			boolean result = false;
			if ((thirdAppList != null) && (thirdAppList.size() > 0)) {
				McsLogger.logDebug(MCSService.TAG, "thirdAppList:" + thirdAppList);
				if ((appInfoEntities != null) && (appInfoEntities.size() > 0)) {
					McsLogger.logDebug(MCSService.TAG, "may be update appinfoenties!!!");
					// Holds the package names of the non-null stored rows, collected once so both
					// the deletion pass and the insert-or-update pass can test membership.
					List<String> pkgNames = new ArrayList<String>();
					for (final AppInfoEntity appInfoEntity : appInfoEntities) {
						if (appInfoEntity != null) {
							pkgNames.add(appInfoEntity.getPkgName());
						}
					}
					// check if or not unload app
					for (final String pkgName : pkgNames) {
						// A stored package missing from the installed list is deleted. McsConfig
						// unregisters it only when the delete reports success, but result is set
						// either way.
						if (!thirdAppList.contains(pkgName)) {
							result = true;
							McsLogger.logDebug(MCSService.TAG, "delete appinfo:" + pkgName);
							if (McsDatabaseDao.deleteAppInfoByPkgName(this.context, pkgName)) {
								McsLogger.logDebug(MCSService.TAG, "deleteAppInfoByPkgName success:" + pkgName);
								McsConfig.unregisterPkg(pkgName);
								McsLogger.logDebug(MCSService.TAG, "JSONUtils.setUnRegister:" + pkgName);
							} else {
								McsLogger.logDebug(MCSService.TAG, "deleteAppInfoByPkgName fail:" + pkgName);
							}
						}
					}
					for (final String pkgName : thirdAppList) {
						if (!HostUtils.isEmpty(pkgName)) {
							// Builds a fresh entity from the package's current version code,
							// version name and SDK version, to compare with the stored row.
							final AppInfoEntity currentInfoEntity = this.buildAppInfo(pkgName);
							if (currentInfoEntity == null) {
								continue;
							}
							if (pkgNames.contains(pkgName)) {
								for (final AppInfoEntity appInfoEntity : appInfoEntities) {
									if ((appInfoEntity != null) && pkgName.equals(appInfoEntity.getPkgName())) {
										McsLogger.logDebug(MCSService.TAG, "currentInfoEntity:" + currentInfoEntity);
										McsLogger.logDebug(MCSService.TAG, "appInfoEntity:" + appInfoEntity);
										if (!McsUtils.isSameAppInfo(currentInfoEntity, appInfoEntity)) {
											// App info has changed, update it in db
											McsLogger.logDebug(MCSService.TAG, "update appino:" + currentInfoEntity);
											if (McsDatabaseDao.updateAppInfo(this.context, currentInfoEntity, true)) {
												McsLogger.logDebug(MCSService.TAG, "updateAppInfo success:"
														+ currentInfoEntity);
											} else {
												McsLogger.logDebug(MCSService.TAG, "updateAppInfo fail:"
														+ currentInfoEntity);
											}
											result = true;
										} else if (McsUtils.isSameAppInfo(currentInfoEntity, appInfoEntity)
												&& (currentInfoEntity.isHostApp() != appInfoEntity.isHostApp())) {
											// Only the host flag has changed, update it in db
											McsLogger.logDebug(MCSService.TAG, "switch host app:" + currentInfoEntity);
											// A change to the host flag alone is written but
											// leaves result unchanged, so on its own it triggers
											// no app info report.
											if (McsDatabaseDao.updateAppInfo(this.context, currentInfoEntity, false)) {
												McsLogger.logDebug(MCSService.TAG, "updateAppInfo host success:"
														+ currentInfoEntity);
											} else {
												McsLogger.logDebug(MCSService.TAG, "updateAppInfo host fail:"
														+ currentInfoEntity);
											}
										}
										// Stops scanning once the matching stored row is handled,
										// so a second stored row for the same package is not
										// compared.
										break;
									}
								}
							} else {
								McsLogger.logDebug(MCSService.TAG, "insert appino:" + currentInfoEntity);
								if (McsDatabaseDao.insertAppInfo(this.context, currentInfoEntity)) {
									McsLogger.logDebug(MCSService.TAG, "insert success:" + currentInfoEntity);
								} else {
									McsLogger.logDebug(MCSService.TAG, "insert fail:" + currentInfoEntity);
								}
								// An insert counts as a change whether or not insertAppInfo
								// reports success, the same as the content-update branch above.
								result = true;
							}
						}
					}
				}
			}
			final long timeEnd = McsUtils.currentTimeMillis();
			McsLogger.logDebug(" devlog ", "end_time:" + timeEnd);
			McsLogger.logDebug(" devlog ", "total_time:" + (timeEnd - timeStart));
			return result;
		}

		@Override
		protected void onPostExecute(final Boolean result) {
			PriorityAsyncTask.execute(new Runnable() {
				@Override
				public void run() {
					if (result) {
						McsLogger.logDebug(MCSService.TAG, "third app list change,need report appinfo!!!");
						McsConfig.setNeedReportAppInfo(true);
						AppInfoEntity appInfoEntity = null;
						appInfoEntity = McsDatabaseDao.queryLatestAppInfo(UpdateAppInfoTask.this.context);
						if (MCSService.this.shouldSwitchHostApp(appInfoEntity)) {
							McsLogger.logDebug(MCSService.TAG, "needSwitchHostApp!!!");
							MCSService.this.switchHostApp(UpdateAppInfoTask.this.context, appInfoEntity);
						}
						McsUtils.dispatchOp8(UpdateAppInfoTask.this.context);
					} else {
						if (McsConfig.isNeedReportAppInfo()) {
							McsLogger.logDebug(MCSService.TAG, "needReportAppInfo=true,need report appinfo!!!");
							McsUtils.dispatchOp8(UpdateAppInfoTask.this.context);
							return;
						}
						McsLogger.logDebug(MCSService.TAG, "don't need report appinfo!!!");
					}
				}
			});
		}

		/**
		 * Returns null only for an empty package name. The entity is marked as host and activated
		 * only when McsUtils.isHostApp holds for this context and the package is this app's own;
		 * every other package is stored as neither.
		 */
		private AppInfoEntity buildAppInfo(final String pkgName) {
			AppInfoEntity appInfoEntity = null;
			if (!HostUtils.isEmpty(pkgName)) {
				appInfoEntity = new AppInfoEntity();
				appInfoEntity.setPkgName(pkgName);
				appInfoEntity.setAppVersionCode(McsUtils.getAppVersionCode(this.context, pkgName));
				appInfoEntity.setAppVersionName(McsUtils.getAppVersionName(this.context, pkgName));
				appInfoEntity.setSdkVersion(McsUtils.getSdkVersion(this.context, pkgName));
				if (McsUtils.isHostApp(this.context) && pkgName.equals(McsUtils.getPackageNameOrEmpty(this.context))) {
					appInfoEntity.setHostApp(true);
					appInfoEntity.setHasActivated(true);
				} else {
					appInfoEntity.setHostApp(false);
					appInfoEntity.setHasActivated(false);
				}
			}
			return appInfoEntity;
		}
	}

	/**
	 * Check if or not need to switch app into host manager
	 */
	private boolean shouldSwitchHostApp(final AppInfoEntity appInfoEntity) {
		// All three conditions are needed: a non-null entity, an SDK version above the host's, and
		// registration of its package. Example: host SDK 3 with entity SDK 4 and registered gives
		// true; equal versions give false.
		boolean shouldSwitchHostApp = false;
		if ((appInfoEntity != null)
				&& (McsUtils.getHostSdkVersion() < appInfoEntity.getSdkVersion())
				&& McsUtils.isAppRegistered(appInfoEntity.getPkgName())) {
			shouldSwitchHostApp = true;
			McsLogger.logDebug(" devlog ", " Utils.getHostSDKVersionNo():" + McsUtils.getHostSdkVersion());
			McsLogger.logDebug(" devlog ", " appInfoEntity.getSdkVersion():" + appInfoEntity.getSdkVersion());
		}
		return shouldSwitchHostApp;
	}

	/**
	 * switch app into host app
	 */
	final void switchHostApp(final Context context, final AppInfoEntity appInfoEntity) {
		// Returns early on a null context or entity. Otherwise it calls addBackgroundRestriction
		// for this package and the target. It then starts the target's ACTIVATE_SERVICE handler,
		// passing the target's own package name, encrypted, as remotePkgName; RemoteService
		// decrypts it and acts only if it matches its own package.
		McsLogger.logDebug(" devlog ", "SwitchHostApp!!!");
		if ((context == null) || (appInfoEntity == null)) {
			return;
		}
		McsUtils.addBackgroundRestriction(context.getPackageName(), appInfoEntity.getPkgName());
		final Intent intent = new Intent("com.nearme.mcs.action.ACTIVATE_SERVICE");
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
			// FLAG_INCLUDE_STOPPED_PACKAGES exists from API 12 and lets the intent reach a package
			// in the stopped state. setFlags replaces any flags set earlier.
			intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
		}
		// setPackage limits the start to the target package, so only that package's service for
		// this action matches.
		intent.setPackage(appInfoEntity.getPkgName());
		String encryPkgName = McsUtils.encryptString(appInfoEntity.getPkgName());
		McsLogger.logDebug(" devlog ", "encryPkgName:" + encryPkgName);
		intent.putExtra("remotePkgName", encryPkgName);
		McsLogger.logDebug(" devlog ", "start switch host service before!!!");
		context.startService(intent);
		McsLogger.logDebug(" devlog ", "start switch host service after!!!");
	}

	private boolean isHostApp() {
		return true;
	}

	@Override
	public IBinder onBind(final Intent intent) {
		return null;
	}
}
