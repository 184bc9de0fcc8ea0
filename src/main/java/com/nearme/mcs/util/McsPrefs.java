/*
 * Keeps the SDK's persisted state in one private SharedPreferences file named from PREFS_NAME plus
 * PREFS_SUFFIX. It holds a reason code, the CTA launch switch, the app version code, a daily ping
 * allowance, the interval and min network counters with their start times, and the debug-service
 * flag. Every setter writes through apply(), which updates the in-memory values at once and
 * persists in the background. Only the app version code is guarded by a read/write lock. The ping
 * count is tied to a stored date, so it refills once per calendar day.
 */
package com.nearme.mcs.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class McsPrefs {
	private static final String PREFS_NAME = "com.nearme.mcs.common";
	private static final String PREFS_SUFFIX = ".prefs";
	private static final String KEY_REASON = "reason";
	private static final String KEY_CTA_LAUNCH_FLAG = "ctaLaunchFlag";
	private static final String KEY_APP_VERSION_CODE = "appVersionCode";
	private static final String KEY_NET_INTERVAL_START_TIME = "netIntervalStartTime";
	private static final String KEY_NET_INTERVAL_TIMES = "netIntervalTimes";
	private static final String KEY_NET_MIN_START_TIME = "netMinStartTime";
	private static final String KEY_NET_MIN_TIMES = "netMinTimes";

	private static final String KEY_FLAG_DEBUG_SERVICE = "flagDebugService";

	private static final int NO_VALUE = -1;
	/**
	 * Values written with setReason; getReason returns REASON_CODE_ZERO when nothing is stored.
	 */
	public static final int REASON_CODE_ZERO = 0;
	public static final int REASON_CODE_ONE = 1;
	public static final int REASON_CODE_TWO = 2;


	/**
	 * Lets version reads run together while a write excludes them.
	 */
	private static final ReentrantReadWriteLock VERSION_LOCK = new ReentrantReadWriteLock();

	private static final String TAG = "n";

	public static void setReason(Context context, int reason){
		McsLogger.logDebug(TAG,"setReson:" + reason);
		SharedPreferences prefs = getPrefs(context);
		if (prefs != null){
			SharedPreferences.Editor editor = prefs.edit();
			editor.putInt(KEY_REASON,reason);
			editor.apply();
		}
	}

	public static int getReason(Context context){
		int reason = 0;
		SharedPreferences prefs = getPrefs(context);
		if (prefs != null){
			reason = prefs.getInt(KEY_REASON,0);
		}
		return reason;
	}

	public static boolean isCtaLaunchEnabled(Context context) {
		// Starts true only so that a null prefs object leaves the answer to the registration
		// check; otherwise the stored flag defaults to false until enableCtaLaunch runs.
		boolean enabled = true;
		SharedPreferences prefs = getPrefs(context);
		if (prefs != null){
			enabled = prefs.getBoolean(KEY_CTA_LAUNCH_FLAG, false);
		}
		if(enabled){
			// Even with the switch on, launch stays disabled unless McsConfig reports this package
			// as registered.
			enabled = McsConfig.isPkgRegistered(context.getPackageName());
		}
		return enabled;
	}

	public static void enableCtaLaunch(Context context) {
		McsLogger.logWarn(TAG,"switch on mcs packagename = " + context.getPackageName() + ": " + McsUtils.getSdkVersionString());
		SharedPreferences prefs = getPrefs(context);
		if (prefs != null){
			SharedPreferences.Editor editor = prefs.edit();
			editor.putBoolean(KEY_CTA_LAUNCH_FLAG, true);
			editor.apply();
		}
	}

	public static int getAppVersionCode(Context context) {
		try {
			VERSION_LOCK.readLock().lock();
			// -1 means no version code has been saved yet.
			int appVersionCode = -1;
			SharedPreferences prefs = getPrefs(context);
			if (prefs != null){
				appVersionCode = prefs.getInt(KEY_APP_VERSION_CODE, -1);
			}
			return appVersionCode;
		} finally {
			VERSION_LOCK.readLock().unlock();
		}
	}

	public static void setAppVersionCode(Context context,int version) {
		try {
			VERSION_LOCK.writeLock().lock();
			SharedPreferences prefs = getPrefs(context);
			if (prefs != null){
				SharedPreferences.Editor editor = prefs.edit();
				editor.putInt(KEY_APP_VERSION_CODE, version);
				editor.apply();
			}
		} finally {
			VERSION_LOCK.writeLock().unlock();
		}
	}


	public static int getPingTime(Context context){
		// Returns the remaining ping count for today, defaulting to McsConfig.getPingMaxTimes()
		// when none is stored.
		int pingTime = McsConfig.getPingMaxTimes();
		SharedPreferences prefs = getPrefs(context);
		if (prefs != null){
			// A stored date other than today's compact date refills the count: a count of 0 saved
			// yesterday reads as the maximum on the first call today. With no stored date the
			// default is today, so no refill happens.
			if ( !getPingDate(context).equals(McsUtils.getCurrentDateCompact())){
				setPingTime(context,McsConfig.getPingMaxTimes());
				pingTime = prefs.getInt("pingTime",McsConfig.getPingMaxTimes());
			}else {
				pingTime = prefs.getInt("pingTime",McsConfig.getPingMaxTimes());
			}
		}
		return pingTime;
	}

	public static void setPingTime(Context context, int pingTime){
		SharedPreferences prefs = getPrefs(context);
		if (prefs != null){
			SharedPreferences.Editor editor = prefs.edit();
			editor.putInt("pingTime",pingTime);
			editor.apply();
			// Each write also stamps today's date, keeping the stored count tied to the current
			// day.
			setPingDate(context,McsUtils.getCurrentDateCompact());
		}
	}

	private static final SharedPreferences getPrefs(Context context){
		return context.getSharedPreferences(PREFS_NAME + PREFS_SUFFIX, Context.MODE_PRIVATE);
	}

	private static String getPingDate(Context context){
		String pingDate = McsUtils.getCurrentDateCompact();
		SharedPreferences prefs = getPrefs(context);
		if (prefs != null){
			pingDate = prefs.getString("pingDate",McsUtils.getCurrentDateCompact());
		}
		return pingDate;
	}

	private static void setPingDate(Context context, String date){
		SharedPreferences prefs = getPrefs(context);
		if (prefs != null){
			SharedPreferences.Editor editor = prefs.edit();
			editor.putString("pingDate",date);
			editor.apply();
		}
	}

	/**
	 * Starts both network windows at the same time with zero counts; setNetMinStartTime resets
	 * only the min window.
	 */
	public static void resetNetInterval(Context context, long startTime){
		SharedPreferences prefs = getPrefs(context);
		if (prefs != null){
			SharedPreferences.Editor editor = prefs.edit();
			editor.putLong(KEY_NET_INTERVAL_START_TIME,startTime);
			editor.putInt(KEY_NET_INTERVAL_TIMES,0);
			editor.putLong(KEY_NET_MIN_START_TIME,startTime);
			editor.putInt(KEY_NET_MIN_TIMES,0);
			editor.apply();
		}
	}

	public static long getNetIntervalStartTime(Context context){
		long startTime = 0;
		SharedPreferences prefs = getPrefs(context);
		if (prefs != null){
			startTime = prefs.getLong(KEY_NET_INTERVAL_START_TIME,0);
		}
		return startTime;
	}

	public static void setNetIntervalTimes(Context context, int times){
		SharedPreferences prefs = getPrefs(context);
		if (prefs != null){
			SharedPreferences.Editor editor = prefs.edit();
			editor.putInt(KEY_NET_INTERVAL_TIMES,times);
			editor.apply();
		}
	}

	public static int getNetIntervalTimes(Context context){
		int times = 0;
		SharedPreferences prefs = getPrefs(context);
		if (prefs != null){
			times = prefs.getInt(KEY_NET_INTERVAL_TIMES,0);
		}
		return times;
	}

	public static void setNetMinStartTime(Context context, long time){
		SharedPreferences prefs = getPrefs(context);
		if (prefs != null){
			SharedPreferences.Editor editor = prefs.edit();
			editor.putLong(KEY_NET_MIN_START_TIME,time);
			// Moving the min window's start also zeroes its counter, so counts never carry over
			// into a new window.
			editor.putInt(KEY_NET_MIN_TIMES,0);
			editor.apply();
		}
	}

	public static long getNetMinStartTime(Context context){
		long startTime = 0;
		SharedPreferences prefs = getPrefs(context);
		if (prefs != null){
			startTime = prefs.getLong(KEY_NET_MIN_START_TIME,0);
		}
		return startTime;
	}

	public static void setNetMinTimes(Context context, int times){
		SharedPreferences prefs = getPrefs(context);
		if (prefs != null){
			SharedPreferences.Editor editor = prefs.edit();
			editor.putInt(KEY_NET_MIN_TIMES,times);
			editor.apply();
		}
	}

	public static int getNetMinTimes(Context context){
		int times = 0;
		SharedPreferences prefs = getPrefs(context);
		if (prefs != null){
			times = prefs.getInt(KEY_NET_MIN_TIMES,0);
		}
		return times;
	}

	public static void setDebugService(Context context,boolean isDebugService){
		SharedPreferences prefs = getPrefs(context);
		if (prefs != null){
			SharedPreferences.Editor editor = prefs.edit();
			editor.putBoolean(KEY_FLAG_DEBUG_SERVICE,isDebugService);
			editor.apply();
		}
	}

	/**
	 * Returns the stored flag, or defaultValue when none was saved; false is returned regardless
	 * of defaultValue only when prefs is null.
	 */
	public static boolean isDebugService(Context context,boolean defaultValue){
		boolean result = false;
		SharedPreferences prefs = getPrefs(context);
		if (prefs != null){
			result = prefs.getBoolean(KEY_FLAG_DEBUG_SERVICE,defaultValue);
		}
		return result;
	}
}
