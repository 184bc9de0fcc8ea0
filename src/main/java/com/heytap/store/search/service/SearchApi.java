/*
 * Retrofit service interface whose three GET calls each return an RxJava Observable of a protobuf
 * message; the path segment and query parameters come from the method arguments, and
 * getOldLookProducts sends its code argument as the skuIds query value.
 */
package com.heytap.store.search.service;

import com.heytap.store.config.UrlConfig;
import com.heytap.store.protobuf.Icons;
import com.heytap.store.protobuf.Products;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SearchApi {
    /**
     * Read once from UrlConfig.ENV when the interface is initialized; interface fields are
     * implicitly static and final.
     */
    public static final String apiHost = UrlConfig.ENV.serverApiHost;

    /**
     * 按 code 查询图标配置
     */
    @GET("/configs/v1/icons/{code}")
    Observable<Icons> getIcons(@Path("code") String code);

    /**
     * 按关键词分页搜索商品
     */
    @GET("/goods/v1/info/search/keyword/{code}")
    Observable<Products> searchProducts(@Path("code") String code, @Query("keyword") String keyword,
                                 @Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    /**
     * 按 skuIds 分页查询 old-look 商品
     */
    @GET("/goods/v1/info/search/old-look")
    Observable<Products> getOldLookProducts(@Query("skuIds") String code, @Query("currentPage") int currentPage,
                                     @Query("pageSize") int pageSize);
}
