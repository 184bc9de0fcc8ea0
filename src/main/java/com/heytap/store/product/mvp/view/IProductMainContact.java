/*
 * Defines the contract between the product detail screen and its presenter. The presenter's load
 * methods start requests keyed by a sku or spu id. Each kind of result comes back to the view
 * through its own onResponse callback, and errors go to onFailure.
 */
package com.heytap.store.product.mvp.view;

import com.heytap.store.bean.ProductEntity;
import com.heytap.store.mvp.presenter.BaseMvpPresenter;
import com.heytap.store.mvp.view.BaseMvpView;
import com.heytap.store.protobuf.Products;
import com.heytap.store.protobuf.WechatCodeForm;
import com.heytap.store.protobuf.productdetail.GoodsAccurateComments;
import com.heytap.store.protobuf.productdetail.GoodsCommentsTag;
import com.heytap.store.protobuf.productdetail.GoodsCouponsForm;
import com.heytap.store.protobuf.productdetail.SkuLive;

public interface IProductMainContact {
    interface View extends BaseMvpView<BaseMvpPresenter<?>> {
        void onResponseData(ProductEntity productEntity);

        void onResponseProductAd(Products ad);

        void onResponseQrCode(WechatCodeForm qrCode);

        void onResponseComments(GoodsAccurateComments data);

        void onResponseCommentTags(GoodsCommentsTag data);

        void onFailure(Throwable throwable);

        void onResponseShopInfoCoupons(GoodsCouponsForm coupons);

        void onResponseSkuLiving(SkuLive live);

        /**
         * Static bodies that take the view as an explicit parameter and do nothing, so a callback
         * can be handed off to a no-op.
         */
        final class DefaultImpls {
            public static void onResponseData(View view, ProductEntity productEntity) {}

            public static void onResponseProductAd(View view, Products ad) {}

            public static void onResponseQrCode(View view, WechatCodeForm qrCode) {}

            public static void onResponseComments(View view, GoodsAccurateComments data) {}

            public static void onResponseCommentTags(View view, GoodsCommentsTag data) {}

            public static void onResponseShopInfoCoupons(View view, GoodsCouponsForm coupons) {}

            public static void onResponseSkuLiving(View view, SkuLive live) {}

            public static void onFailure(View view, Throwable throwable) {}
        }
    }

    interface Presenter {
        /**
         * The sku id is required here, and the seckill round, cf and jf ids travel with it.
         */
        void loadProductDetail(String skuId, String secKillRoundId, String cfId, String jfId);

        void loadSkuLiving(String skuId);

        /**
         * The comment loads take the numeric spu id, while the sku-based loads take a string id.
         */
        void loadCommentTags(long spuId);

        void loadAccurateComments(long spuId);

        void loadShopCoupons(String skuId);
    }
}
