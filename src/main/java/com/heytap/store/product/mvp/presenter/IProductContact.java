/*
 * Pairs a view callback interface with a presenter interface for the product detail screen.
 * Presenter methods start work such as loading goods, fetching a coupon, submitting an order or
 * subscribing. The view declares onResponse callbacks typed by the protobuf form each kind of
 * result carries. General failures have onResponsenFailure, and subscription has its own failure
 * callback.
 */
package com.heytap.store.product.mvp.presenter;

import com.heytap.store.db.entity.bean.ProductInfosBean;
import com.heytap.store.mvp.presenter.BaseMvpPresenter;
import com.heytap.store.mvp.view.BaseMvpView;
import com.heytap.store.protobuf.Operation;
import com.heytap.store.protobuf.TypeCount;
import com.heytap.store.protobuf.productdetail.GoodsCouponsForm;
import com.heytap.store.protobuf.productdetail.OrderCartInsertForm;
import com.heytap.store.protobuf.productdetail.PingouQuickInfo;
import com.heytap.store.protobuf.productdetail.SeckillStockFlashForm;
import com.heytap.store.protobuf.productdetail.SkuLive;

import java.util.List;
import java.util.Map;

/**
 * 商城商品详情的Contact界面
 */
public interface IProductContact {
    /**
     * Extends BaseMvpView bound to a wildcard presenter, so it is not tied to the Presenter
     * interface declared below.
     */
    interface View extends BaseMvpView<BaseMvpPresenter<?>> {
        void onResponseData();

        void onResponseGetCoupon(Operation op);

        void onResponseCartCount(TypeCount typeCount);

        void onResponseCouponsData(GoodsCouponsForm goodsCouponsForm);

        void onResponseOrder(OrderCartInsertForm orderCartInsertForm);

        void onResponseOrderDownpay(OrderCartInsertForm op);

        void onResponsePingouQuick(PingouQuickInfo pingouQuickInfo);

        void onResponseSecKillRefresh(SeckillStockFlashForm ssf);

        void onResponseSkuLiving(SkuLive skuLive);

        void onResponsenFailure(Throwable e);

        /**
         * Takes nested lists of ProductInfosBean, grouped, unlike the flat list given to
         * onResponseBottomRecommend.
         */
        void onResponseRecommendForYou(List<? extends List<? extends ProductInfosBean>> list);

        /**
         * A flat product list arrives with an isPaging flag.
         */
        void onResponseBottomRecommend(List<? extends ProductInfosBean> productInfos, boolean isPaging);

        void onResponseGoodsSubscribe(Operation op);

        void onResponseGoodsSubscribeFailure(Throwable e);
    }

    /**
     * Declares no type link to View. Operations are keyed by plain strings, and submitOrder and
     * requestWithParams take string maps whose keys are not defined here.
     */
    interface Presenter {
        boolean isLoading();

        void recordView(String goodsNo);

        void loadData();

        void loadSkuDetail(String skuId, String goodsNo);

        void loadGoodsDetail(String goodsNo);

        void refresh();

        void getCoupon(String couponCode, String goodsNo);

        void submitOrder(Map<String, String> orderParams);

        void submitDownpay(String traceId, String skuId);

        void addToCart(String goodsId);

        void requestWithParams(Map<String, String> params);

        void subscribeGoods(String goodsNo);
    }
}
