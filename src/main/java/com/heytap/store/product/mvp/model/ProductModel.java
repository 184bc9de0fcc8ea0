package com.heytap.store.product.mvp.model;

import com.heytap.http.HttpResultSubscriber;
import com.heytap.http.RetrofitManager;
import com.heytap.store.api.ProductDetailApi;
import com.heytap.store.api.ProductLiveApi;
import com.heytap.store.http.api.ServerApiService;
import com.heytap.store.protobuf.Operation;
import com.heytap.store.protobuf.TypeCount;
import com.heytap.store.protobuf.productdetail.GoodsCouponsForm;
import com.heytap.store.protobuf.productdetail.OrderCartInsertForm;
import com.heytap.store.protobuf.productdetail.PingouQuickInfo;
import com.heytap.store.protobuf.productdetail.SeckillStockFlashForm;
import com.heytap.store.protobuf.productdetail.SkuLive;

import f.a.p.b.a;

import h.e0.d.n;

import java.util.Map;

/**
 * Thin wrappers that send product-page requests and deliver results to the caller's subscriber.
 */
public final class ProductModel {
    public ProductModel() {
    }

    public final void requestSkuLiving(String skuid, HttpResultSubscriber<SkuLive> subscriber) {
        n.g(skuid, "skuid");
        n.g(subscriber, "subscriber");
        RetrofitManager.getInstance().getApiService(ProductLiveApi.class).getSkuLiving(skuid).v(f.a.v.a.b()).n(a.a()).a(subscriber);
    }

    /**
     * The result is ignored; no subscriber is given, so the caller is not told about success or
     * failure.
     */
    public final void pushShareResult2() {
        RetrofitManager.getInstance().getApiService(ProductDetailApi.class).pushShareResult().v(f.a.v.a.b()).n(a.a()).r();
    }

    public final void bindCoupons(String couponsActivityId, String couponMid, HttpResultSubscriber<Operation> subscriber) {
        n.g(couponsActivityId, "couponsActivityId");
        n.g(couponMid, "couponMid");
        n.g(subscriber, "subscriber");
        RetrofitManager.getInstance().getApiService(ServerApiService.class).bindCouponsV2(couponsActivityId, couponMid).v(f.a.v.a.b()).n(a.a()).a(subscriber);
    }

    public final void addShoppingCart2(Map<String, String> map, HttpResultSubscriber<OrderCartInsertForm> subscriber) {
        n.g(map, "map");
        n.g(subscriber, "subscriber");
        RetrofitManager.getInstance().getApiService(ProductDetailApi.class).addShoppingCart(map).v(f.a.v.a.b()).n(a.a()).a(subscriber);
    }

    public final void requestShopCoupons(String skuid, HttpResultSubscriber<GoodsCouponsForm> subscriber) {
        n.g(skuid, "skuid");
        n.g(subscriber, "subscriber");
        RetrofitManager.getInstance().getApiService(ProductDetailApi.class).getShopInfoCoupons(skuid).v(f.a.v.a.b()).n(a.a()).a(subscriber);
    }

    public final void requestPingouQuick(String spuId, HttpResultSubscriber<PingouQuickInfo> subscriber) {
        n.g(spuId, "spuId");
        n.g(subscriber, "subscriber");
        RetrofitManager.getInstance().getApiService(ProductDetailApi.class).pingouQuick(spuId).v(f.a.v.a.b()).n(a.a()).a(subscriber);
    }

    public final void requestCartCount(HttpResultSubscriber<TypeCount> subscriber) {
        n.g(subscriber, "subscriber");
        // The service is checked for null before use, so a missing service fails here with a clear
        // message.
        Object apiService = RetrofitManager.getInstance().getApiService(ServerApiService.class);
        n.c(apiService, "RetrofitManager.getInsta…erApiService::class.java)");
        ((ServerApiService) apiService).getCartCount().v(f.a.v.a.b()).n(a.a()).a(subscriber);
    }

    public final void noOp() {
    }

    public final void addShoppingCartDownpay2(Map<String, String> map, HttpResultSubscriber<OrderCartInsertForm> subscriber) {
        n.g(map, "map");
        n.g(subscriber, "subscriber");
        RetrofitManager.getInstance().getApiService(ProductDetailApi.class).addShoppingCartDownpay(map).v(f.a.v.a.b()).n(a.a()).a(subscriber);
    }

    public final void subscribeGoods(String skuid, String type, HttpResultSubscriber<Operation> subscriber) {
        n.g(skuid, "skuid");
        n.g(type, "type");
        n.g(subscriber, "subscriber");
        RetrofitManager.getInstance().getApiService(ProductDetailApi.class).getGoodsSubscribe(skuid, type).v(f.a.v.a.b()).n(a.a()).a(subscriber);
    }

    public final void refreshSecKill(String skuid, String secKillRoundId, HttpResultSubscriber<SeckillStockFlashForm> subscriber) {
        n.g(skuid, "skuid");
        n.g(secKillRoundId, "secKillRoundId");
        n.g(subscriber, "subscriber");
        RetrofitManager.getInstance().getApiService(ProductDetailApi.class).secKillRefresh(skuid, secKillRoundId).v(f.a.v.a.b()).n(a.a()).a(subscriber);
    }
}
