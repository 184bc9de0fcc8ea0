/*
 * Keeps the SDK's settings as JSON objects in several files on external storage, so that separate
 * processes can share them through the file system. Each getter reads one whole file, parses it
 * with parseJsonObject and pulls one key through the typed getJson helpers, falling back to a
 * fixed default when storage is unmounted, the file is empty or unparsable, or the key is missing
 * or of another type. Each setter reads the same file, changes one key on the parsed object (or on
 * a new object if parsing failed) and writes the whole serialized object back. A few keys also
 * take an in-process ReentrantReadWriteLock around that read-modify-write. Package registration
 * moves entries from REGISTRY_FILE_PATH into REGISTRY_FILE_PATH_ALT the first time they are
 * checked.
 */
package com.nearme.mcs.util;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * mcs config，多进程需要用文件分享数据
 */
public final class McsConfig {

    private static final String TAG = "k";

    /**
     * Stored in COMMON_FILE_PATH; setReleaseFlags writes all three in one read-modify-write.
     */
    private static final String ACTIVATE_IMMEDIATELY_KEY = "activateImmediately";
    private static final String IS_RELEASE_JAR_KEY = "isReleaseJar";
    private static final String IS_RELEASE_SERVER_KEY = "isReleaseServer";

    /**
     * Not a file of its own: this string goes through setPkgFlag and isPkgEnabled as if it were a
     * package name, so the global switch sits in SWITCH_FILE_PATH under the McsUtils.encryptString
     * form of this key.
     */
    private static final String GLOBAL_SWITCH_KEY = "globalSwitch";
    private static final String CLIENT_ID_KEY = "clientId";
    private static final String LAST_PULL_TIME_KEY = "lastPullTime";
    private static final String HOST_PKG_NAME_KEY = "hostPkgName";
    private static final String NEED_REPORT_EXP_LOG_KEY = "needReportExpLog";
    private static final String NEED_REPORT_DETAIL_EXP_LOG_KEY = "needReportDetailExpLog";
    /**
     * 是否需要上报apkInfo
     */
    private static final String NEED_REPORT_APP_INFO_KEY = "needReportAppInfo";

    private static final String LAST_UPDATE_DB_TIME_KEY = "lastUpdateDBTime";

    private static final String HOST_SDK_VERSION_KEY = "hostSDKVersion";

    /**
     * Strategy keys all live in STRATEGY_FILE_PATH, which setRecessionStrategy rewrites as a whole
     * rather than key by key.
     */
    private static final String NEXT_HOURS_KEY = "nextHours";
    private static final String STRATEGY_DATE_TIME_KEY = "strategyDateTime";
    private static final String STRATEGY_SPAN_KEY = "strategySpan";
    private static final String IS_NEED_NEXT_TIMES_KEY = "isNeedNextTimes";
    private static final String PING_MAX_TIMES_KEY = "pingMaxTimes";
    private static final String PING_PERIOD_KEY = "pingPeriod";
    private static final String SDK_VERSION_CODE_KEY = "SDKVersionCode";

    private static final String EMPTY_VALUE = "";
    private static final String EMPTY_VALUE_2 = "";

    /**
     * Defaults the getters return whenever the stored value can't be read, for example
     * getPingPeriod gives 60 and getStrategySpan gives 7 on a device with no mounted storage.
     */
    private static final int DEFAULT_HOST_SDK_VERSION = -1;
    private static final int DEFAULT_NEXT_HOURS = 6;
    private static final int DEFAULT_STRATEGY_SPAN = 7;
    private static final int DEFAULT_PING_MAX_TIMES = 3;
    private static final int DEFAULT_PING_PERIOD = 60;

    /**
     * These locks only order threads inside one process, and only for the keys that use them;
     * other processes and the unlocked getters and setters can still read or rewrite the same file
     * at the same time.
     */
    private static final ReentrantReadWriteLock HOST_PKG_LOCK = new ReentrantReadWriteLock();
    private static final ReentrantReadWriteLock HOST_SDK_LOCK = new ReentrantReadWriteLock();
    private static final ReentrantReadWriteLock CLIENT_ID_LOCK = new ReentrantReadWriteLock();
    private static final ReentrantReadWriteLock APP_INFO_LOCK = new ReentrantReadWriteLock();

    private McsConfig() {
    }

    /**
     * 设置旧的sdk版本号
     *
     * @param sdkVersionCode
     */
    public static void setOldSdkVersionCode(int sdkVersionCode) {
        // Read-modify-write of COMMON_FILE_PATH: the existing keys are kept and only
        // SDK_VERSION_CODE_KEY is replaced, then the whole object is handed to writeConfig.
        String strCfg = readConfig(McsConstants.COMMON_FILE_PATH);

        JSONObject jsonObject = null;
        if (!HostUtils.isEmpty(strCfg)) {
            jsonObject = parseJsonObject(strCfg, null);
        }
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        try {
            jsonObject.put(SDK_VERSION_CODE_KEY, sdkVersionCode);
        } catch (JSONException e) {
            // If the put fails, the exception is recorded and the object is still written back
            // with its earlier contents.
            McsUtils.logExceptionToDb(26, e);
            McsLogger.logError(TAG, "setOldSDKVersionCode", e);
        }
        strCfg = jsonObject.toString();

        if (!HostUtils.isEmpty(strCfg)) {
            writeConfig(McsConstants.COMMON_FILE_PATH, strCfg);
        }

    }

    public static boolean isReleaseJar() {
        String strCfg = readConfig(McsConstants.COMMON_FILE_PATH);
        // An unreadable or empty common file counts as a release build, so the default is true
        // here and in isReleaseServer.
        if (HostUtils.isEmpty(strCfg)) return true;
        JSONObject jsonObject = parseJsonObject(strCfg, null);

        // getJsonBoolean accepts a null object, so text that does not parse as a JSON object also
        // gives true.
        return getJsonBoolean(jsonObject, IS_RELEASE_JAR_KEY, true);
    }

    public static boolean isReleaseServer() {
        String strCfg = readConfig(McsConstants.COMMON_FILE_PATH);
        if (HostUtils.isEmpty(strCfg)) return true;
        JSONObject jsonObject = parseJsonObject(strCfg, null);

        return getJsonBoolean(jsonObject, IS_RELEASE_SERVER_KEY, true);
    }

    public static boolean isNeedReportExpLog() {
        String strCfg = readConfig(McsConstants.COMMON_FILE_PATH);
        if (HostUtils.isEmpty(strCfg)) return false;
        JSONObject jsonObject = parseJsonObject(strCfg, null);

        // Only a stored JSON boolean counts; a string such as "true" is not a Boolean and gives
        // the default false.
        return getJsonBoolean(jsonObject, NEED_REPORT_EXP_LOG_KEY, false);
    }

    public static boolean isNeedReportDetailExpLog() {
        String strCfg = readConfig(McsConstants.COMMON_FILE_PATH);
        if (HostUtils.isEmpty(strCfg)) return false;
        JSONObject jsonObject = parseJsonObject(strCfg, null);

        return getJsonBoolean(jsonObject, NEED_REPORT_DETAIL_EXP_LOG_KEY, false);
    }

    //是否需要上报APP信息到服务器
    public static boolean isNeedReportAppInfo() {
        try {
            // Pairs with the write lock in setNeedReportAppInfo so this read can't interleave with
            // another thread's read-modify-write of the same key in this process.
            APP_INFO_LOCK.readLock().lock();

            String strCfg = readConfig(McsConstants.COMMON_FILE_PATH);
            // The early return still goes through finally, so the read lock is released on every
            // path.
            if (HostUtils.isEmpty(strCfg)) return false;
            JSONObject jsonObject = parseJsonObject(strCfg, null);

            return getJsonBoolean(jsonObject, NEED_REPORT_APP_INFO_KEY, false);
        } finally {
            APP_INFO_LOCK.readLock().unlock();
        }

    }


    public static long getLastUpdateDbTime() {
        String strCfg = readConfig(McsConstants.COMMON_FILE_PATH);
        if (HostUtils.isEmpty(strCfg)) return 0L;
        JSONObject jsonObject = parseJsonObject(strCfg, null);

        // Only a value parsed as a Long is returned; any other type, including Integer, yields 0L.
        return getJsonLong(jsonObject, LAST_UPDATE_DB_TIME_KEY, 0L);
    }

    public static int getHostSdkVersion() {
        try {
            HOST_SDK_LOCK.readLock().lock();

            // Host SDK version lives in CONFIG_FILE_PATH, next to the host package name, not in
            // the common file.
            String strCfg = readConfig(McsConstants.CONFIG_FILE_PATH);
            if (HostUtils.isEmpty(strCfg)) return DEFAULT_HOST_SDK_VERSION;
            JSONObject jsonObject = parseJsonObject(strCfg, null);

            return getJsonInteger(jsonObject, HOST_SDK_VERSION_KEY, DEFAULT_HOST_SDK_VERSION);
        } finally {
            HOST_SDK_LOCK.readLock().unlock();
        }

    }

    /**
     * 是否需要尝试下一次
     *
     * @return
     */
    public static boolean isNeedNextTimes() {
        String strCfg = readConfig(McsConstants.STRATEGY_FILE_PATH);
        // With no strategy file the retry strategy defaults to trying again (true), a span of 7, 6
        // next hours, 3 pings and a ping period of 60.
        if (HostUtils.isEmpty(strCfg)) return true;
        JSONObject jsonObject = parseJsonObject(strCfg, null);
        return getJsonBoolean(jsonObject, IS_NEED_NEXT_TIMES_KEY, true);
    }

    /**
     * 搁置策略的间隔天数
     *
     * @return
     */
    public static int getStrategySpan() {
        String strCfg = readConfig(McsConstants.STRATEGY_FILE_PATH);
        if (HostUtils.isEmpty(strCfg)) return DEFAULT_STRATEGY_SPAN;
        JSONObject jsonObject = parseJsonObject(strCfg, null);
        return getJsonInteger(jsonObject, STRATEGY_SPAN_KEY, DEFAULT_STRATEGY_SPAN);
    }

    /**
     * 获取最新的推送相关的配置信息时间
     *
     * @return
     */
    public static long getStrategyDateTime() {
        String strCfg = readConfig(McsConstants.STRATEGY_FILE_PATH);
        if (HostUtils.isEmpty(strCfg)) return 0L;
        JSONObject jsonObject = parseJsonObject(strCfg, null);
        // Same Long-only rule as getLastUpdateDbTime: a timestamp stored as another type comes
        // back as 0L.
        return getJsonLong(jsonObject, STRATEGY_DATE_TIME_KEY, 0L);
    }

    /**
     * 下一次推送的时间
     *
     * @return
     */
    public static int getNextHours() {
        String strCfg = readConfig(McsConstants.STRATEGY_FILE_PATH);
        if (HostUtils.isEmpty(strCfg)) return DEFAULT_NEXT_HOURS;
        JSONObject jsonObject = parseJsonObject(strCfg, null);
        return getJsonInteger(jsonObject, NEXT_HOURS_KEY, DEFAULT_NEXT_HOURS);
    }

    /**
     * Ping次数的最大值
     *
     * @return
     */
    public static int getPingMaxTimes() {
        String strCfg = readConfig(McsConstants.STRATEGY_FILE_PATH);
        if (HostUtils.isEmpty(strCfg)) return DEFAULT_PING_MAX_TIMES;
        JSONObject jsonObject = parseJsonObject(strCfg, null);
        return getJsonInteger(jsonObject, PING_MAX_TIMES_KEY, DEFAULT_PING_MAX_TIMES);
    }

    /**
     * ping 的间隔时间
     *
     * @return
     */
    public static int getPingPeriod() {
        String strCfg = readConfig(McsConstants.STRATEGY_FILE_PATH);
        if (HostUtils.isEmpty(strCfg)) return DEFAULT_PING_PERIOD;
        JSONObject jsonObject = parseJsonObject(strCfg, null);
        return getJsonInteger(jsonObject, PING_PERIOD_KEY, DEFAULT_PING_PERIOD);
    }

    public static void enableGlobalSwitch() {
        // Stored under the encrypted form of GLOBAL_SWITCH_KEY in the switch file, beside the
        // per-package flags.
        setPkgFlag(GLOBAL_SWITCH_KEY, true);
    }

    public static void disableGlobalSwitch() {
        setPkgFlag(GLOBAL_SWITCH_KEY, false);
    }

    public static boolean isGlobalSwitchOn() {
        // Because isPkgEnabled defaults to true, the global switch reads as on until
        // disableGlobalSwitch has written false.
        return isPkgEnabled(GLOBAL_SWITCH_KEY);
    }

    public static String getLastPullTime() {
        String strCfg = readConfig(McsConstants.MSG_FILE_PATH);

        // A missing or empty file gives null, while a readable file without the key gives ""
        // (EMPTY_VALUE), so callers see two different "no value" results.
        if (HostUtils.isEmpty(strCfg)) return null;
        JSONObject jsonObject = parseJsonObject(strCfg, null);

        return getJsonString(jsonObject, LAST_PULL_TIME_KEY, EMPTY_VALUE);
    }

    public static String getClientId() {
        try {
            // Read side of CLIENT_ID_LOCK; setClientId holds the write lock for its
            // read-modify-write of MSG_FILE_PATH.
            CLIENT_ID_LOCK.readLock().lock();

            String strCfg = readConfig(McsConstants.MSG_FILE_PATH);

            if (HostUtils.isEmpty(strCfg)) return null;
            JSONObject jsonObject = parseJsonObject(strCfg, null);

            // A non-string client id is converted with toString, and the same null/"" split as
            // getLastPullTime applies.
            return getJsonString(jsonObject, CLIENT_ID_KEY, EMPTY_VALUE);
        } finally {
            CLIENT_ID_LOCK.readLock().unlock();
        }

    }

    /**
     * 推送是否立即生效
     *
     * @return
     */
    public static boolean isActivateImmediately() {
        String strCfg = readConfig(McsConstants.COMMON_FILE_PATH);
        if (HostUtils.isEmpty(strCfg)) return false;
        JSONObject jsonObject = parseJsonObject(strCfg, null);
        // Defaults to false, unlike the two release flags written beside it by setReleaseFlags.
        return getJsonBoolean(jsonObject, ACTIVATE_IMMEDIATELY_KEY, false);
    }

    public static void setNeedReportDetailExpLog(boolean needReportExpLog) {
        String strCfg = readConfig(McsConstants.COMMON_FILE_PATH);
        JSONObject jsonObject = null;
        //如果存在旧的配置文件
        if (!HostUtils.isEmpty(strCfg)) {
            jsonObject = parseJsonObject(strCfg, null);
        }
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        try {
            // Same read-modify-write as setNeedReportExpLog, touching only
            // NEED_REPORT_DETAIL_EXP_LOG_KEY.
            jsonObject.put(NEED_REPORT_DETAIL_EXP_LOG_KEY, needReportExpLog);
        } catch (JSONException e) {
            McsUtils.logExceptionToDb(21, e);
            McsLogger.logError(TAG, "setNeedReportDetalExpLog", e);
        }

        strCfg = jsonObject.toString();

        if (!HostUtils.isEmpty(strCfg)) {
            writeConfig(McsConstants.COMMON_FILE_PATH, strCfg);
        }
    }

    public static void setNeedReportAppInfo(boolean needReportAppInfo) {
        try {
            // The write lock is held across the read, the change and the write so that no other
            // locked reader or writer in this process sees a half-finished update.
            APP_INFO_LOCK.writeLock().lock();

            String strCfg = readConfig(McsConstants.COMMON_FILE_PATH);
            JSONObject jsonObject = null;
            //如果存在旧的配置文件
            if (!HostUtils.isEmpty(strCfg)) {
                jsonObject = parseJsonObject(strCfg, null);
            }
            if (jsonObject == null) {
                jsonObject = new JSONObject();
            }
            try {
                jsonObject.put(NEED_REPORT_APP_INFO_KEY, needReportAppInfo);
            } catch (JSONException e) {
                McsUtils.logExceptionToDb(22, e);
                McsLogger.logError(TAG, "setNeedReportAppInfo", e);
            }

            strCfg = jsonObject.toString();

            if (!HostUtils.isEmpty(strCfg)) {
                writeConfig(McsConstants.COMMON_FILE_PATH, strCfg);
            }
        } finally {
            APP_INFO_LOCK.writeLock().unlock();
        }

    }

    /**
     * 设置clientId
     *
     * @param content
     */
    public static void setClientId(String content) {
        try {
            // Held across the whole read-modify-write of MSG_FILE_PATH, which also holds
            // LAST_PULL_TIME_KEY; setLastPullTime does not take this lock.
            CLIENT_ID_LOCK.writeLock().lock();

            String strCfg = readConfig(McsConstants.MSG_FILE_PATH);
            JSONObject jsonObject = null;
            //如果存在旧的配置文件
            if (!HostUtils.isEmpty(strCfg)) {
                jsonObject = parseJsonObject(strCfg, null);
            }
            if (jsonObject == null) {
                jsonObject = new JSONObject();
            }
            try {
                // An empty or null content leaves the stored client id as it was, but the file is
                // still rewritten with its current contents.
                if (!HostUtils.isEmpty(content)) {
                    jsonObject.put(CLIENT_ID_KEY, content);
                }
            } catch (JSONException e) {
                McsUtils.logExceptionToDb(17, e);
                McsLogger.logError(TAG, "setClientId", e);
            }

            strCfg = jsonObject.toString();

            if (!HostUtils.isEmpty(strCfg)) {
                writeConfig(McsConstants.MSG_FILE_PATH, strCfg);
            }
        } finally {
            CLIENT_ID_LOCK.writeLock().unlock();
        }

    }

    /**
     * 注册包名（未注册时）
     *
     * @param pkgName
     */
    public static void registerPkg(String pkgName) {
        // isPkgRegistered may itself write the entry when it finds it only in the old registry
        // file, so this extra write only happens for packages found in neither file.
        if (!isPkgRegistered(pkgName)) {
            setPkgRegisterFlag(pkgName, true);
        }
    }

    /**
     * 判断包名是否在配置中
     *
     * @param pkgName
     * @return
     */
    public static boolean isPkgRegistered(String pkgName) {
        // Decision order: the ALT file is checked first; only when the package has no entry there
        // at all is REGISTRY_FILE_PATH consulted. Example: ALT {"a":false} and old {"a":true}
        // gives false, because the explicit false in ALT blocks the fallback; ALT {} with old
        // {"a":true} gives true and copies "a":true into ALT.
        if (!HostUtils.isEmpty(pkgName)) {
            if (isNewRegisterOn(pkgName)) {
                McsLogger.logWarn(TAG, "isNewRegisterSwitchOn:true=" + pkgName);
                return true;
            } else {
                McsLogger.logWarn(TAG, "isNewRegisterSwitchOn:false=" + pkgName);
                // Moving the true flag into the ALT file means later calls answer from the ALT
                // file alone.
                if (!hasNewRegisterEntry(pkgName) && isOldRegisterOn(pkgName)) {
                    McsLogger.logWarn(TAG, "isOldRegisterSwitchOn:true=" + pkgName);
                    setPkgRegisterFlag(pkgName, true);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 读取配置文件内容，外部存储不可用或读取失败时返回null
     *
     * @param path
     * @return
     */
    private static String readConfig(String path) {
        // Gives null when external storage is not mounted or FileUtils2 returns no content;
        // callers test the result with HostUtils.isEmpty before parsing it.
        if (FileUtils2.isExternalStorageMounted()) {
            StringBuilder builder = FileUtils2.readFile(path, "utf-8");
            if (builder != null) {
                return builder.toString();
            }
        }
        return null;
    }

    /**
     * 判断包名的registry项是否在旧配置中
     *
     * @param pkgName
     * @return
     */
    private static boolean isOldRegisterOn(String pkgName) {
        if (HostUtils.isEmpty(pkgName)) {
            return false;
        }
        // Reads REGISTRY_FILE_PATH, which only isPkgRegistered consults and no method shown here
        // writes to.
        String strCfg = readConfig(McsConstants.REGISTRY_FILE_PATH);
        if (!HostUtils.isEmpty(strCfg)) {
            JSONObject jsonObject = parseJsonObject(strCfg, null);
            return getJsonBoolean(jsonObject, pkgName, false).booleanValue();
        }
        return false;
    }

    /**
     * 判断包名的registry项是否在新配置中
     *
     * @param pkgName
     * @return
     */
    private static boolean isNewRegisterOn(String pkgName) {
        if (HostUtils.isEmpty(pkgName)) {
            return false;
        }
        // Reads REGISTRY_FILE_PATH_ALT, the registry file that setPkgRegisterFlag writes to.
        String strCfg = readConfig(McsConstants.REGISTRY_FILE_PATH_ALT);
        if (!HostUtils.isEmpty(strCfg)) {
            JSONObject jsonObject = parseJsonObject(strCfg, null);
            return getJsonBoolean(jsonObject, pkgName, false).booleanValue();
        }
        return false;
    }

    /**
     * 判断包名是否在新配置中已有registry项
     *
     * @param pkgName
     * @return
     */
    private static boolean hasNewRegisterEntry(String pkgName) {
        // has() is true even when the stored value is false, which is what lets an explicit false
        // in this file win over the other registry file.
        JSONObject jsonObject = parseJsonObject(readConfig(McsConstants.REGISTRY_FILE_PATH_ALT), null);
        return jsonObject != null && jsonObject.has(pkgName);
    }

    /**
     * 注销注册包名
     *
     * @param pkgName
     */
    public static void unregisterPkg(String pkgName) {
        // Writes false only for a package that is currently registered; a package that was never
        // registered leaves both files as they are.
        if (isPkgRegistered(pkgName)) {
            setPkgRegisterFlag(pkgName, false);
        }
    }

    /**
     * 解析注销消息的Id
     *
     * @param innerMsgJson
     * @return
     */
    public static List<String> getCancelMsgIds(String innerMsgJson) {
        // Stays null, not an empty list, when the JSON is unparsable, globalIds is missing, null
        // or empty. Example: {"globalIds":["a","b"]} gives ["a","b"].
        List<String> tMsgIds = null;
        JSONObject jsonBody = parseJsonObject(innerMsgJson, null);
        if (jsonBody != null) {
            if (jsonBody.has("globalIds") && !jsonBody.isNull("globalIds")) {
                try {
                    JSONArray jsonArray = jsonBody.getJSONArray("globalIds");
                    if (jsonArray != null && jsonArray.length() > 0) {
                        tMsgIds = new ArrayList<String>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            String tMsgId = jsonArray.getString(i);
                            McsLogger.logWarn(TAG, "cancel msg id:" + tMsgId);
                            tMsgIds.add(tMsgId);
                        }
                    }
                } catch (JSONException e) {
                    // If an element fails mid-loop, the ids already added are kept and the partial
                    // list is returned.
                    McsLogger.logError(TAG, "parseMsgGlobalIds:", e);
                    McsUtils.logExceptionToDb(32, e);
                }
            }
        }

        return tMsgIds;
    }

    public static String getHostPkgName() {
        try {
            HOST_PKG_LOCK.readLock().lock();

            String strCfg = readConfig(McsConstants.CONFIG_FILE_PATH);
            // Starts at "" so that a missing file, an unparsable file or a missing key all give an
            // empty string, never null.
            String hostPkgName = EMPTY_VALUE_2;
            if (!HostUtils.isEmpty(strCfg)) {
                JSONObject jsonObject = parseJsonObject(strCfg, null);
                hostPkgName = getJsonString(jsonObject, HOST_PKG_NAME_KEY, EMPTY_VALUE_2);
            }

            return hostPkgName;
        } finally {
            HOST_PKG_LOCK.readLock().unlock();
        }

    }

    public static void setHostSdkVersion(int content) {
        try {
            HOST_SDK_LOCK.writeLock().lock();

            // Same locking pattern as setHostPkgName, but a separate lock, so the two keys in
            // CONFIG_FILE_PATH are not guarded against each other.
            String strCfg = readConfig(McsConstants.CONFIG_FILE_PATH);
            JSONObject jsonObject = null;
            //如果存在旧的配置文件
            if (!HostUtils.isEmpty(strCfg)) {
                jsonObject = parseJsonObject(strCfg, null);
            }
            if (jsonObject == null) {
                jsonObject = new JSONObject();
            }
            try {
                jsonObject.put(HOST_SDK_VERSION_KEY, content);
            } catch (JSONException e) {
                McsUtils.logExceptionToDb(24, e);
                McsLogger.logError(TAG, "setHostSDKVersionCode", e);
            }
            strCfg = jsonObject.toString();

            if (!HostUtils.isEmpty(strCfg)) {
                writeConfig(McsConstants.CONFIG_FILE_PATH, strCfg);
            }
        } finally {
            HOST_SDK_LOCK.writeLock().unlock();
        }
    }

    public static void setHostPkgName(String content) {
        try {
            HOST_PKG_LOCK.writeLock().lock();

            String strCfg = readConfig(McsConstants.CONFIG_FILE_PATH);

            JSONObject jsonObject = null;
            //如果存在旧的配置文件
            if (!HostUtils.isEmpty(strCfg)) {
                jsonObject = parseJsonObject(strCfg, null);
            }

            // putJsonValue builds a new object when parsing failed, so the jsonObject.toString()
            // below never sees null.
            jsonObject = putJsonValue(jsonObject, HOST_PKG_NAME_KEY, content);

            strCfg = jsonObject.toString();

            if (!HostUtils.isEmpty(strCfg)) {
                writeConfig(McsConstants.CONFIG_FILE_PATH, strCfg);
            }
        } finally {
            HOST_PKG_LOCK.writeLock().unlock();
        }

    }

    /**
     * 设置最后一次拉取的时间
     *
     * @param content
     */
    public static void setLastPullTime(String content) {
        String strCfg = readConfig(McsConstants.MSG_FILE_PATH);

        JSONObject jsonObject = null;
        //如果存在旧的配置文件
        if (!HostUtils.isEmpty(strCfg)) {
            jsonObject = parseJsonObject(strCfg, null);
        }

        // Not guarded by CLIENT_ID_LOCK although it rewrites the same MSG_FILE_PATH that
        // setClientId rewrites.
        jsonObject = putJsonValue(jsonObject, LAST_PULL_TIME_KEY, content);

        strCfg = jsonObject.toString();

        if (!HostUtils.isEmpty(strCfg)) {
            writeConfig(McsConstants.MSG_FILE_PATH, strCfg);
        }

    }

    public static void setReleaseFlags(boolean isReleaseJar, boolean isReleaseServer, boolean isActivateImmediately) {
        String strCfg = readConfig(McsConstants.COMMON_FILE_PATH);

        JSONObject jsonObject = null;
        //如果存在旧的配置文件
        if (!HostUtils.isEmpty(strCfg)) {
            jsonObject = parseJsonObject(strCfg, null);
        }

        // All three flags are put on the same object before one write, so one file update carries
        // the new values together.
        jsonObject = putJsonValue(jsonObject, IS_RELEASE_JAR_KEY, isReleaseJar);
        jsonObject = putJsonValue(jsonObject, IS_RELEASE_SERVER_KEY, isReleaseServer);

        jsonObject = putJsonValue(jsonObject, ACTIVATE_IMMEDIATELY_KEY, isActivateImmediately);

        strCfg = jsonObject.toString();

        if (!HostUtils.isEmpty(strCfg)) {
            writeConfig(McsConstants.COMMON_FILE_PATH, strCfg);
        }

    }

    /**
     * 判断此App的推送服务总和开关状态
     *
     * @param pkgName
     * @return
     */
    public static boolean isPkgEnabled(String pkgName) {
        // Any case that gives no answer counts as enabled: an empty name, a missing or empty
        // switch file, or no entry for the package. Only a stored JSON false turns a package off.
        if (!HostUtils.isEmpty(pkgName)) {
            McsLogger.logDebug(TAG, "pkgName:" + pkgName);
            // Keys in the switch file are McsUtils.encryptString results, not plain package names,
            // so setPkgFlag must encrypt the same way for lookups to match.
            String encryptPkgName = McsUtils.encryptString(pkgName);

            McsLogger.logDebug(TAG, "encrypt pkgName:" + encryptPkgName);

            String strCfg = readConfig(McsConstants.SWITCH_FILE_PATH);
            if (!HostUtils.isEmpty(strCfg)) {
                JSONObject jsonObject = parseJsonObject(strCfg, null);

                return getJsonBoolean(jsonObject, encryptPkgName, Boolean.TRUE);
            } else {
                return true;
            }

        }
        return true;
    }

    /**
     * 设置是否需要上报log到服务器
     *
     * @param needReportExpLog
     */
    public static void setNeedReportExpLog(boolean needReportExpLog) {
        String strCfg = readConfig(McsConstants.COMMON_FILE_PATH);
        JSONObject jsonObject = null;
        //如果存在旧的配置文件
        if (!HostUtils.isEmpty(strCfg)) {
            jsonObject = parseJsonObject(strCfg, null);
        }
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        try {
            jsonObject.put(NEED_REPORT_EXP_LOG_KEY, needReportExpLog);
        } catch (JSONException e) {
            McsUtils.logExceptionToDb(20, e);
            McsLogger.logError(TAG, "setNeedReportExpLog", e);
        }

        strCfg = jsonObject.toString();

        if (!HostUtils.isEmpty(strCfg)) {
            writeConfig(McsConstants.COMMON_FILE_PATH, strCfg);
        }
    }

    /**
     * 获取JSONObject中的值
     *
     * @param jsonObject
     * @param name
     * @param defVal
     * @return
     */
    public static Object getJsonValue(JSONObject jsonObject, String name, Object defVal) {
        Object value = defVal;
        try {
            // isNull is true both for an absent key and for a stored JSON null, so both give
            // defVal.
            if (jsonObject != null && !jsonObject.isNull(name)) {
                value = jsonObject.get(name);
            }
        } catch (Exception e) {
            // Exceptions are recorded but not rethrown; the caller gets defVal.
            McsUtils.logExceptionToDb(28, e);
        }

        return value;
    }

    /**
     * 写配置到指定文件
     */
    private static void writeConfig(String path, String content) {
        // When storage is not mounted nothing is written and nothing is reported, so a setter can
        // return without the value being saved.
        if (FileUtils2.isExternalStorageMounted()) {
            FileUtils2.writeFile(path, content, false);
        }
    }

    /**
     * 设置pkg的配置中registry
     *
     * @param pkgName
     * @param ok
     */
    private static void setPkgRegisterFlag(String pkgName, boolean ok) {
        // Always writes to REGISTRY_FILE_PATH_ALT; the older registry file is never updated, which
        // is why hasNewRegisterEntry makes an entry here take precedence.
        if (!HostUtils.isEmpty(pkgName)) {
            String strCfg = readConfig(McsConstants.REGISTRY_FILE_PATH_ALT);
            JSONObject jsonObject = null;
            //如果存在旧的配置文件
            if (!HostUtils.isEmpty(strCfg)) {
                jsonObject = parseJsonObject(strCfg, null);
            }
            // An explicit false is stored rather than the key being removed, so an unregistered
            // package still has an entry and the older registry file is ignored for it.
            jsonObject = putJsonValue(jsonObject, pkgName, ok);

            strCfg = jsonObject.toString();
            if (!HostUtils.isEmpty(strCfg)) {
                writeConfig(McsConstants.REGISTRY_FILE_PATH_ALT, strCfg);
            }
        }
    }

    public static void setLastUpdateDbTime(long time) {
        String strCfg = readConfig(McsConstants.COMMON_FILE_PATH);
        JSONObject jsonObject = null;

        //如果存在旧的配置文件
        if (!HostUtils.isEmpty(strCfg)) {
            jsonObject = parseJsonObject(strCfg, null);
        }
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }

        try {
            jsonObject.put(LAST_UPDATE_DB_TIME_KEY, time);
        } catch (JSONException e) {
            McsUtils.logExceptionToDb(23, e);
            McsLogger.logError(TAG, "setLastUpdateDBTime", e);
        }
        strCfg = jsonObject.toString();

        if (!HostUtils.isEmpty(strCfg)) {
            writeConfig(McsConstants.COMMON_FILE_PATH, strCfg);
        }
    }

    public static void setRecessionStrategy(boolean isNeedNextTimes, int strategySpan, long strategyDateTime,
                                            int nextHours, int pingMaxTimes, int pingPeriod) {
        // A new object is built instead of reading the existing file, so every strategy key is
        // replaced in one write and any other key in STRATEGY_FILE_PATH is dropped.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(IS_NEED_NEXT_TIMES_KEY, isNeedNextTimes);
            jsonObject.put(STRATEGY_SPAN_KEY, strategySpan);
            jsonObject.put(STRATEGY_DATE_TIME_KEY, strategyDateTime);
            jsonObject.put(NEXT_HOURS_KEY, nextHours);
            jsonObject.put(PING_MAX_TIMES_KEY, pingMaxTimes);
            jsonObject.put(PING_PERIOD_KEY, pingPeriod);
            String strCfg = jsonObject.toString();

            // Inside the try, so when any put throws nothing is written and the previous strategy
            // file stays in effect.
            if (!HostUtils.isEmpty(strCfg)) {
                writeConfig(McsConstants.STRATEGY_FILE_PATH, strCfg);
            }
        } catch (JSONException e) {
            McsUtils.logExceptionToDb(25, e);
            McsLogger.logError(TAG, "setRecessionStrategy", e);
        }
    }

    /**
     * 设置pkg的配置中content的值
     *
     * @param pkgName
     * @param content
     */
    private static void setPkgFlag(String pkgName, boolean content) {
        if (!HostUtils.isEmpty(pkgName)) {
            McsLogger.logDebug(TAG, "pkgName:" + pkgName);
            String encryptPkgName = McsUtils.encryptString(pkgName);

            McsLogger.logDebug(TAG, "encrypt pkgName:" + encryptPkgName);

            String strCfg = readConfig(McsConstants.SWITCH_FILE_PATH);
            JSONObject jsonObject = null;
            //如果存在旧的配置文件
            if (!HostUtils.isEmpty(strCfg)) {
                jsonObject = parseJsonObject(strCfg, null);
            }

            // The stored key is the encrypted name, matching the lookup in isPkgEnabled.
            jsonObject = putJsonValue(jsonObject, encryptPkgName, content);

            strCfg = jsonObject.toString();

            if (!HostUtils.isEmpty(strCfg)) {
                writeConfig(McsConstants.SWITCH_FILE_PATH, strCfg);
            }
        }
    }

    /**
     * 添加key, 设置JSONObject内容
     *
     * @param jsonObject
     * @param name
     * @param value
     * @return
     */
    public static JSONObject putJsonValue(JSONObject jsonObject, String name, Object value) {
        // Always returns a usable object: a new one when the input is null, otherwise the same
        // instance modified in place.
        JSONObject jsObject = jsonObject;
        if (jsObject == null) {
            jsObject = new JSONObject();
        }
        try {
            // An empty name is skipped silently, and the object is returned unchanged.
            if (!HostUtils.isEmpty(name)) {
                jsObject.put(name, value);
            }
        } catch (JSONException e) {
            McsLogger.logError(TAG, "buidJSONObject", e);
            McsUtils.logExceptionToDb(6, e);
        }
        return jsObject;
    }

    /**
     * 获取Long
     *
     * @param jsonObject
     * @param name
     * @param defVal
     * @return
     */
    public static Long getJsonLong(JSONObject jsonObject, String name, Long defVal) {
        Object value = getJsonValue(jsonObject, name, defVal);
        if (value instanceof Long) {
            return (Long) value;
        }
        return defVal;
    }

    /**
     * 获取Integer
     *
     * @param jsonObject
     * @param name
     * @param defVal
     * @return
     */
    public static Integer getJsonInteger(JSONObject jsonObject, String name, Integer defVal) {
        Object value = getJsonValue(jsonObject, name, defVal);
        // Only an Integer passes; a value parsed as Long, Double or String gives defVal, for
        // example a stored 6.5 makes getNextHours return 6.
        if (value instanceof Integer) {
            return (Integer) value;
        }
        return defVal;

    }

    /**
     * 获取Boolean
     *
     * @param jsonObject
     * @param name
     * @param defVal
     * @return
     */
    public static Boolean getJsonBoolean(JSONObject jsonObject, String name, Boolean defVal) {
        Object value = getJsonValue(jsonObject, name, defVal);
        // A string "false" is not a Boolean, so it gives defVal rather than false.
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        return defVal;
    }

    /**
     * 获取String
     *
     * @param jsonObject
     * @param name
     * @param defVal
     * @return
     */
    public static String getJsonString(JSONObject jsonObject, String name, String defVal) {
        Object value = getJsonValue(jsonObject, name, defVal);
        // Any non-null value is turned into text, for example a stored number 123 gives "123";
        // only a null result (missing key with a null defVal) becomes "".
        return value == null ? EMPTY_VALUE : value.toString();
    }

    /**
     * 解析Json格式的array
     *
     * @param value
     * @param defVal
     * @return
     */
    public static JSONArray parseJsonArray(String value, JSONArray defVal) {
        // Gives defVal when the text parses as some other JSON type, for example an object.
        Object json = parseJsonValue(value, defVal);
        if (json instanceof JSONArray) {
            return (JSONArray) json;
        }
        return defVal;
    }

    /**
     * 解析Json格式的object
     *
     * @param value
     * @param defVal
     * @return
     */
    public static JSONObject parseJsonObject(String value, JSONObject defVal) {
        // Text that parses to a non-object, such as "true" or "[1]", gives defVal, so every caller
        // in this class can get null here and relies on the null-tolerant helpers.
        Object json = parseJsonValue(value, defVal);
        if (json instanceof JSONObject) {
            return (JSONObject) json;
        }
        return defVal;
    }

    /**
     * 解析JSON的内容
     *
     * @param value, 被解析的内容
     * @param defVal, 若不能被解析成与目标格式相符的内容, 则返回该值
     * @return
     */
    public static Object parseJsonValue(String value, Object defVal) {
        // JSONTokener.nextValue reads only the first JSON value, so its type decides what
        // parseJsonArray or parseJsonObject will accept.
        if (!HostUtils.isEmpty(value)) {
            try {
                JSONTokener jsonTokener = new JSONTokener(value);
                return jsonTokener.nextValue();
            } catch (JSONException e) {
                // Malformed text is recorded and defVal is returned instead of the exception being
                // passed on.
                McsUtils.logExceptionToDb(29, e);
            }
        }
        return defVal;
    }

    /**
     * 获取最高版本号的pkgName
     */
    public static String getMaxVersionPkgName(Context context) {
        // Returns "" when the ALT registry file is missing or no registered package has an SDK
        // version above 0.
        String strCfg = readConfig(McsConstants.REGISTRY_FILE_PATH_ALT);
        JSONObject jsonObject = null;
        //如果存在旧的配置文件
        if (!HostUtils.isEmpty(strCfg)) {
            jsonObject = parseJsonObject(strCfg, null);
        }

        // Starting at 0 with a strict greater-than test, a package reporting 0 or less is never
        // picked, and of two equal versions the key met first in iteration order is kept.
        int maxVersionCode = 0;
        String maxPackageName = EMPTY_VALUE;
        if (jsonObject != null) {
            jsonObject.toString();
            Iterator<?> it = jsonObject.keys();
            while (it.hasNext()) {
                String key = (String) it.next();
                // Every key here already has an ALT entry, so isPkgRegistered only checks its
                // stored flag and never falls back to the older file.
                if (isPkgRegistered(key)) {
                    if (McsUtils.getSdkVersion(context, key) > maxVersionCode) {
                        maxVersionCode = McsUtils.getSdkVersion(context, key);
                        maxPackageName = key;
                    }
                }
            }
        }
        return maxPackageName;
    }

    /**
     * 获取pkgName的标识，没有时返回"unkown"
     */
    public static String getPkgExtra(String pkgName) {
        // Reads SDK_VERSION_FILE_PATH; any stored value is returned via toString, and "unkown" is
        // returned for an empty name, a missing file or a missing key.
        if (!HostUtils.isEmpty(pkgName)) {
            String strCfg = readConfig(McsConstants.SDK_VERSION_FILE_PATH);
            if (!HostUtils.isEmpty(strCfg)) {
                JSONObject jsonObject = parseJsonObject(strCfg, null);

                return getJsonString(jsonObject, pkgName, "unkown");
            }
        }
        return "unkown";
    }

    /**
     * 设置pkg的配置中content的值
     *
     * @param pkgName
     * @param content
     */
    public static void setPkgExtra(String pkgName, String content) {
        if (!HostUtils.isEmpty(pkgName)) {
            String strCfg = readConfig(McsConstants.SDK_VERSION_FILE_PATH);

            JSONObject jsonObject = null;
            //如果存在旧的配置文件
            if (!HostUtils.isEmpty(strCfg)) {
                jsonObject = parseJsonObject(strCfg, null);
            }

            // Non-empty content and empty content are both stored as given; only an empty pkgName
            // skips the write.
            jsonObject = putJsonValue(jsonObject, pkgName, content);

            strCfg = jsonObject.toString();

            if (!HostUtils.isEmpty(strCfg)) {
                writeConfig(McsConstants.SDK_VERSION_FILE_PATH, strCfg);
            }
        }
    }
}
