/*
 * Static entry point that sends statistics events to a replaceable ICdoStat backend; the default
 * backend reports nothing and returns false. A shared, thread-safe context map is filled through
 * addContextInfo or initContextInfo, which both merge in the same way. That map is merged into
 * each accepted event's value map, which is logged when CommonUtils.isDebug() is true and then
 * forwarded with duration 0.
 */
package com.heytap.upgrade.stat;

import android.text.TextUtils;

import com.heytap.upgrade.util.CommonUtils;

import upgrade.log.UpgradeLog;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CdoStatManager {
	/**
	 * ConcurrentHashMap throws on a null key or value, so the try blocks below swallow such puts
	 * instead of failing the caller.
	 */
	private static Map<String, String> sContextMap = new ConcurrentHashMap<String, String>();
	private static ICdoStat mStat = new DefaultCdoStat();

	public static void addContextInfo(String key, String value) {
		try {
			sContextMap.put(key, value);
		} catch (Exception e) {
			
		}
	}

	public static void addContextInfo(Map<String, String> contextInfoMap) {
		try {
			if (contextInfoMap != null) {
				sContextMap.putAll(contextInfoMap);
			}
		} catch (Exception e) {
			
		}
	}

	public static void initContextInfo(Map<String, String> contextInfoMap) {
		try {
			if (contextInfoMap != null) {
				sContextMap.putAll(contextInfoMap);
			}
		} catch (Exception e) {
			
		}
	}

	public static boolean onEvent(String category, String name,
			Map<String, String> value) {
		// Events with an empty category, an empty name or a null value map are dropped and
		// reported as false without reaching the backend.
		if (!TextUtils.isEmpty(category) && !TextUtils.isEmpty(name) && value != null) {
			try {
				// Context entries overwrite any same-named keys in the caller's map, which is
				// modified in place.
				value.putAll(sContextMap);
			} catch (Exception e) {
				
			}
			printStatLog(category, name, value);
			return mStat.onEvent(category, name, 0L, value);
		}
		return false;
	}

	public static boolean onEvent(String name, Map<String, String> value) {
		return onEvent(StatEvents.CATEGORY, name, value);
	}

	public static boolean onEvent(String name) {
		return onEvent(StatEvents.CATEGORY, name, sContextMap);
	}

    public static void setStatImpl(ICdoStat statImpl) {
		mStat = statImpl;
	}

	private static String TAG = "upgrade_stat";

	private static void printStatLog(String category, String name,
			Map<String, String> value) {
		if (CommonUtils.isDebug()) {
			StringBuilder sb = new StringBuilder();
			sb.append("[category:").append(category).append("]");
			sb.append("[name:").append(name).append("]");
			sb.append("[value:").append("]");
			if (value != null) {
				for (String key : value.keySet()) {
					sb.append("[").append(key).append(":").append(value.get(key))
							.append("]");
				}
			}
			UpgradeLog.warn(TAG, sb.toString());
		}
	}
}
