package com.heytap.store.api;

import com.heytap.store.config.UrlConfig;
import com.heytap.store.protobuf.Products;
import com.heytap.store.protobuf.UserToken;
import com.heytap.store.protobuf.WechatCodeForm;
import com.heytap.store.protobuf.productdetail.GoodsAccurateComments;
import com.heytap.store.protobuf.productdetail.GoodsCommentsTag;
import com.heytap.store.protobuf.productdetail.GoodsCouponsForm;
import com.heytap.store.protobuf.productdetail.GoodsDetailForm;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** The store server's calls made from a product's pages. */
public interface ProductDetailApi {

    String HOST_URL = UrlConfig.ENV.serverApiHost;

    /** The signed-in user's token for the online customer service, with the chat's address. */
    @GET("/orders/v1/zhichi/getUserToken")
    Observable<UserToken> getOnLineServiceData();

    /** A product's page by its sku id; source and event (a sale's round) may be absent. */
    @GET("/goods/v1/detail/{skuId}")
    Observable<GoodsDetailForm> getGoodsInfo(@Path("skuId") String skuId, @Query("source") String source, @Query("event") String event);

    /** A product's page in the points shop. */
    @GET("/goods/v1/detail/{skuId}/credits")
    Observable<GoodsDetailForm> getCreditInfo(@Path("skuId") String skuId, @Query("creditId") String creditId);

    /** The chosen comments of a product (by its spu id). */
    @GET("/goods/v1/detail/comments/accurate")
    Observable<GoodsAccurateComments> getAccurateComments(@Query("goodsSpuId") long goodsSpuId);

    /** The comment keywords of a product (by its spu id). */
    @GET("/goods/v1/detail/comments/tags")
    Observable<GoodsCommentsTag> getGoodsCommentTags(@Query("goodsSpuId") long goodsSpuId);

    /** The poster's mini-program code for a page and its scene. */
    @GET("/goods/v1/detail/poster/code")
    Observable<WechatCodeForm> getPosterQrCode(@Query("path") String path, @Query("scene") String scene);

    /** The picture ads shown on a product's page (by its spu id). */
    @GET("/goods/v1/detail/ads/{spuId}")
    Observable<Products> getProductAd(@Path("spuId") String spuId);

    /** The coupons the user can take on a product's page. */
    @GET("/goods/v1/detail/coupons")
    Observable<GoodsCouponsForm> getShopInfoCoupons(@Query("skuId") String skuId);
}
