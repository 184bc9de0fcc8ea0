/*
 * Retrofit interface with a single GET call; the sku id goes out as a query parameter and the
 * answer arrives as an Observable of SkuLive.
 */
package com.heytap.store.api;

import com.heytap.store.config.UrlConfig;
import com.heytap.store.protobuf.productdetail.SkuLive;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/** The store server's live-stream calls of a product's page. */
public interface ProductLiveApi {

    /**
     * Taken from UrlConfig.ENV.serverApiHost when the interface is initialised, and fixed from
     * then on.
     */
    String HOST_URL = UrlConfig.ENV.serverApiHost;

    /** The live streams that show a product. */
    @GET("/goods/v1/detail/live")
    Observable<SkuLive> getSkuLiving(@Query("skuId") String skuId);
}
