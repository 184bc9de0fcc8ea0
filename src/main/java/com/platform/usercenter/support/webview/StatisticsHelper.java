/*
 * Builds statistics field maps and passes them to the StatisticsDelegator singleton, and holds the
 * key and value constants callers put into those maps. The simple map reports create a new map,
 * add the caller's fields and "reqpkg", and call reportEventDelegate. sendStatistics is the richer
 * path: it adds regid, open id, region and overseas fields, then calls onStatistics with a log
 * tag. StatisticsEventBuilder collects a log tag, event id, extras and a duration, and sends them
 * through sendStatistics on commit. trackPage keeps the last and previous page ids in static
 * fields so each page report names its source page; onLogout resets that trail.
 */
package com.platform.usercenter.support.webview;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.platform.usercenter.base.env.EnvConfig;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.common.lib.utils.Maps;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.common.lib.utils.Version;
import com.platform.usercenter.common.util.OpenIDHelper;
import com.platform.usercenter.config2.RegionConfig;
import com.platform.usercenter.support.AppInfoManager;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.network.url.UrlProviderManager;
import com.platform.usercenter.utils.DeviceContext;

import java.util.HashMap;
import java.util.Map;

/**
 * 统计埋点上报工具
 */
public class StatisticsHelper {

    /**
     * Key for the verification scene; screen-pass failure reports put the web activity's authParam
     * under it.
     */
    public static String verifyScenesKey = "verify_scenes";
    /**
     * 是否管理员
     */
    public static String isAdminKey = "is_admin";
    public static String tokenKey = "token";
    public static String ssoidKey = "ssoid";
    /**
     * imei
     */
    public static String imeiKey = "imei";
    /**
     * 错误的imei json
     */
    public static String errorImeiJsonKey = "error_imei_json";
    /**
     * 时间戳
     */
    public static String timestampKey = "timestamp";
    /**
     * exp
     */
    public static String isExpKey = "isexp";

    /**
     * Also the "no page" id: trackPage treats it like an empty page id, and the page trail starts
     * from it.
     */
    public static String zeroValue = "0";

    /**
     * Id of the last real page passed to trackPage; the next page report sends it as its source.
     */
    private static String lastPageId = zeroValue;
    /**
     * Source page id sent with the current page report; an empty or "0" page id resets it to
     * zeroValue, and so does logout.
     */
    private static String prevPageId = zeroValue;

    /**
     * When true in a debug environment, commit also shows each report's tag, id and extras in a
     * toast.
     */
    public static boolean debugStatistics = false;

    public static String pageIdKey = "page_id";

    /* Keys and values of the cloud guide's switch reports. */
    public static final String EVENT_LAB = "lab";
    public static final String EVENT_REGISTER_TYPE = "register_type";
    public static final String REGISTER_TYPE_VALUE = "login";
    public static final String EVENT_VALUE_SYNC_CONTACT = "sync_contact";
    public static final String EVENT_VALUE_OPEN_OCPHONE = "open_ocphone";
    public static final String SWITCH_ON = "1";
    public static final String SWITCH_OFF = "0";
    public static String sourcePageIdKey = "source_page_id";
    public static String pageClassNameKey = "page_class_name";
    public static String pageTitleKey = "page_title";

    public static String resultIdKey = "result_id";
    public static String failIdKey = "fail_id";
    public static String durationKey = "duration";
    public static String countKey = "count";
    public static String captchaSourceKey = "captcha_source";//验证码来源
    public static String reqpkgKey = "reqpkg";//调用方包名
    public static String resultKey = "result";//执行结果
    public static String failReasonKey = "fail_reason";//失败原因
    public static String findPhoneStatKey = "find_phone_stat";
    public static String cloudStatKey = "cloud_stat";
    public static String userTypeKey = "user_type";

    public static String labelKey = "label";
    public static String msgTypeKey = "msg_type";
    public static String regsTypeKey = "regs_type";
    public static String sourceTypeKey = "source_type";
    public static String normalLoginTypeKey = "normal_login_type";
    public static String touchTypeKey = "touch_type";
    public static String packageTypeKey = "package_type";
    public static String msgIdKey = "msg_id";
    public static String msgKey = "msg";

    public static String registerValue = "register";
    public static String loginValue = "login";
    public static String phoneValue = "phone";
    public static String emailValue = "email";


    public static String successValue = "success";
    public static String failValue = "fail";
    public static String okValue = "ok";
    public static String cancelValue = "cancle";
    public static String continueValue = "continue";
    public static String openValue = "open";
    public static String closeValue = "close";
    public static String trueValue = "true";
    public static String falseValue = "false";
    public static String noneValue = "none";

    public static String code1 = "1";
    public static String code2 = "2";
    public static String code3 = "3";
    public static String code4 = "4";
    public static String code6 = "6";
    public static String code7 = "7";
    public static String code9 = "9";
    public static String code10 = "10";
    public static String code11 = "11";
    public static String code12 = "12";
    public static String code13 = "13";
    public static String code14 = "14";
    public static String code15 = "15";
    public static String code15Alt = "15";
    public static String code16 = "16";
    public static String code17 = "17";
    public static String code18 = "18";
    public static String code20 = "20";
    public static String code22 = "22";
    public static String code33 = "33";
    public static String code34 = "34";
    public static String code35 = "35";
    public static String code36 = "36";
    public static String code37 = "37";
    public static String code38 = "38";
    public static String code39 = "39";
    public static String code40 = "40";
    public static String code41 = "41";
    public static String isCreateInviteKey = "is_create_invite";
    public static String extraKey = "extra";

    /**
     * Page ids for trackPage, one for each page that reports its visits.
     */
    public static String PAGE_ID = "vip_main";
    public static final String USER_SETTING_INFO_PAGE_ID = "user_setting_info";
    public static String FEEDBACK_EVENT_ID = "feedback";
    public static String EVENT_CREDIT_DETAIL = "credit_detail";
    public static String EVENT_KB_DETAIL = "kb_detail";
    public static String PAGE_DATE_SELECT = "date_select";
    public static final String PAGE_CONTAINER = "container";
    public static String SEX_SELECT_USER_AGENT = "sex_select";
    public static String userAgent = "user_name_edit";

    /**
     * Keys and values of the builder's category/eventId reports (message box events).
     */
    public static final String KEY_STATE = "state";
    public static final String KEY_TAG = "tag";
    public static final String KEY_RESULT = "result";
    public static final String KEY_REASON = "reason";
    public static final String KEY_DETAIL = "detail";
    public static final String KEY_ACTION = "action";
    public static final String KEY_COMMON = "common";
    public static final String KEY_SOURCE = "source";
    public static final String KEY_ROLE = "role";
    public static final String RESULT_SUCCESS = "success";
    public static final String RESULT_FAIL = "fail";
    // Keys and values the family-share invite reports with.
    public static final String KEY_SCENE = "scene";
    public static final String KEY_ERROR_MSG = "error_msg";
    public static final String SCENE_WITH_PAGE_EVENT = "with_page_event";
    public static final String SCENE_WITHOUT_PAGE_EVENT = "without_page_event";
    public static final String TYPE_WITH_PRIMARY = "with_primary";
    public static final String TYPE_STANDALONE = "standalone";
    /** The signed-in account's ssoid, or "" with none. */
    public static String getAccountId() {
        // Reads the default account from the database on every call; nothing is cached.
        DBAccountEntity account = NewDBHandlerHelper.getDefaultAccount();
        return account == null ? "" : account.ssoid;
    }

    /**
     * The sign-in state reported with an event: "login" when the phone holds a signed-in account.
     */
    public static String getState() {
        return NewDBHandlerHelper.checkHasAccount() ? "login" : "logout";
    }

    /** The source reported with a family-share event: this app, as it names itself to the apps it opens. */
    public static String getSource() {
        return com.platform.usercenter.constants.EnterFromConstants.SOURCE;
    }

    /** The common value reported with a message box event: the sign-in state. */
    public static String getCommonValue() {
        return getState();
    }

    /** The lab value reported with a cloud guide event: whether the phone runs the overseas build. */
    public static String getLabValue() {
        // Same true/false value that sendStatistics puts under isExpKey.
        return RegionConfig.isOverseas ? trueValue : falseValue;
    }

    /**
     * 事件上报
     *
     * @param eventId 事件id
     */
    public static void reportEvent(String eventId) {
        // Goes through reportEventWithPackage, so even a bare event carries "reqpkg".
        StatisticsHelper.reportEventWithPackage(eventId);
    }

    /** Keys of the message box events. */
    /** Page id of the logout dialog. */
    public static final String PAGE_LOGOUT = "logout";
    public static final String PAGE_GAME_SWITCH = "game_switch";

    /** Reports an event that has no fields of its own. */
    public static void trackEvent(String eventId) {
        reportEvent(eventId);
    }

    /**
     * Reports the logout while the account is still stored, sends what is cached, and starts the page
     * trail anew.
     */
    public static void onLogout() {
        reportEvent("logout");
        flush();
        // Both ids go back to zeroValue, so the first page tracked after logout reports source
        // "0".
        lastPageId = zeroValue;
        prevPageId = zeroValue;
    }

    /**
     * 刷新统计缓存
     */
    public static void flush() {
        // Does nothing when no delegate is installed.
        StatisticsDelegator.getInstance().flush(BaseApp.mContext);
    }

    /**
     * 错误上报
     */
    public static void reportErrorWithCode(String logTag, String error) {
        // logTag is sent as the event id, and the map holds only "error" and "reqpkg".
        Map<String, String> statisticsMap = Maps.newHashMap();
        statisticsMap.put("error", error);
        statisticsMap.put("reqpkg", StatisticsHelper.currentPackage());
        StatisticsDelegator.getInstance().reportEventDelegate(BaseApp.mContext, logTag, statisticsMap);
    }

    /**
     * 上报请求事件
     */
    public static void reportRequest(String request) {
        Map<String, String> statisticsMap = Maps.newHashMap();
        statisticsMap.put("reqpkg", StatisticsHelper.currentPackage());
        // Uses onEvent instead of reportEventDelegate; both end in the delegate's onEvent.
        StatisticsDelegator.getInstance().onEvent(BaseApp.mContext, request, statisticsMap);
    }

    /**
     * 事件开始埋点
     *
     * @param eventId 事件id
     */
    public static void beginEvent(String eventId) {
        // Sends no field map; endEvent with the same id closes the timed event.
        StatisticsDelegator.getInstance().onEventStart(BaseApp.mContext, eventId);
    }

    /**
     * 事件埋点
     *
     * @param eventId  事件id
     * @param singleId 活动单号
     * @param sourceId 来源页面
     */
    public static void reportSourceEvent(String eventId, String singleId, String sourceId) {
        Map<String, String> statisticsMap = Maps.newHashMap();
        // Null or empty ids are left out of the map instead of being sent as empty values.
        if (!TextUtils.isEmpty(singleId)) {
            statisticsMap.put("singleId", singleId);
        }
        if (!TextUtils.isEmpty(sourceId)) {
            statisticsMap.put("sourceId", sourceId);
        }
        statisticsMap.put("reqpkg", StatisticsHelper.currentPackage());
        StatisticsDelegator.getInstance().reportEventDelegate(BaseApp.mContext, eventId, statisticsMap);
    }

    /**
     * 事件计数
     *
     * @param eventId 事件id
     * @param count   计数
     */
    public static void reportCount(String eventId, int count) {
        Map<String, String> statisticsMap = Maps.newHashMap();
        // The count is sent as a decimal string, so 3 becomes "3".
        statisticsMap.put("count", String.valueOf(count));
        statisticsMap.put("reqpkg", StatisticsHelper.currentPackage());
        StatisticsDelegator.getInstance().reportEventDelegate(BaseApp.mContext, eventId, statisticsMap);
    }

    /**
     * 事件结束埋点
     *
     * @param eventId 事件id
     */
    public static void endEvent(String eventId) {
        StatisticsDelegator.getInstance().onEventEnd(BaseApp.mContext, eventId);
    }

    /**
     * 事件上报，附带调用方包名
     * @param eventId 事件id
     */
    public static void reportEventWithPackage(String eventId) {
        Map<String, String> statisticsMap = Maps.newHashMap();
        statisticsMap.put("reqpkg",StatisticsHelper.currentPackage());
        StatisticsDelegator.getInstance().reportEventDelegate(BaseApp.mContext, eventId, statisticsMap);
    }

    /**
     * 事件埋点
     *
     * @param eventId    事件id
     * @param singleId   活动单号
     * @param sourceId   来源页面
     * @param extraValue 附加信息
     */
    public static void reportDetailEvent(String eventId, String singleId, String sourceId, String extraValue) {
        Map<String, String> statisticsMap = Maps.newHashMap();
        if (!TextUtils.isEmpty(singleId)) {
            statisticsMap.put("singleId", singleId);
        }
        if (!TextUtils.isEmpty(sourceId)) {
            statisticsMap.put("sourceId", sourceId);
        }
        if (!TextUtils.isEmpty(extraValue)) {
            // The free-text extra goes under "extra", only when it is not empty.
            statisticsMap.put("extra", extraValue);
        }
        statisticsMap.put("reqpkg",StatisticsHelper.currentPackage());
        StatisticsDelegator.getInstance().reportEventDelegate(BaseApp.mContext, eventId, statisticsMap);
    }

    /** As above, with the extra information as key/value pairs added to the event. */
    public static void reportDetailEvent(String eventId, String singleId, String sourceId, Map<String, String> extras) {
        Map<String, String> statisticsMap = Maps.newHashMap();
        if (!TextUtils.isEmpty(singleId)) {
            statisticsMap.put("singleId", singleId);
        }
        if (!TextUtils.isEmpty(sourceId)) {
            statisticsMap.put("sourceId", sourceId);
        }
        if (extras != null) {
            // Extras go in before "reqpkg", so a "reqpkg" entry in extras is overwritten by the
            // current package.
            statisticsMap.putAll(extras);
        }
        statisticsMap.put("reqpkg", StatisticsHelper.currentPackage());
        StatisticsDelegator.getInstance().reportEventDelegate(BaseApp.mContext, eventId, statisticsMap);
    }

    /**
     * 事件埋点
     *
     * @param eventId    事件id
     * @param pkg     调用方包名
     */
    public static void reportEventWithPackageArg(String eventId,String pkg) {
        Map<String, String> statisticsMap = Maps.newHashMap();
        // Takes the package from the argument instead of AppInfoManager, unlike the other reports.
        statisticsMap.put("reqpkg", pkg);
        StatisticsDelegator.getInstance().reportEventDelegate(BaseApp.mContext, eventId, statisticsMap);
    }

    public static void reportError(String logTag, String error) {
        StatisticsHelper.reportErrorWithCode(logTag, error);
    }

    public static void reportErrorCode(String logTag, int code) {
        // The code is sent as text under "error", so 404 becomes "404".
        StatisticsHelper.reportErrorWithCode(logTag, String.valueOf(code));
    }

    public static String currentPackage() {
        return AppInfoManager.getInstance().getPackageName();
    }

    /**
     * Adds the common fields to the map and hands it to the delegator's onStatistics, with logTag
     * as the flag. A non-null map is filled in place, so the caller's map gains these fields and
     * loses any same keys it had. A null map is replaced by a new one.
     */
    public static void sendStatistics(String logTag, String eventId, @Nullable Map<String, String> filedsCopy, boolean asyncFlag) {
        Map<String, String> map;
        if (filedsCopy == null) {
            map = Maps.newHashMap();
        }else {
            map = filedsCopy;
        }
        //所有请求带个包名
        map.put("reqpkg", StatisticsHelper.currentPackage());
        map.put("regid", UrlProviderManager.getInstance().getRegId());
        // The open id fields are added only when Version.hasQ() is true.
        if (Version.hasQ()) {
            map.putAll(OpenIDHelper.getOpenIdHeader(BaseApp.mContext));
        }
        map.put("regionMask", DeviceContext.getInstance(BaseApp.mContext).getRegionMask());
        map.put("curRegion", DeviceContext.getInstance(BaseApp.mContext).getRegion());
        // isexp is "true" on the overseas build and "false" otherwise, the same test getLabValue
        // uses.
        map.put(isExpKey, RegionConfig.isOverseas ? trueValue : falseValue);

        // Logs the tag, id and finished map, with all the added fields, before sending.
        UCLogUtil.d("statistics start >>>>=================================================================");
        UCLogUtil.d("statistics logTag = " + logTag);
        UCLogUtil.d("statistics eventId = " + eventId);
        UCLogUtil.d("statistics statistics logmap = " + map);
        UCLogUtil.d("statistics end <<<<<==================================================================");
        StatisticsDelegator.getInstance().onStatistics(BaseApp.mContext, logTag, eventId, map, asyncFlag);
    }

    public static void sendStatisticsWithMap(String logTag, String eventId, @Nullable Map<String, String> filedsCopy) {
        // Always sends with asyncFlag false.
        sendStatistics(logTag, eventId, filedsCopy, false);
    }

    /**
     * Sends a page visit as event 100001 under log tag 100, with the page id, its source page,
     * class name and title. For example, tracking "a" then "b" from a fresh start sends source "0"
     * for "a" and source "a" for "b".
     */
    public static void trackPage(String pageId, String pageClassName, String pageTitle, HashMap<String, String> extraFileds) {
        // An empty or "0" id sends nothing and clears the source, but lastPageId is kept. So the
        // next real page still names the last real page before the gap as its source.
        if (TextUtils.isEmpty(pageId) || TextUtils.equals(pageId, zeroValue)) {
            prevPageId = zeroValue;
            return;
        }
        prevPageId = lastPageId;
        lastPageId = pageId;
        // A supplied map is filled in place with the four page fields, overwriting any same keys
        // it held.
        if (extraFileds == null) {
            extraFileds = Maps.newHashMap();
        }
        extraFileds.put(pageIdKey, pageId);
        extraFileds.put(sourcePageIdKey, prevPageId);
        extraFileds.put(pageClassNameKey, pageClassName);
        extraFileds.put(pageTitleKey, pageTitle);
        sendStatisticsWithMap("100", "100001", extraFileds);
    }

    /**
     * Collects one report's log tag, event id and extras; commit sends them through
     * sendStatistics. Many methods are other names for the same setters. category, setCategoryId,
     * logTag, setPage, moduleId and setCategory set the log tag. eventId, eventName and setEvent
     * set the event id. put, putInfo, addParam and setEventKey put an extra. send, statistics and
     * report commit. setEndTime, markEndTime and recordDuration call stop.
     */
    public static class StatisticsEventBuilder {
        /**
         * Zero until set, so stop without setStartTime puts the whole current epoch time in
         * milliseconds under duration.
         */
        private long startTime;
        private long duration;
        private String eventId;
        private String logTag;
        /**
         * Created by the first putExtra; if no extra is ever put it stays null, and sendStatistics
         * then makes its own map.
         */
        private HashMap<String, String> extras;
        /**
         * 异步或非异步上报，默认非异步
         */
        private boolean asyncFlag = false;

        public StatisticsEventBuilder setEventId(String eventId) {
            this.eventId = eventId;
            return this;
        }

        /** The report's event key, sent among its extras. */
        public StatisticsEventBuilder setEventKey(String eventKey) {
            return putExtra("event_key", eventKey);
        }

        public StatisticsEventBuilder setLogTag(String logTag) {
            this.logTag = logTag;
            return this;
        }

        /** The report's category, sent as its log tag. */
        public StatisticsEventBuilder category(String category) {
            return setLogTag(category);
        }

        public StatisticsEventBuilder setCategoryId(String category) {
            return setLogTag(category);
        }

        public StatisticsEventBuilder logTag(String logTag) {
            return setLogTag(logTag);
        }

        public StatisticsEventBuilder eventId(String eventId) {
            return setEventId(eventId);
        }

        public StatisticsEventBuilder eventName(String eventName) {
            return setEventId(eventName);
        }

        public StatisticsEventBuilder putInfo(String key, String value) {
            return putExtra(key, value);
        }

        public StatisticsEventBuilder put(String key, String value) {
            return putExtra(key, value);
        }

        public void send() {
            commit();
        }

        public void statistics() {
            commit();
        }

        public void report() {
            commit();
        }

        /**
         * Replaces the map, so extras put earlier are dropped, and later putExtra calls write into
         * the given map itself.
         */
        public StatisticsEventBuilder setExtras(HashMap<String, String> extras) {
            this.extras = extras;
            return this;
        }

        public StatisticsEventBuilder setStartTime(long startTime) {
            this.startTime = startTime;
            return this;
        }

        public StatisticsEventBuilder stop() {
            // Example: a startTime of 1000 with the clock at 3500 puts "2500" under durationKey.
            this.duration = System.currentTimeMillis() - startTime;
            putExtra(durationKey, String.valueOf(this.duration));
            return this;
        }

        /**
         * The extras map is passed as it is, so sendStatistics adds its common fields into the
         * builder's own map; a second commit sends them again.
         */
        public void commit() {
            if (EnvConfig.get().DEBUG() && debugStatistics) {
                String tagLine = "statistics logTag = " + logTag;
                String eventLine = "\n statistics eventId = " + eventId;
                String extrasLine = "\n statistics statistics logmap = " + extras;
                CustomToast.showToast(BaseApp.mContext, tagLine + eventLine + extrasLine);
            }
            // Log tag and event id are sent as set, null when no setter was called.
            StatisticsHelper.sendStatistics(logTag, eventId, extras,asyncFlag);
        }

        /**
         * Sets the duration directly, so 1500 puts "1500" under durationKey; a later stop
         * overwrites it.
         */
        public StatisticsEventBuilder setDuration(long duration) {
            this.duration = duration;
            putExtra(durationKey, String.valueOf(this.duration));
            return this;
        }

        public StatisticsEventBuilder putExtra(String key, String value) {
            if (extras == null) {
                extras = Maps.newHashMap();
            }
            // Putting the same key twice keeps the later value.
            extras.put(key, value);
            return this;
        }

        // The quick-register screens' names for page, event, parameters and end time.
        public StatisticsEventBuilder setPage(String page) {
            return setLogTag(page);
        }

        public StatisticsEventBuilder moduleId(String moduleId) {
            return setLogTag(moduleId);
        }

        public StatisticsEventBuilder setCategory(String category) {
            return setLogTag(category);
        }

        public StatisticsEventBuilder setEvent(String eventId) {
            return setEventId(eventId);
        }

        public StatisticsEventBuilder addParam(String key, String value) {
            return putExtra(key, value);
        }

        /** Puts the time since the start time under the duration key. */
        public StatisticsEventBuilder setEndTime() {
            return stop();
        }

        public StatisticsEventBuilder markEndTime() {
            return stop();
        }

        // The login screens' names for the start time and duration.
        public StatisticsEventBuilder startTime(long startTime) {
            return setStartTime(startTime);
        }

        /** Puts the time since startTime under the duration key. */
        public StatisticsEventBuilder recordDuration() {
            return stop();
        }
    }


    // Keys, values and page ids the account-security screens report with.
    public static final String KEY_TYPE = "type";
    public static final String RESULT_KEY = "result";
    public static final String KEY_STATUS = "status";
    public static final String KEY_FLOW = "flow";
    public static final String KEY_PAGE = "page";
    // Keys and values the login screens report with.
    public static final String KEY_ERROR = "error";
    public static final String PAGE_LOGIN_MOBILE = "login_mobile";
    public static final String PAGE_LOGIN_EMAIL = "login_email";
    public static final String TYPE_CANCEL = "cancel";
    public static final String TYPE_MODIFY = "modify";
    public static final String VALUE_CANCEL = "cancel";
    public static final String VALUE_REGISTER = "register";

    /** The token of the account signed in last; reports don't carry it unless the caller puts it in. */
    private static volatile String signedInToken;

    public static void setToken(String token) {
        signedInToken = token;
    }

    public static final String KEY_LOGIN_TYPE = "login_type";
    public static final String KEY_ERROR_CODE = "error_code";
    public static final String ERROR_MESSAGE_KEY = "error_message";
    public static final String KEY_TIMESTAMP = "timestamp";
    public static final String VALUE_SUCCESS = "success";
    public static final String RESULT_FAILURE = "fail";
    public static final String VALUE_FAIL = "fail";
    public static final String PAGE_ID_LOGIN_SECURITY = "1021";
    public static final String PAGE_ID_MANAGE_LOGIN_INFO = "1022";
    public static final String PAGE_MODIFY_PASSWORD = "1023";

    // Keys and values the legacy SMS register and login screens report with.
    public static final String DEFAULT_GOTO_REGS = "0";
    /** A register reached from a sign-in that found no account for the number. */
    public static final String GOTO_REGS = "1";
    public static final String KEY_GOTO_REGS = "goto_regs";
    public static final String KEY_IMEI = "imei";
    public static final String KEY_SSOID = "ssoid";
    public static final String FIX_ERROR_UCTOAST = "fix_error_uctoast";
    public static final String SOURCE_IDENTIFY = "source_identify";
    public static final String USERINFO_FILL_REG_SMS = "userinfo_fill_reg_sms";
    public static final String ENTRANCE_LOGIN = "login";
    public static final String KEY_ENTRANCE = "entrance";
    public static final String KEY_APPLICATION_EVENT = "application_event";
    public static final String PAGE_TOKEN_ID = "page_token";
    public static final String PAGE_TYPE_REGS = "regs";
    public static final String REGISTER_VERIFYCODE_TYPE = "register_verifycode_type";
    /** The field id of a SIM the server reports as closed for one-key register. */
    public static final String F = "F";

    /** Reports an event with a numeric code (for example a timeout's duration) under the result key. */
    public static void report(String eventId, int code) {
        // The code goes under "result" as text, so 408 becomes "408", next to "reqpkg".
        Map<String, String> statisticsMap = Maps.newHashMap();
        statisticsMap.put(resultKey, String.valueOf(code));
        statisticsMap.put("reqpkg", StatisticsHelper.currentPackage());
        StatisticsDelegator.getInstance().reportEventDelegate(BaseApp.mContext, eventId, statisticsMap);
    }

    // Names the quick-register screens report with.
    public static final String RESULT_CANCEL = "cancel";
    public static final String RESULT_CONFIRM = "confirm";
    public static final String VALUE_FAILURE = "fail";
    public static final String PACKAGE_NAME_KEY = "package_name";
    public static final String KEY_CHECK_TIMES = "check_times";

    /** Reports an event with the calling package. */
    public static void recordEvent(String eventId) {
        reportEventWithPackage(eventId);
    }

    /** Reports an event with a result code (for example the server's error code). */
    public static void recordEvent(String eventId, String code) {
        Map<String, String> statisticsMap = Maps.newHashMap();
        statisticsMap.put(resultKey, code);
        statisticsMap.put("reqpkg", currentPackage());
        StatisticsDelegator.getInstance().reportEventDelegate(BaseApp.mContext, eventId, statisticsMap);
    }

    public static void onEvent(String eventId) {
        reportEventWithPackage(eventId);
    }

    public static void report(String eventId) {
        reportEventWithPackage(eventId);
    }

    /** Reports an error event with no code. */
    public static void recordError(String eventId) {
        reportEventWithPackage(eventId);
    }

    /** Reports an error event with its code. */
    public static void recordError(String eventId, int code) {
        // Uses the same map as report(eventId, code), so the code goes under "result", not
        // "error".
        report(eventId, code);
    }

    /** Reports a failed step with its reason. */
    public static void recordFailure(String eventId, String reason) {
        Map<String, String> statisticsMap = Maps.newHashMap();
        // The reason goes under "fail_reason", beside "reqpkg".
        statisticsMap.put(failReasonKey, reason);
        statisticsMap.put("reqpkg", currentPackage());
        StatisticsDelegator.getInstance().reportEventDelegate(BaseApp.mContext, eventId, statisticsMap);
    }

    /** Starts a timed step; traceSuccess closes it. */
    public static void traceStart(String eventId) {
        beginEvent(eventId);
    }

    public static void traceSuccess(String eventId) {
        endEvent(eventId);
    }

    public static void traceFail(String eventId, int code) {
        // Ends the timed step first, then reports the code as a separate event with the same id,
        // under "result".
        endEvent(eventId);
        report(eventId, code);
    }

    public static void traceEvent(String eventId) {
        reportEventWithPackage(eventId);
    }

    public static void traceEventCount(String eventId, int count) {
        // The count goes under "count" as text, with "reqpkg".
        reportCount(eventId, count);
    }
}
