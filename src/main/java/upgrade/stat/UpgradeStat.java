/*
 * Forwards stat events to a reporter that discards them and returns false. A shared
 * ConcurrentHashMap of common parameters, filled through putCommonParam, addCommonParams or
 * setCommonParams, is merged into each accepted event's parameters, which are then logged when
 * AppUtil.isDebug() is true and handed to the reporter.
 */
package upgrade.stat;

import android.text.TextUtils;

import com.heytap.instant.upgrade.util.AppUtil;

import upgrade.log.UpgradeLog;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UpgradeStat {

    private static String statTag = "upgrade_stat";
    private static StatReporter reporter = new NoopStatReporter();
    private static Map<String, String> commonParams = new ConcurrentHashMap<>();

    /**
     * ConcurrentHashMap rejects null keys and values with NullPointerException, which the catch
     * swallows, so such a pair is silently skipped.
     */
    public static void putCommonParam(String key, String value) {
        try {
            commonParams.put(key, value);
        } catch (Exception e) {
        }
    }

    public static void addCommonParams(Map<String, String> params) {
        try {
            if (params != null) {
                commonParams.putAll(params);
            }
        } catch (Exception e) {
        }
    }


    /**
     * Uses the shared map itself as params, so merging it into itself changes nothing and the
     * reporter receives the live common map.
     */
    public static boolean reportEvent(String eventName) {
        return reportEvent(StatConstants.eventId, eventName, commonParams);
    }

    public static boolean reportEvent(String eventId, String eventName, Map<String, String> params) {
        if (TextUtils.isEmpty(eventId) || TextUtils.isEmpty(eventName) || params == null) {
            return false;
        }

        try {
            // Mutates the caller's map: common entries overwrite same keys, e.g. caller remark=a
            // with common remark=b reports remark=b. A map that rejects writes is reported as it
            // stands.
            params.putAll(commonParams);
        } catch (Exception e) {

        }

        logEvent(eventId, eventName, params);
        return reporter.reportEvent(eventId, eventName, 0, params);
    }


    private static void logEvent(String eventId, String eventName, Map<String, String> params) {
        if (AppUtil.isDebug()) {
            StringBuilder logsb = new StringBuilder();
            logsb.append("[category:");
            logsb.append(eventId);
            logsb.append("]");
            logsb.append("[name:");
            logsb.append(eventName);
            logsb.append("]");
            logsb.append("[value:");
            logsb.append("]");
            if (params != null) {
                for (String s : params.keySet()) {
                    logsb.append("[");
                    logsb.append(s);
                    logsb.append(":");
                    logsb.append(params.get(s));
                    logsb.append("]");
                }
            }

            UpgradeLog.warn(statTag, logsb.toString());
        }
    }

    /**
     * Merges like addCommonParams rather than replacing, so earlier entries stay.
     */
    public static void setCommonParams(Map<String, String> commonParams) {
        try {
            if (commonParams != null) {
                UpgradeStat.commonParams.putAll(commonParams);
            }
        } catch (Exception e) {
        }
    }
}
