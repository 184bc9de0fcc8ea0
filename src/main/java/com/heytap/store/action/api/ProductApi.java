/*
 * Retrofit description of the product-group requests; each returns an RxJava Observable of the
 * protobuf Products message.
 */
package com.heytap.store.action.api;

import com.heytap.store.config.UrlConfig;
import com.heytap.store.protobuf.Products;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

/** The product groups configured under a campaign code. */
public interface ProductApi {

    /**
     * The host these relative paths resolve against. It is read from UrlConfig.ENV once, when the
     * interface is initialised.
     */
    String HOST_URL = UrlConfig.ENV.serverApiHost;

    @GET("/goods/v1/products/{code}")
    Observable<Products> getPhoneProducts(@Path("code") String code);

    /** The modules of a native campaign page, by its OMS id. */
    @GET("/goods/v1/products/{omsId}")
    Observable<Products> getEventProducts(@Path("omsId") String omsId);
}
