/*
 * Holds a single private tag string constant and declares no other members.
 */
package com.heytap.store.product.mvp.presenter;

/**
 * 抽象的tag标签
 */
public final class ProductPresenterKt {
    private static final String TAG = "ProductPresenter";
}
