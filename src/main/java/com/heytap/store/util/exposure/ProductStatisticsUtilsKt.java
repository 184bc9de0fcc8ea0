/*
 * Groups string constants that name tracking events, plus a private log tag; the class has no
 * methods or state.
 */
package com.heytap.store.util.exposure;

/**
 * 埋点
 */
public final class ProductStatisticsUtilsKt {
    /**
     * The B prefix on the cart, order and pay constants is part of each value itself and is not
     * added anywhere in this class.
     */
    public static final String ADD_TO_SHOPPING_CART = "BaddToShoppingcart";
    public static final String CONFIRM_ORDER = "BconfirmOrder";
    public static final String COUPON_GET = "coupon_get";
    public static final String EXCEPTION_MONITORING = "ExceptionMonitoring";
    public static final String PAY_ORDER_DETAIL = "BpayOrderDetail";
    public static final String PAY_RESULT = "BpayResult";
    public static final String PAY_RESULT_DETAIL = "BpayResultDetail";
    /**
     * Holds the same string as VIEW_PRODUCT_PAGE, so the two constants cannot be told apart by
     * value.
     */
    public static final String PRODUCT_LITE_PAGE_EXPOSURE = "viewProductPage";
    public static final String PRODUCT_PAGE_CLICK = "ProductPageClick";
    public static final String PRODUCT_PAGE_EXPOSURE = "ProductPageExposure";
    public static final String RESERVE_CLICK = "ReserveClick";
    public static final String SHARE_CLICK = "ShareClick";
    public static final String SHARE_FLOAT_LAYER_CLICK = "ShareFloatLayerClick";
    public static final String SHARE_RESULT = "ShareResult";
    public static final String SUBMIT_ORDER = "BsubmitOrder";
    public static final String SUBMIT_ORDER_DETAIL = "BsubmitOrderDetail";
    private static final String TAG = "ProductStatisticsUtils";
    public static final String VIEW_PRODUCT_PAGE = "viewProductPage";
}
