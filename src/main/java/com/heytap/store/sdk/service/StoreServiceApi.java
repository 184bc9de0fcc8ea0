/*
 * Retrofit endpoint definitions for product lists and icon configs. Each is keyed by a path code
 * and returns an RxJava Observable of a protobuf response.
 */
package com.heytap.store.sdk.service;

import com.heytap.store.config.UrlConfig;
import com.heytap.store.protobuf.Icons;
import com.heytap.store.protobuf.Products;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface StoreServiceApi {
    /**
     * Copied from UrlConfig.ENV.serverApiHost once, when the interface is first initialized; later
     * changes to that field do not reach this constant.
     */
    String HOST_URL = UrlConfig.ENV.serverApiHost;

    /**
     * 获取商品列表
     */
    @GET("/goods/v1/products/{code}")
    Observable<Products> getProduct(@Path("code") String code);

    /**
     * 获取订单页链接
     */
    @GET("/configs/v1/icons/{code}")
    Observable<Icons> getOrderPageLink(@Path("code") String code);

    /**
     * 获取search switch信息
     */
    @GET("/configs/v1/icons/{code}")
    Observable<Icons> getSearchSwitchApi(@Path("code") String code);
}
