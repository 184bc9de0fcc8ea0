/*
 * Declares the Retrofit endpoints that load icon data and product data for a given code, each as
 * an RxJava Observable of a protobuf message, against the configured server host.
 */
package com.heytap.store.category.api;

import com.heytap.store.config.UrlConfig;
import com.heytap.store.protobuf.Icons;
import com.heytap.store.protobuf.Products;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ShopApiService {

    String serverApiHost = UrlConfig.ENV.serverApiHost;

    @GET(value = "/configs/v1/icons/{code}")
    Observable<Icons> loadIcons(@Path(value = "code") String code);

    @GET(value = "/goods/v1/products/{code}")
    Observable<Products> loadProducts(@Path(value = "code") String code);
}
