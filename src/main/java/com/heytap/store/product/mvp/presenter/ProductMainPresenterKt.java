/*
 * Holds only a private constant log tag string and declares no methods.
 */
package com.heytap.store.product.mvp.presenter;

/**
 * 抽象的tag标签
 */
public final class ProductMainPresenterKt {
    @SuppressWarnings("unused")
    private static final String TAG = "ProductMainPresenter";
}
