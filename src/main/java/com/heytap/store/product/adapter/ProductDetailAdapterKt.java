/*
 * Holds only a private TAG string constant, ProductDetailAdapter.
 */
package com.heytap.store.product.adapter;

/**
 * 商品详情
 */
public final class ProductDetailAdapterKt {
    private static final String TAG = "ProductDetailAdapter";
}
