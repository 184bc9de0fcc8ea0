/*
 * Thin request wrappers for product page actions: live status, sharing, coupons, cart, group
 * buying, goods subscription and flash sale stock. Each method checks its arguments with
 * Intrinsics, which throws on null before any request starts. It then gets a Retrofit service,
 * runs the call on the IO scheduler and delivers the result to the subscriber on the Android main
 * thread. The class holds no state, so calls are independent and may overlap.
 */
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

import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class ProductModel {
    public ProductModel() {
    }

    /**
     * Uses the live API service, not the product detail one.
     */
    public final void requestSkuLiving(String skuid, HttpResultSubscriber<SkuLive> subscriber) {
        Intrinsics.checkParameterIsNotNull(skuid, "skuid");
        Intrinsics.checkParameterIsNotNull(subscriber, "subscriber");
        RetrofitManager.getInstance().getApiService(ProductLiveApi.class).getSkuLiving(skuid).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * Subscribes with no callbacks, so the caller gets neither the result nor the error.
     */
    public final void pushShareResult2() {
        RetrofitManager.getInstance().getApiService(ProductDetailApi.class).pushShareResult().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    /**
     * Goes through the general server API with its V2 coupon binding call.
     */
    public final void bindCoupons(String couponsActivityId, String couponMid, HttpResultSubscriber<Operation> subscriber) {
        Intrinsics.checkParameterIsNotNull(couponsActivityId, "couponsActivityId");
        Intrinsics.checkParameterIsNotNull(couponMid, "couponMid");
        Intrinsics.checkParameterIsNotNull(subscriber, "subscriber");
        RetrofitManager.getInstance().getApiService(ServerApiService.class).bindCouponsV2(couponsActivityId, couponMid).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * The map is handed to the API as request parameters without being checked or changed.
     */
    public final void addShoppingCart2(Map<String, String> map, HttpResultSubscriber<OrderCartInsertForm> subscriber) {
        Intrinsics.checkParameterIsNotNull(map, "map");
        Intrinsics.checkParameterIsNotNull(subscriber, "subscriber");
        RetrofitManager.getInstance().getApiService(ProductDetailApi.class).addShoppingCart(map).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * Same request as ProductMainModel.requestShopCoupons, but with null checks on both arguments.
     */
    public final void requestShopCoupons(String skuid, HttpResultSubscriber<GoodsCouponsForm> subscriber) {
        Intrinsics.checkParameterIsNotNull(skuid, "skuid");
        Intrinsics.checkParameterIsNotNull(subscriber, "subscriber");
        RetrofitManager.getInstance().getApiService(ProductDetailApi.class).getShopInfoCoupons(skuid).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public final void requestPingouQuick(String spuId, HttpResultSubscriber<PingouQuickInfo> subscriber) {
        Intrinsics.checkParameterIsNotNull(spuId, "spuId");
        Intrinsics.checkParameterIsNotNull(subscriber, "subscriber");
        RetrofitManager.getInstance().getApiService(ProductDetailApi.class).pingouQuick(spuId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public final void requestCartCount(HttpResultSubscriber<TypeCount> subscriber) {
        Intrinsics.checkParameterIsNotNull(subscriber, "subscriber");
        // The service is fetched as an Object and checked for null, which throws before the cast
        // and the call.
        Object apiService = RetrofitManager.getInstance().getApiService(ServerApiService.class);
        Intrinsics.checkExpressionValueIsNotNull(apiService, "RetrofitManager.getInsta…erApiService::class.java)");
        ((ServerApiService) apiService).getCartCount().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public final void noOp() {
    }

    /**
     * Same flow as addShoppingCart2, but against the down-payment cart endpoint.
     */
    public final void addShoppingCartDownpay2(Map<String, String> map, HttpResultSubscriber<OrderCartInsertForm> subscriber) {
        Intrinsics.checkParameterIsNotNull(map, "map");
        Intrinsics.checkParameterIsNotNull(subscriber, "subscriber");
        RetrofitManager.getInstance().getApiService(ProductDetailApi.class).addShoppingCartDownpay(map).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * The type string is passed to the server unchanged and is not checked here beyond null.
     */
    public final void subscribeGoods(String skuid, String type, HttpResultSubscriber<Operation> subscriber) {
        Intrinsics.checkParameterIsNotNull(skuid, "skuid");
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(subscriber, "subscriber");
        RetrofitManager.getInstance().getApiService(ProductDetailApi.class).getGoodsSubscribe(skuid, type).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * Both ids are required and sent together to refresh stock for one flash sale round.
     */
    public final void refreshSecKill(String skuid, String secKillRoundId, HttpResultSubscriber<SeckillStockFlashForm> subscriber) {
        Intrinsics.checkParameterIsNotNull(skuid, "skuid");
        Intrinsics.checkParameterIsNotNull(secKillRoundId, "secKillRoundId");
        Intrinsics.checkParameterIsNotNull(subscriber, "subscriber");
        RetrofitManager.getInstance().getApiService(ProductDetailApi.class).secKillRefresh(skuid, secKillRoundId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }
}
