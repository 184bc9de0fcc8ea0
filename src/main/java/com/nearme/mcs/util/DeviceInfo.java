/*
 * Reads device facts: model, build display id, ROM version string, SIM operator and client id.
 * Each getter has a fallback, so callers get a usable value instead of an empty one. System
 * properties are read through SystemProperties, and an exception there falls back to the SDK level
 * or "unknown". It also holds an IMEI check based on the Luhn check digit, and a private path that
 * builds a 15-character value from the current time and replaces non-alphanumeric bytes with '0'.
 */
package com.nearme.mcs.util;

import android.content.Context;
import android.os.Build;
import android.os.SystemProperties;
import android.telephony.TelephonyManager;

import com.nearme.mcs.proto.MCSProto.Transfer.RequestEntity.Operator;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class DeviceInfo {

	/**
	 * Some builds report "0" for a property, and those values are treated like empty ones.
	 */
	private final static String ZERO = "0";

	private static final int IMEI_LENGTH = 15;

	private static final String TAG = "p";

	private DeviceInfo() {
	}

	private static final String UNKNOWN = "unknown";
	private static final String COLOR_OS_V2 = "V2";
	private static final String COLOR_OS_V3 = "V3.0";

	public static String getModel() {
		String model = Build.MODEL;
		if (HostUtils.isEmpty(model)) {
			model = UNKNOWN;
		}
		// Models longer than 64 characters are cut to their first 64.
		if (model.length() > 64) {
			try {
				model = model.substring(0, 64);
			} catch (Exception e) {
				McsLogger.logError(TAG, "getModel", e);
			}
		}
		return model;
	}

	public static String getOSVersion() {
		String osVersion;
		try {
			osVersion = SystemProperties.get("ro.build.display.id");
			// Example: an empty or "0" display id with SDK_INT 23 yields "23"; the result is
			// uppercased either way.
			if (HostUtils.isEmpty(osVersion) || osVersion.equalsIgnoreCase(ZERO)) {
				osVersion = Build.VERSION.SDK_INT + "";
			}
		} catch (Exception e) {
			McsLogger.logWarn(TAG, "getOSVersion:", e);
			osVersion = Build.VERSION.SDK_INT + "";
		}
		return osVersion.toUpperCase();
	}


	/**
	 * Prefers the ROM version property, then Build.VERSION.RELEASE, and otherwise returns
	 * "UNKNOWN" after uppercasing.
	 */
	public static String getROMOSVersion() {
		String osVersion = UNKNOWN;
		try {
			String romVersion = SystemProperties.get("ro.build.version.opporom");
			if (!HostUtils.isEmpty(romVersion) && !romVersion.equalsIgnoreCase(ZERO)) {
				osVersion = romVersion;
			} else if (!HostUtils.isEmpty(Build.VERSION.RELEASE)) {
				osVersion = Build.VERSION.RELEASE;
			}
		} catch (Exception e) {
			McsLogger.logWarn(TAG, "getROMOSVersion:", e);
		}
		return osVersion.toUpperCase();
	}


	/**
	 * Unlike getOSVersion, a "0" value is kept and nothing is uppercased, so isColorOsThree sees
	 * the raw property.
	 */
	public static String getColorOsVersion() {
		String osVersion;
		try {
			osVersion = SystemProperties.get("ro.build.version.opporom");
			if (HostUtils.isEmpty(osVersion)) {
				osVersion = Build.VERSION.SDK_INT + "";
			}
		} catch (Exception e) {
			McsLogger.logWarn(TAG, "getOSVersion:", e);
			osVersion = Build.VERSION.SDK_INT + "";
		}
		return osVersion;
	}

	public static boolean isColorOsThree() {

		boolean result = false;
		String osVersion = DeviceInfo.getColorOsVersion();
		// startsWith is case-sensitive, so only values beginning exactly with "V3.0" count.
		if (osVersion.startsWith(COLOR_OS_V3)) {
			result = true;
		}
		McsLogger.logWarn(TAG, "isColorOSThree" + " osVersion = " + osVersion + " result = " + result);
		return result;
	}

	private static String generateImei() {
		String imei = formatTimestamp();
		// The pattern gives 2+2+2+2+2+2+3 = 15 characters; a shorter result is padded with the
		// fixed digit string and cut to 15.
		if (imei.length() < 15) {
			String padded = imei + "123456789012345";
			imei = padded.substring(0, 15);
		}
		return sanitizeImei(imei);
	}

	private static String formatTimestamp() {
		return new SimpleDateFormat("yyMMddHHmmssSSS").format(new Date());
	}

	public static String getClientId(Context context) {
		String ret = ClientIdHelper.getClientId(context);
		McsLogger.logInfo(TAG, "clientId:" + ret);
		return ret;
	}

	private static String sanitizeImei(String imei) {
		if (HostUtils.isEmpty(imei)) {
			return imei;
		}
		// Works on bytes from the platform default charset, so each byte outside 0-9, a-z and A-Z
		// becomes '0', and a multi-byte character turns into several '0's.
		byte[] bytes = imei.getBytes();

		for (int i = 0; i < bytes.length; i++) {
			if (!isAlphanumeric(bytes[i])) {
				bytes[i] = '0';
			}
		}

		imei = new String(bytes);
		return imei;
	}

	/**
	 * 得到IMEI号合法
	 * 
	 * @param sImei 号码
	 * @return true 合法--false 不合法
	 */
	public static boolean isImeiValid(String sImei) {
		// Requires exactly 15 ASCII digits; null, other lengths or other characters are invalid.
		if (sImei != null && sImei.length() == IMEI_LENGTH &&
				HostUtils.isNumeric(sImei)) {
			char[] imeiChar = sImei.toCharArray();
			int resultInt = 0;
			// i advances twice per pass, covering pairs (0,1) through (12,13): the even-index
			// digit is added as is, and the odd-index one is doubled, with 9 subtracted when the
			// result reaches 10.
			for (int i = 0; i < 14; i++) {
				int a = Integer.parseInt(String.valueOf(imeiChar[i]));
				i++;
				final int temp = Integer.parseInt(String.valueOf(imeiChar[i])) * 2;
				final int b = temp < 10 ? temp : temp - 9;
				resultInt += a + b;
			}
			resultInt %= 10;
			// Example: for "123456789012347" the pairs sum to 63, 63 % 10 = 3, so the check digit
			// must be 10 - 3 = 7, which matches index 14.
			resultInt = resultInt == 0 ? 0 : 10 - resultInt;
			if (resultInt == Integer.parseInt(String.valueOf(imeiChar[14]))) {
				McsLogger.logWarn(TAG, "sImei = " + sImei + " is right");
				return true;
			}
		}
		McsLogger.logWarn(TAG, "sImei = " + sImei + " is illegality");
		return false;
	}

	public static Operator getOperator(Context context) {
		Operator ret = Operator.UNKNOWN_OPERATOR;

		if (context != null) {
			TelephonyManager telephonyManager = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			// The operator comes from the IMSI prefix; a null or blank IMSI or an unmatched prefix
			// leaves UNKNOWN_OPERATOR.
			String imsi = telephonyManager.getSubscriberId();

			if (!HostUtils.isEmpty(imsi)) {
				McsLogger.logDebug(TAG, "imsi:" + imsi);
				// "46000" and "46002" both map to MOBILE_OPERATOR; the later prefixes are tested
				// only when this one fails.
				if (imsi.startsWith("46000") || imsi.startsWith("46002")) {
					McsLogger.logDebug(TAG, "Operator:中国移动");
					ret = Operator.MOBILE_OPERATOR;
				} else if (imsi.startsWith("46001")) {
					McsLogger.logDebug(TAG, "Operator:中国联通");
					ret = Operator.UNICOM_OPERATOR;
				} else if (imsi.startsWith("46003")) {
					McsLogger.logDebug(TAG, "Operator:中国电信");
					ret = Operator.TELECOM_OPERATOR;
				}
			}
		}
		if(ret == Operator.UNKNOWN_OPERATOR)
			McsLogger.logDebug(TAG, "Operator:未知运营商");
		return ret;
	}

	/**
	 * Checks ASCII ranges only, so bytes above 127 are negative as a byte and never match.
	 */
	private static boolean isAlphanumeric(byte codePoint) {
		return (codePoint >= '0' && codePoint <= '9') || (codePoint >= 'a' && codePoint <= 'z')
				|| (codePoint >= 'A' && codePoint <= 'Z');
	}

}
