/*
 * Every tracker ends in trackEvent. It copies the given values, adds a "scene" entry and passes
 * one map to NearMeStatistics.onCommon under the fixed CATEGORY. The wrappers differ only in the
 * event name, the scene constant and the key/value pairs they build with values(...). Most of them
 * use PAGE_CREDIT_SIGN as the scene. trackMyCreditClick also reads the shared static
 * currentCredit, so that field must hold the shown balance before the click is reported.
 */
package com.platform.usercenter.credits.util;

import android.content.Context;

import com.heytap.statistics.NearMeStatistics;

import java.util.HashMap;
import java.util.Map;

/**
 * The credit screens' events, reported to the statistics SDK under the credit category.
 */
public final class CreditStatistics {
    /**
     * The category sent with every event from this class.
     */
    public static final String CATEGORY = "credit";
    public static final String EVENT_GIFT_CLICK = "gift_click";
    public static final String SCENE_INSTANT = "instant";

    private CreditStatistics() {
    }

    /** An event of a scene, with its extra values (may be null). */
    public static void trackEvent(Context context, String event, String scene, Map<String, String> values) {
        // Copies the map so the caller's map is never changed by the put below. A null map becomes
        // an empty one.
        Map<String, String> logs = values == null ? new HashMap<>() : new HashMap<>(values);
        if (scene != null) {
            // A "scene" entry passed in by the caller is overwritten here. A null scene leaves the
            // caller's entry, if any, as it was.
            logs.put("scene", scene);
        }
        NearMeStatistics.onCommon(context, CATEGORY, event, logs);
    }

    public static final String CREDIT_CATEGORY = "credit";
    public static final String SIGN_GIFT_PAGE = "sign_gift_page";
    public static final String PAGE_SIGN = "sign";
    public static final String PAGE_SIGN_GIFT = "sign_gift";
    public static final String PAGE_CREDIT_SIGN = "credit_sign";
    public static final String SCENE_PAGE = "page";
    public static final String KEY_POSITION = "position";
    public static final String KEY_CHANNEL = "channel";
    public static final String EVENT_PAGE_ENTER = "page_enter";
    public static final String EVENT_CALENDAR_CLICK = "calendar_click";
    public static final String EVENT_GIFT_CLAIMED = "gift_claimed";
    public static final String EVENT_GIFT_DIALOG_DISMISS = "gift_dialog_dismiss";
    public static final String EVENT_GIFT_DIALOG_SHOW = "gift_dialog_show";
    public static final String EVENT_MY_CREDIT_CLICK = "my_credit_click";
    public static final String EVENT_SIGN_BUTTON_CLICK = "sign_button_click";
    public static final String EVENT_SIGN_GIFT_RECEIVE = "sign_gift_receive";
    public static final String EVENT_SIGN_GIFT_SHOW = "sign_gift_show";
    public static final String EVENT_SIGN_SUCCESS = "sign_success";
    /** The balance the sign page shows now. */
    public static int currentCredit;

    /**
     * Builds a map from alternating key and value arguments: values("a", "1", "b", "2") gives
     * {a=1, b=2}. A repeated key keeps its later value, and null values are stored as given.
     */
    private static Map<String, String> values(String... pairs) {
        Map<String, String> map = new HashMap<>();
        // The i + 1 < length test drops an unpaired last key. With three arguments, the pair at
        // i=0 is stored, then i=2 fails 3 < 3 and the loop stops.
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }

    public static void reportEvent(Context context, String page, String event, Map<String, String> values) {
        // The page argument becomes the scene, so the argument order differs from trackEvent's.
        trackEvent(context, event, page, values);
    }

    public static void trackGiftClick(Context context, String event, String page, Map<String, String> values) {
        trackEvent(context, event, page, values);
    }

    public static void trackPageEvent(Context context, String category, String page, Map<String, String> values) {
        // The event name is always "page_open", and page becomes the scene.
        trackEvent(context, "page_open", page, values);
    }

    public static void trackPageExit(Context context, Map<String, String> pageInfo) {
        // Page-exit info is reported under the generic SCENE_PAGE scene, not the sign page.
        trackEvent(context, "page_exit", SCENE_PAGE, pageInfo);
    }

    public static void trackFromPackage(Context context, String fromPackage) {
        trackEvent(context, "from_package", PAGE_CREDIT_SIGN, values("pkg", fromPackage));
    }

    public static void trackDialogShow(Context context, String region) {
        trackEvent(context, "flip_dialog_show", PAGE_CREDIT_SIGN, values("region", region));
    }

    public static void trackDialogCancel(Context context, String region) {
        trackEvent(context, "flip_dialog_cancel", PAGE_CREDIT_SIGN, values("region", region));
    }

    public static void trackDialogConfirm(Context context, String region) {
        trackEvent(context, "flip_dialog_confirm", PAGE_CREDIT_SIGN, values("region", region));
    }

    public static void trackRuleClick(Context context) {
        trackEvent(context, "rule_click", PAGE_CREDIT_SIGN, null);
    }

    public static void trackTabShow(Context context, String tab) {
        trackEvent(context, "tab_show", PAGE_CREDIT_SIGN, values("tab", tab));
    }

    public static void trackTabClick(Context context, String tab) {
        trackEvent(context, "tab_click", PAGE_CREDIT_SIGN, values("tab", tab));
    }

    public static void trackMyCreditClick(Context context) {
        // Reads currentCredit at call time. For example, a balance of 120 sends credit="120".
        trackEvent(context, EVENT_MY_CREDIT_CLICK, PAGE_CREDIT_SIGN, values("credit", String.valueOf(currentCredit)));
    }

    public static void trackSignButtonClick(Context context, String button) {
        trackEvent(context, EVENT_SIGN_BUTTON_CLICK, PAGE_CREDIT_SIGN, values("button", button));
    }

    public static void trackSignResult(Context context, boolean success, String code) {
        // The boolean is sent as the text "true" or "false". The code is stored as given, even
        // when null.
        trackEvent(context, "sign_result", PAGE_CREDIT_SIGN, values("success", String.valueOf(success), "code", code));
    }

    public static void trackCaptchaShow(Context context) {
        trackEvent(context, "captcha_show", PAGE_CREDIT_SIGN, null);
    }

    public static void trackCaptchaResult(Context context, boolean success, String reason) {
        trackEvent(context, "captcha_result", PAGE_CREDIT_SIGN, values("success", String.valueOf(success), "reason", reason));
    }

    public static void trackCalendarOpen(Context context) {
        trackEvent(context, "calendar_open", PAGE_CREDIT_SIGN, null);
    }

    public static void trackCalendarSource(Context context, String fromPackage) {
        trackEvent(context, "calendar_source", PAGE_CREDIT_SIGN, values("pkg", fromPackage));
    }

    public static void trackVipPrivilegeClick(Context context, String desc) {
        trackEvent(context, "vip_privilege_click", PAGE_CREDIT_SIGN, values("desc", desc));
    }

    public static void reportSignSuccessShow(Context context) {
        trackEvent(context, "sign_success_show", PAGE_CREDIT_SIGN, null);
    }

    public static void reportSignDialogClose(Context context) {
        trackEvent(context, "sign_dialog_close", PAGE_CREDIT_SIGN, null);
    }

    public static void trackModuleShow(Context context, String moduleType, String moduleTitle, String tab) {
        // Carries the same three keys as reportModuleExposure. Only the event name tells the two
        // reports apart.
        trackEvent(context, "module_show", PAGE_CREDIT_SIGN, values("module_type", moduleType, "module_title", moduleTitle, "tab", tab));
    }

    public static void reportModuleExposure(Context context, String moduleType, String moduleTitle, String tab) {
        trackEvent(context, "module_exposure", PAGE_CREDIT_SIGN, values("module_type", moduleType, "module_title", moduleTitle, "tab", tab));
    }

    public static void trackTaskShow(Context context, String moduleType, String taskId, String title, String buttonText,
                                     String taskStatus) {
        trackEvent(context, "task_show", PAGE_CREDIT_SIGN, values("module_type", moduleType, "task", taskId,
                "title", title, "button", buttonText, "status", taskStatus));
    }

    public static void trackTaskClick(Context context, String moduleType, String taskId, String title, String buttonText,
                                      boolean success, String error) {
        // Adds the outcome to the keys sent by trackTaskShow: success as "true" or "false", and
        // the error text as given.
        trackEvent(context, "task_click", PAGE_CREDIT_SIGN, values("module_type", moduleType, "task", taskId,
                "title", title, "button", buttonText, "success", String.valueOf(success), "error", error));
    }

    public static void trackReceiveDialogShow(Context context, String moduleType, String taskId, String title) {
        trackEvent(context, "receive_dialog_show", PAGE_CREDIT_SIGN, values("module_type", moduleType, "task", taskId, "title", title));
    }

    public static void trackReceiveDialogConfirm(Context context, String moduleType, String taskId, String title) {
        trackEvent(context, "receive_dialog_confirm", PAGE_CREDIT_SIGN, values("module_type", moduleType, "task", taskId, "title", title));
    }

    public static void reportBannerClick(Context context, String moduleTitle, String position) {
        // The position key is the shared KEY_POSITION constant, also used by the commodity click
        // reports below.
        trackEvent(context, "banner_click", PAGE_CREDIT_SIGN, values("module_title", moduleTitle, KEY_POSITION, position));
    }

    public static void reportHotCommodityClick(Context context, String commodity, String position) {
        trackEvent(context, "hot_commodity_click", PAGE_CREDIT_SIGN, values("commodity", commodity, KEY_POSITION, position));
    }

    public static void reportICanExchangeClick(Context context, String commodity, String position) {
        trackEvent(context, "can_exchange_click", PAGE_CREDIT_SIGN, values("commodity", commodity, KEY_POSITION, position));
    }

    public static void reportMoreClick(Context context, String moduleTitle) {
        trackEvent(context, "more_click", PAGE_CREDIT_SIGN, values("module_title", moduleTitle));
    }

    public static void reportButtonClick(Context context, String button, String text, String state) {
        trackEvent(context, "button_click", PAGE_CREDIT_SIGN, values("button", button, "text", text, "state", state));
    }

    public static void statGoToMarket(Context context) {
        trackEvent(context, "go_to_market", PAGE_CREDIT_SIGN, null);
    }
}
