/*
 * Holds the page ids, event ids and extra-field keys used for credit-page statistics, plus one
 * method that reports an event. reportCreditEvent builds an event from a page id, an event id and
 * caller extras. It then adds shared fields: source app, imei, ssoid, OS and app versions, and
 * device model. Finally it sends the event through StatisticsHelper.
 */
package com.platform.usercenter.vip.credits.statistics;

import android.content.Context;
import android.text.TextUtils;

import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.AppInfoManager;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.support.webview.StatisticsManager;
import com.platform.usercenter.utils.DeviceContext;

import java.util.HashMap;

public class CreditStatHelper {
    /**
     * Every event id here starts with the page id it belongs to: 301302 for signPageId, 301301 for
     * exchangePageId.
     */
    public static String signCalendarClickEvent = "301302_018";
    public static String signRewardClickEvent = "301302_019";

    public static String exchangeEntryEvent = "301301_01";
    public static String exchangeConfirmEvent = "301301_02";
    public static String exchangeSuccessEvent = "301301_03";
    public static String exchangeFailEvent = "301301_04";
    public static String giftDetailEvent = "301301_05";
    public static String giftReceiveEvent = "301301_06";
    public static String giftShareEvent = "301301_07";

    /**
     * Keys used in an event's extras map. reportCreditEvent writes six of them itself: from_app,
     * imei, ssoid, os_version, app_version and model.
     */
    public static String fromAppKey = "from_app";
    public static String positionKey = "pos";
    public static String imeiKey = "imei";
    public static String ssoidKey = "ssoid";
    public static String osVersionKey = "os_version";
    public static String appVersionKey = "app_version";
    public static String modelKey = "model";
    public static String gameIdKey = "gameId";

    /**
     * Passed as pageId to reportCreditEvent and matching the prefix of that page's event ids.
     */
    public static String signPageId = "301302";
    public static String exchangePageId = "301301";

    public static String signPageOpenEvent = "301302_001";
    public static String signPageOpenDetailEvent = "301302_001_01";
    public static String signRuleClickEvent = "301302_002";
    public static String signInfoShowEvent = "301302_003";
    public static String signButtonEvent = "301302_004";
    public static String signShareEvent = "301302_005";
    public static String signGiftEvent = "301302_006";
    public static String signExchangeEvent = "301302_007";
    public static String signRecordEvent = "301302_008";
    public static String signRemindEvent = "301302_009";
    public static String signCalendarShowEvent = "301302_012";
    public static String signResultEvent = "301302_013";
    public static String signTaskEvent = "301302_014";
    public static String signCloseEvent = "301302_015";
    public static String signBannerEvent = "301302_016";
    public static String signRetryEvent = "301302_017";

    /**
     * Reads account and device data on every call and sends one event per call. Only a copy of
     * params is handed to the builder, so the caller's map is never changed.
     */
    public static void reportCreditEvent(Context context, String pageId, String eventId, HashMap<String, String> params) {
        DBAccountEntity gcAccount = NewDBHandlerHelper.getDefaultAccount();
        String ssoid = null;
        // ssoid stays null when there is no default account or its ssoid is empty. Null is then
        // put under the ssoid key.
        if (gcAccount != null && !TextUtils.isEmpty(gcAccount.ssoid)) {
            ssoid = gcAccount.ssoid;
        }
        StatisticsHelper.StatisticsEventBuilder builder = new StatisticsHelper.StatisticsEventBuilder();
        builder.setEventId(eventId);
        builder.setPage(pageId);
        // Caller params go in first, so the shared keys put afterwards take the same slot as any
        // caller entry with the same key. Callers without params pass null.
        builder.setExtras(params == null ? null : new HashMap<>(params));
        builder.put(fromAppKey, StatisticsManager.getInstance().getFromPkgName());
        builder.put(imeiKey, DeviceContext.getInstance(context).getOsImei());
        builder.put(ssoidKey, ssoid);
        builder.put(osVersionKey, DeviceContext.getInstance(context).getOsVerRelease());
        // String.valueOf turns the numeric app version into text, since every extra is a string.
        builder.put(appVersionKey, String.valueOf(AppInfoManager.getInstance().getAppVersion()));
        builder.put(modelKey, DeviceContext.getInstance(context).getModel());
        builder.report();
    }
}
