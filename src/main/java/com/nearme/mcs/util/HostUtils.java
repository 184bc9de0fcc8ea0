/*
 * Chooses the server base URL for two kinds of requests and offers small string checks. Both host
 * lookups use the same precedence. First comes the non-CN region with the statistics ROM
 * installed. Then a URL set through setServerUrl, then a test URL for debuggable builds whose
 * stored debug flag allows it, and last the fixed production URL.
 */
package com.nearme.mcs.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.util.regex.Pattern;

public final class HostUtils {
	private HostUtils() {}

	/**
	 * Whitespace-only strings count as empty, as does null.
	 */
	public static boolean isEmpty(String str) {
		if (str == null) {
			return true;
		}
		return "".equals(str.trim());
	}

	/**
	 * The server that replaces the fixed hosts when set (null: the fixed hosts).
	 */
	private static String serverUrl;

	public static void setServerUrl(String url) {
		serverUrl = url;
	}

	public static String getHost(Context context) {

		// In the non-CN region with the statistics ROM installed this returns null, so callers
		// must accept a null host.
		String host;
		// 海外版流程
		if (McsUtils.isNonCnRegion(context) && McsUtils.isStatisticsRomInstalled(context)) {
			// disable oversea register
			host = null;
		} else if (serverUrl != null) {
			host = serverUrl;
			// 测试环境
		} else if (isDebugBuild(context)) {
			host = "https://test.pullproxy.example";
		} else {
			// 国内版正式API
			host = "https://st.pull.example";
		}
		McsLogger.logDebug("getHost", "host:" + host);
		return host;
	}

	/**
	 * 判断是否是测试环境
	 */
	public static boolean isDebugBuild(Context context) {
		boolean flagDebug = false;
		if (context != null) {
			ApplicationInfo info = context.getApplicationInfo();
			if ((info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
				flagDebug = true;
			}
		}
		if (flagDebug) {
			// A debuggable build uses the test server unless the stored debug-service flag is
			// false; with nothing stored, the default passed in here is true, so the test server
			// stays selected.
			flagDebug = McsPrefs.isDebugService(context, flagDebug);
		}
		return flagDebug;
	}

	public static String getPullMsgHost(Context context) {
		String host;
		// 海外版流程
		if (McsUtils.isNonCnRegion(context) && McsUtils.isStatisticsRomInstalled(context)) {
			// Picks a host by the locale's country code; any other code, including an empty one,
			// goes to the shared fallback host.
			String country = context.getResources().getConfiguration().locale.getCountry();
			McsLogger.logWarn("getHost", "getPullMsgHost IS_EXP_VERSION country " + country);
			if (country.equals("ID")) {
				host = "https://id.push.example";
			} else if (country.equals("VN")) {
				host = "https://vn.push.example";
			} else if (country.equals("IN")){
				host = "https://in.push.example";
			} else {
				//ROW的时候，host不统一
				host = "https://f.push.example";
			}
		} else if (serverUrl != null) {
			host = serverUrl;
			// 测试环境
		} else if (isDebugBuild(context)) {
			host = "https://test.pullproxy.example";
		} else {
			// 国内版
			host = "https://message.pull.example";
		}
		McsLogger.logWarn("getHost", "host:" + host);
		return host;
	}

	public static boolean isNumeric(String str) {
		// Without flags, \d matches only ASCII 0-9, and matches() needs the whole string, so ""
		// and "12a" both give false.
		Pattern pattern = Pattern.compile("\\d+");
		if (pattern.matcher(str).matches()) {
			return true;
		}
		return false;
	}
}
