/*
 * Public-field record of one preferential entry: a label and sort key plus promotion, add-on goods
 * and coupon data. With no accessors, unset fields stay null or 0.
 */
package com.heytap.store.product.mvp.model.bean;

import com.heytap.store.protobuf.productdetail.AdditionGoodsInfo;
import com.heytap.store.protobuf.productdetail.GoodsCouponsInfo;
import com.heytap.store.protobuf.productdetail.PromotionDetail;

import java.util.List;

/**
 * 优惠政策
 */
public class PreferentialBean {
    public String label;
    public int sort;
    public PromotionDetail promotionDetail;
    public List<AdditionGoodsInfo> additionGoods;
    public GoodsCouponsInfo coupons;
}
