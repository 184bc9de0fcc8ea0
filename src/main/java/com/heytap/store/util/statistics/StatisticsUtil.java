/*
 * Builds the store's statistics events as SensorsBean property maps and hands them to
 * sensorsStatistics, which only writes the event name and properties to the debug log. The other
 * methods fill fixed property names for one event each. packActivityPageViewExp instead returns
 * its bean so that it can be passed later to productListPage. The install's distinct id and the
 * latest payment time are kept in SpUtil.
 */
package com.heytap.store.util.statistics;

import com.heytap.store.util.LogUtil;
import com.heytap.store.util.SpUtil;
import com.heytap.store.util.statistics.bean.SensorCommonPropertyJson;
import com.heytap.store.util.statistics.bean.SensorsBean;

/** The store's page and click events; they are written to the log (no statistics service here). */
public class StatisticsUtil {
    private static final String TAG = "StatisticsUtil";

    public static void sensorsStatistics(String event, SensorsBean bean) {
        // A null bean logs "{}". Otherwise the map prints in insertion order, for example
        // "storeapp_toolbar_clk {entry=1, index=2}".
        LogUtil.d(TAG, event + " " + (bean == null ? "{}" : bean.values));
    }

    /** The event with the recommendation properties added to the bean's. */
    public static void sensorsStatistics(String event, SensorsBean bean, SensorCommonPropertyJson common) {
        // The common properties go through a JSONObject first, so putOpt drops unset fields. They
        // are then copied into the bean, replacing values with the same names.
        org.json.JSONObject properties = new org.json.JSONObject();
        common.putInto(properties);
        for (java.util.Iterator<String> keys = properties.keys(); keys.hasNext(); ) {
            String key = keys.next();
            bean.setValue(key, properties.opt(key));
        }
        sensorsStatistics(event, bean);
    }

    /** The id the events of this install are reported under: made once, then kept. */
    public static String getDistinctId() {
        // The default "" marks that no id exists yet, which is what triggers generation on the
        // first call.
        String id = SpUtil.getString("statistics_distinct_id", "");
        if (id.isEmpty()) {
            id = java.util.UUID.randomUUID().toString();
            // Once stored, later calls read the same id back instead of making a new one.
            SpUtil.putStringOnBackground("statistics_distinct_id", id);
        }
        return id;
    }

    /** Notes when the latest order was paid (the events that follow a payment carry it). */
    public static void setLatestPayOrderTime() {
        // Stored as epoch milliseconds in text.
        SpUtil.putStringOnBackground("latest_pay_order_time", String.valueOf(System.currentTimeMillis()));
    }

    /** A search's result (found or not), where the search started, how it was started, and the word. */
    public static void searchResult(int result, int sourceIndex, int searchType, String keyword) {
        SensorsBean bean = new SensorsBean();
        bean.setValue("keyword", keyword);
        bean.setValue("sourceIndex", sourceIndex);
        bean.setValue("searchType", searchType);
        bean.setValue("result", result);
        sensorsStatistics("storeapp_search_result", bean);
    }

    /** A tap on the message or search entry of a page's toolbar. */
    public static void clickMessageOrSearch(int entry, int index) {
        SensorsBean bean = new SensorsBean();
        bean.setValue("entry", entry);
        bean.setValue("index", index);
        sensorsStatistics("storeapp_toolbar_clk", bean);
    }

    /** The page-view event of one tab of a campaign product list (its code, link, page, tab index and name). */
    public static SensorsBean packActivityPageViewExp(String adId, String code, String link, String pageName, String moduleName, String tabIndex, String tabName) {
        // Only builds the bean; nothing is sent until it is passed to productListPage.
        SensorsBean bean = new SensorsBean();
        bean.setValue("adId", adId);
        bean.setValue("code", code);
        bean.setValue("link", link);
        bean.setValue("pageName", pageName);
        bean.setValue("moduleName", moduleName);
        bean.setValue("tabIndex", tabIndex);
        bean.setValue("tabName", tabName);
        return bean;
    }

    /** A tap on an ad of the store's pages. */
    public static void storeAppAdClick(SensorsBean bean) {
        // The caller supplies the properties whole; only the event name is added here.
        sensorsStatistics("storeapp_ad_clk", bean);
    }

    /** A campaign product list's tab was seen. */
    public static void productListPage(SensorsBean bean) {
        sensorsStatistics("storeapp_activity_page_view", bean);
    }

    /** A tap on a product card of a campaign product list. */
    public static void productListContentClick(String moduleName, String position, String skuId, String title, String adId) {
        SensorsBean bean = new SensorsBean();
        bean.setValue("moduleName", moduleName);
        bean.setValue("position", position);
        bean.setValue("skuId", skuId);
        bean.setValue("title", title);
        bean.setValue("adId", adId);
        sensorsStatistics("storeapp_product_list_clk", bean);
    }

    /** The store's home was entered: which module, whether its data failed, how it was entered, and from where. */
    public static void enterAppModule(int module, boolean failed, int entryType, String source) {
        SensorsBean bean = new SensorsBean();
        bean.setValue("module", module);
        // The boolean goes into the map as is, not as text.
        bean.setValue("failed", failed);
        bean.setValue("entryType", entryType);
        bean.setValue("source", source);
        sensorsStatistics("storeapp_enter_module", bean);
    }

    /** A tap on an entry of the home page's "more" menu. */
    public static void menuContentClick(String title) {
        SensorsBean bean = new SensorsBean();
        bean.setValue("title", title);
        sensorsStatistics("storeapp_menu_clk", bean);
    }

    /** The host app's channel, and whether the user's consent lets events go out (noted in the log). */
    public static void initStatistics(android.content.Context context, String channel, boolean networkOpen) {
        // Only logs the channel and consent state; nothing else is set up here.
        LogUtil.d(TAG, "statistics for channel " + channel + (networkOpen ? "" : ", held until the user agrees"));
    }

    /** The user agreed to the terms: events may go out from now on. */
    public static void setOpenNetWork() {
        LogUtil.d(TAG, "statistics may go out");
    }

    /** The login id the events go under: this install's id. */
    public static void initLoginId() {
        // Uses getDistinctId, so the first call can also create and store that id.
        LogUtil.d(TAG, "statistics login id " + getDistinctId());
    }
}
