/*
 * Wraps a single Products protobuf message for an ad entry. It stays null until setProduct is
 * called.
 */
package com.heytap.store.product.mvp.model.bean;

import com.heytap.store.protobuf.Products;

/**
 * 广告的bean实体类
 */
public final class GoodsAdBean {

    private Products product;

    public final Products getProduct() {
        return product;
    }

    public final void setProduct(Products products) {
        this.product = products;
    }


}
