package com.heytap.store.util.statistics;

import com.heytap.store.util.LogUtil;
import com.heytap.store.util.SpUtil;
import com.heytap.store.util.statistics.bean.SensorsBean;

/** The store's page and click events; they are written to the log (no statistics service here). */
public class StatisticsUtil {
    private static final String TAG = "StatisticsUtil";

    public static void sensorsStatistics(String event, SensorsBean bean) {
        LogUtil.d(TAG, event + " " + (bean == null ? "{}" : bean.values));
    }

    /** Notes when the latest order was paid (the events that follow a payment carry it). */
    public static void setLatestPayOrderTime() {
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
}
