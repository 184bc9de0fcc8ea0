/*
 * Decides on each start what MCS background work to run. Start commands pass through ordered
 * gates: push enabled, the overseas ROM check, external storage, and the CTA launch preference.
 * Failing a gate either closes the database or queues ShutdownMcsTask. A start intent with a valid
 * signature queues StartMcsTask, and one without the signature extra queues ResetAlarmTask. The
 * class also supplies a once-only fixed-rate ping scheduler, a ping decision based on the hours
 * left in the day, and forwarding of start extras to MCSService.
 */
package com.nearme.mcs.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import com.nearme.common.task.PriorityAsyncTask;
import com.nearme.mcs.db.MessageDatabaseHelper;
import com.nearme.mcs.util.CrashHandler;
import com.nearme.mcs.util.DeviceInfo;
import com.nearme.mcs.util.FileUtils2;
import com.nearme.mcs.util.McsConfig;
import com.nearme.mcs.util.McsConstants;
import com.nearme.mcs.util.McsLogger;
import com.nearme.mcs.util.McsPrefs;
import com.nearme.mcs.util.McsUtils;

import java.util.Calendar;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ProtectService extends Service {

	static final String TAG = "ProtectService";

	private static final long DEFAULT_INTERVAL = 1L;

	private static final String CHECK_HOST = "primary.host.example";
	private static final String FALLBACK_HOST =	"secondary.host.example";

	public static final int START_FLAG = 1;
	public static final String INIT_PROCESS_MONITOR ="init_process_monitor";

	boolean monitorEnabled = false;

	static {
		// Loads the native library when the class is initialised. A link failure is logged and
		// rethrown, so the class fails to load rather than running with its native method unbound.
		try {
			System.loadLibrary("mcs-watch");
		} catch (UnsatisfiedLinkError e) {
			McsLogger.logError(TAG, "UnsatisfiedLinkError:", e);
			throw e;
		} catch (Exception e) {
			McsLogger.logError(TAG, "Exception:", e);
		}
	}

	final boolean checkNeedPing() {
		return this.needPing();
	}

	/**
	 * hour becomes the hours left in the day, from 1 to 24. A non-positive pingTime never pings.
	 * When the hours left are at most pingTime, it always pings. Otherwise it pings at random:
	 * about 60% of the time, or almost always when pingTime equals the configured maximum.
	 * Example: at 20:00 hour is 4, so pingTime 6 pings and pingTime 3 goes to the random draw.
	 */
	private boolean needPing() {
		final int pingTime = McsPrefs.getPingTime(this);
		McsLogger.logInfo(TAG, "pingTime:" + pingTime);
		final Calendar calendar = Calendar.getInstance();
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		hour = 24 - hour;
		boolean needPing = true;
		if ((pingTime <= 0) || (hour > pingTime)) {
			if (pingTime > 0) {
				final double lastBit = pingTime == McsConfig.getPingMaxTimes() ? 0.0 : 0.4;
				// Math.random() returns a value in [0, 1), so with lastBit 0.0 only an exact 0.0
				// draw skips the ping.
				if (!(Math.random() > lastBit)) {
					needPing = false;
				}
			} else {
				needPing = false;
			}
		}
		McsLogger.logInfo(TAG, "needPing:" + needPing);
		return needPing;
	}

	private long getPingInterval() {
		return McsConfig.getPingPeriod();
	}

	/**
	 * Created lazily by startPingScheduler; a non-null value means a schedule is already running.
	 */
	ScheduledThreadPoolExecutor executor;

	@Override
	public void onCreate() {
		super.onCreate();

		monitorEnabled = DeviceInfo.isColorOsThree();

		McsLogger.logDebug(TAG, "protect service create start!!!");
		CrashHandler.getInstance().init(this);
		McsUtils.initContext(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction(Intent.ACTION_SHUTDOWN);
		// Tracked by receiverRegistered so that each later unregister happens at most once,
		// because unregistering a receiver twice throws IllegalArgumentException.
		registerReceiver(shutdownReceiver, filter);
		receiverRegistered = true;
		McsLogger.logDebug(TAG, "protect service create end!!!");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		unregisterShutdownReceiver();

		McsLogger.logDebug(TAG, "protect service destroy!!!"); 
	}

	@Override
	public int onStartCommand(final Intent intent, final int flags, final int startId) {
		// Each shutdown path unregisters the receiver here. onDestroy unregisters it only if still registered.
		if (!McsUtils.isPushEnabled(getApplicationContext())) {
			unregisterShutdownReceiver();
			PriorityAsyncTask.execute(new ShutdownMcsTask(this, getApplicationContext()));
			return Service.START_NOT_STICKY;
		}

		if (!McsUtils.isOverseasRom(getApplicationContext())) {
			unregisterShutdownReceiver();
			PriorityAsyncTask.execute(new ShutdownMcsTask(this, getApplicationContext()));
			return Service.START_NOT_STICKY;
		}

		// This gate only closes the database and does not queue ShutdownMcsTask.
		if (!FileUtils2.isExternalStorageMounted()) {
			this.closeDatabase();
			McsLogger.logError(TAG, "sd card is not mounted!do exit");
			return Service.START_NOT_STICKY;
		}

		McsLogger.logDebug(TAG, "protect service start,very good!!!");
		// With the CTA preference off, this package is unregistered. If it is also the host, the
		// config file is deleted and the host role goes to the highest-version package, when
		// McsConfig names one.
		if (!McsPrefs.isCtaLaunchEnabled(getApplicationContext())) {
			McsLogger.logError(TAG,"mcs version is cta ! App did not agree to networking, cancel register");
			McsConfig.unregisterPkg(getPackageName());
			if (getPackageName().equals(McsUtils.getHostPackageName())) {
				McsUtils.deletePath(McsConstants.CONFIG_FILE_PATH);
				String pkgName =  McsConfig.getMaxVersionPkgName(getApplicationContext());
				if (!pkgName.isEmpty()) {
					McsUtils.updateHostPackageName(pkgName);
					McsUtils.activateHostService(getApplicationContext(), pkgName);
				}
			}
			unregisterShutdownReceiver();
			PriorityAsyncTask.execute(new ShutdownMcsTask(this, getApplicationContext()));
			return Service.START_NOT_STICKY;
		}

		// Only a start intent carrying the signature extra can reach StartMcsTask, and only if
		// that extra equals the key built from this package's name; a mismatch closes the
		// database.
		if ((intent != null) && intent.hasExtra(MCSService.SIGNATURE_KEY)) {
			final String sign = McsUtils.buildSignatureKey(this.getPackageName());
			final String recSign = intent.getStringExtra(MCSService.SIGNATURE_KEY);
			McsLogger.logDebug(TAG, "sign= " + sign + " recSign " + recSign);
			if ((recSign == null) || !sign.equals(recSign)) {
				McsLogger.logError(TAG, "recSign == null || !sign.equals(recSign),do exit");
				this.closeDatabase();
				return Service.START_NOT_STICKY;
			}
			PriorityAsyncTask.execute(new StartMcsTask(this, intent, getApplicationContext()));
		} else {
			McsLogger.logInfo(TAG,"intent == null || !intent.hasExtra(MCSService.SERVICE_SIGNATURE_KEY),reset alarm and do exit!");
			PriorityAsyncTask.execute(new ResetAlarmTask(this, getApplicationContext()));
			return Service.START_NOT_STICKY;
		}
		// Only the signed path falls through to the framework's default return value; every other
		// path returns START_NOT_STICKY.
		return super.onStartCommand(intent, flags, startId);
	}


	@Override
	public IBinder onBind(final Intent intent) {
		return null;
	}

	static boolean pingHost() {
		// Runs the system ping binary with two packets against one of two hosts, chosen by region;
		// exit status 0 means the host answered. waitFor blocks the calling thread, and any
		// throwable, including InterruptedException, is rethrown unchecked.
		try {
			Process p;
			if (McsUtils.isNonCnRegion(McsUtils.getAppContext()))
				p = Runtime.getRuntime().exec("/system/bin/ping -c 2 " + FALLBACK_HOST);
			else
				p = Runtime.getRuntime().exec("/system/bin/ping -c 2 " + CHECK_HOST);
			int status = p.waitFor();
			return status == 0;
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original throwable propagates unchanged. The
		// RuntimeException return type only lets callers write throw rethrow(e); the method never
		// returns normally.
		throw (T) thrown;
	}

	final void startPingScheduler() {
		// A second call while a schedule exists does nothing. The single thread runs PingTask with
		// the configured period, in minutes, as both the initial delay and the interval.
		if (this.executor != null) {
			return;
		}
		this.executor = new ScheduledThreadPoolExecutor(1);
		this.executor.scheduleAtFixedRate(new PingTask(this), this.getPingInterval(), this.getPingInterval(), TimeUnit.MINUTES);
	}

	final void startMcsService(final Intent intent, final String signature) {
		final Intent newIntent = new Intent(this, MCSService.class);
		// The signature is put before the extras are copied, so a signature key already in the
		// incoming extras replaces it. A failure to start the service is logged, not thrown.
		newIntent.putExtra(MCSService.SIGNATURE_KEY, signature);
		McsUtils.addBackgroundRestriction(getPackageName(), getPackageName());
		newIntent.putExtras(intent.getExtras());
		try {
			McsLogger.logDebug(TAG, "start mc service start!!!");
			this.startService(newIntent);
			McsLogger.logDebug(TAG, "start mc service end!!!");
		} catch (final Exception e) {
			McsLogger.logError(TAG, "startMCService", e);
		}
	}

	final native void init(int manufacturer, String host, String self);

	public void closeDatabase() {
		try {
			McsLogger.logDebug(TAG, "doExit");
			// The database is closed only when external storage is mounted. Exceptions are logged
			// and swallowed so callers on exit paths carry on.
			if (FileUtils2.isExternalStorageMounted()) {
				McsLogger.logWarn(TAG,
						"close db start!!! getPackageName() = " + getPackageName() + " Process.myPid() "
								+ android.os.Process.myPid());
				MessageDatabaseHelper.closeDatabase();
				McsLogger.logWarn(TAG,
						"close db sucess!!! getPackageName() = " + getPackageName() + " Process.myPid() "
								+ android.os.Process.myPid());
			}
		} catch (final Exception e) {
			McsLogger.logError(TAG, "doExit exception!", e);
		}
	}

	/**
	 * Built once per service instance, so the same object is both registered and unregistered.
	 */
	BroadcastReceiver shutdownReceiver = new ShutdownReceiver(this);

	private boolean receiverRegistered = false;

	private void unregisterShutdownReceiver() {
		if (receiverRegistered) {
			receiverRegistered = false;
			unregisterReceiver(shutdownReceiver);
		}
	}

}
