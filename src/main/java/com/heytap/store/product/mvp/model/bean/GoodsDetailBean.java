/*
 * Holds one GoodsDetailForm for the product detail view. The getter returns null until
 * setDetailForm stores a value.
 */
package com.heytap.store.product.mvp.model.bean;

import com.heytap.store.protobuf.productdetail.GoodsDetailForm;

/**
 * 商品详情
 */
public final class GoodsDetailBean {
    private GoodsDetailForm detailForm;

    public final GoodsDetailForm getDetailForm() {
        return detailForm;
    }

    public final void setDetailForm(GoodsDetailForm detailForm) {
        this.detailForm = detailForm;
    }
}
