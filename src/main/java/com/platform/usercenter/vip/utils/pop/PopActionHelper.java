/*
 * Builds statistics events for the VIP floating guide, dynamic pop-ups and the mine tab, and sends
 * them all through WebStatistics.report under one category. Guide and pop-up events take the
 * account from the PopInfoViewModel and the texts from the view or the caller. Mine-tab events
 * carry no fields, or only the page they came from.
 */
package com.platform.usercenter.vip.utils.pop;

import com.platform.usercenter.support.webview.WebStatistics;
import com.platform.usercenter.vip.repository.viewmodel.PopInfoViewModel;
import com.platform.usercenter.vip.ui.widget.PopFloatView;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports what the user does with the VIP floating guide: shown over a page, its button pressed.
 */
public final class PopActionHelper {
    /**
     * Every event of this class is sent under this category, so only the event names tell the
     * events apart.
     */
    static final String CATEGORY = "vip_pop";

    private PopActionHelper() {
    }

    /**
     * Only reports, and does not show the view: the message and button texts are those the view
     * holds at call time, so call it after the view's texts are set.
     */
    public static void showFloatView(PopInfoViewModel viewModel, PopFloatView view, String from) {
        Map<String, String> fields = new HashMap<>();
        fields.put("from", from);
        fields.put("message", view.getMsgText());
        fields.put("button", view.getBtnText());
        // A null account id goes into the map as it is, because HashMap accepts null values.
        fields.put("account", viewModel.getAccountId());
        WebStatistics.report(CATEGORY, "float_view_show", fields);
    }

    /** A dynamic pop-up shown, by its message id. */
    public static void reportPopShow(PopInfoViewModel viewModel, String messageId) {
        Map<String, String> fields = new HashMap<>();
        fields.put("messageId", messageId);
        fields.put("account", viewModel.getAccountId());
        WebStatistics.report(CATEGORY, "pop_show", fields);
    }

    /**
     * Sends the same fields as the show event, with the texts coming from the caller, so a click
     * can be matched to its show by from, message and button.
     */
    public static void handleItemClick(PopInfoViewModel viewModel, String messageText, String label, String from) {
        Map<String, String> fields = new HashMap<>();
        fields.put("from", from);
        fields.put("message", messageText);
        fields.put("button", label);
        fields.put("account", viewModel.getAccountId());
        WebStatistics.report(CATEGORY, "float_view_click", fields);
    }

    /** The mine tab's logout row pressed. */
    public static void trackLogout() {
        // Events with nothing to add pass null rather than an empty map.
        WebStatistics.report(CATEGORY, "mine_logout_click", null);
    }

    /** The mine tab's settings menu pressed. */
    public static void trackSettingsClick() {
        WebStatistics.report(CATEGORY, "mine_settings_click", null);
    }

    /** The mine tab shown, from where when known. */
    public static void trackPageView(String from) {
        Map<String, String> fields = new HashMap<>();
        // An unknown source leaves the map empty instead of holding a null value.
        if (from != null) {
            fields.put("from", from);
        }
        WebStatistics.report(CATEGORY, "mine_page_view", fields);
    }

    /** A property row of the mine tab pressed: credits, coins, coupons or payment. */
    public static void clickCredit() {
        WebStatistics.report(CATEGORY, "property_credit_click", null);
    }

    /**
     * clickKebi, clickCoupon and clickPayAction follow clickCredit, with one event name for each
     * property row.
     */
    public static void clickKebi() {
        WebStatistics.report(CATEGORY, "property_kebi_click", null);
    }

    public static void clickCoupon() {
        WebStatistics.report(CATEGORY, "property_coupon_click", null);
    }

    public static void clickPayAction() {
        WebStatistics.report(CATEGORY, "property_pay_click", null);
    }
}
