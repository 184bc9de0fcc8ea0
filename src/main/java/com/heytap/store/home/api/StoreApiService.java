/*
 * Declares the Retrofit endpoints the home screen uses to fetch configured banners, icons and
 * product lists, plus a host constant. Most methods only fill the {code} segment of one of three
 * path templates. As a result, several methods request the same URL and differ only in the code
 * the caller passes.
 */
package com.heytap.store.home.api;

import com.heytap.store.config.UrlConfig;
import com.heytap.store.protobuf.Banners;
import com.heytap.store.protobuf.Icons;
import com.heytap.store.protobuf.Products;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Retrofit service for the store home screen; every call returns an io.reactivex.Observable of a protobuf
 * message, with the code path segment picking which configured block the server returns.
 */
public interface StoreApiService {

    /**
     * Interface fields are implicitly static final, so this value is read from UrlConfig.ENV once,
     * when the interface is initialised.
     */
    String HOST_URL = UrlConfig.ENV.serverApiHost;


    @GET("/configs/v1/banners/{code}")
    Observable<Banners> getShopBannerList(@Path(value = "code") String code);

    /**
     * Same request as getShopBannerList; only the code argument decides which banner block comes
     * back.
     */
    @GET("/configs/v1/banners/{code}")
    Observable<Banners> getSuperIconList(@Path(value = "code") String code);

    @GET("/configs/v1/icons/{code}")
    Observable<Icons> getServiceIcons(@Path(value = "code") String code);

    @GET("/configs/v1/icons/{code}")
    Observable<Icons> getShopRecommendIcon(@Path(value = "code") String code);

    @GET("/goods/v1/products/{code}")
    Observable<Products> getRecommendProducts(@Path(value = "code") String code);

    /**
     * Takes no argument because the code is fixed in the path; getRefreshText below does the same
     * for an icons block.
     */
    @GET("/goods/v1/products/010108")
    Observable<Products> getRecommendProducts2();


    @GET("/configs/v1/icons/010008")
    Observable<Icons> getRefreshText();

    @GET("/configs/v1/icons/{code}")
    Observable<Icons> getLoginText(@Path(value = "code") String code);

    @GET("/configs/v1/icons/{code}")
    Observable<Icons> getSearchSwitchApi(@Path(value = "code") String code);

    @GET("/configs/v1/icons/{code}")
    Observable<Icons> getSuperIconBgApi(@Path(value = "code") String code);

    @GET("/configs/v1/icons/{code}")
    Observable<Icons> getTextColorApi(@Path(value = "code") String code);

    @GET("/configs/v1/icons/{code}")
    Observable<Icons> getHomeTheme(@Path(value = "code") String code);

}
