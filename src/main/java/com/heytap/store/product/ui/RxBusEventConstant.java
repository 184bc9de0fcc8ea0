/*
 * Integer codes shared by the product page's bus senders and receivers; each code fixes its
 * payload type, so both sides must agree on it, and new codes must not reuse 1001 to 1005.
 */
package com.heytap.store.product.ui;

/** Codes of the product page's numbered bus events (RxBus.Event#code). */
public final class RxBusEventConstant {
    /** A child list was dragged: dx, dy and the group (groupAdditionGoods) in a Bundle. */
    public static final int EVENT_CHILD_VIEW_SCROLL = 1001;
    /** Jump to a part of the page: the group as an Int or as the scroll flags of app-bar params. */
    public static final int EVENT_SWITCH_PRODUCT_DETAIL_TAB = 1002;
    /** All matching goods chosen: a map of sku id to goods. */
    public static final int EVENT_CHECK_ALL_PRODUCT = 1003;
    /** All matching goods cleared. */
    public static final int EVENT_UNCHECK_ALL_PRODUCT = 1004;
    /** The tab of the part now shown. */
    public static final int EVENT_PRODUCT_TAB_CHANGE = 1005;

    /**
     * Constants only; the class cannot be instantiated.
     */
    private RxBusEventConstant() {
    }
}
