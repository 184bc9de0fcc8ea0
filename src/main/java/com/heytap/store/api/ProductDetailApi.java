/*
 * Retrofit interface for a product page's server calls. Every method returns an RxJava Observable
 * of a protobuf message, so no request is sent until the Observable is subscribed to. Reads are
 * GET requests whose {name} path segments are filled, URL-encoded, from the matching @Path
 * argument, and whose @Query arguments become query parameters; a null argument, such as an absent
 * source or event, is left out of the URL. The two cart calls are form-encoded POSTs, and each
 * entry of the caller's map is sent as one form field.
 */
package com.heytap.store.api;

import com.heytap.store.config.UrlConfig;
import com.heytap.store.protobuf.Operation;
import com.heytap.store.protobuf.Products;
import com.heytap.store.protobuf.UserToken;
import com.heytap.store.protobuf.WechatCodeForm;
import com.heytap.store.protobuf.productdetail.GoodsAccurateComments;
import com.heytap.store.protobuf.productdetail.GoodsCommentsTag;
import com.heytap.store.protobuf.productdetail.GoodsCouponsForm;
import com.heytap.store.protobuf.productdetail.GoodsDetailForm;
import com.heytap.store.protobuf.productdetail.OrderCartInsertForm;
import com.heytap.store.protobuf.productdetail.PingouQuickInfo;
import com.heytap.store.protobuf.productdetail.SeckillStockFlashForm;

import java.util.Map;

import io.reactivex.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** The store server's calls made from a product's pages. */
public interface ProductDetailApi {

    /**
     * The host all these relative paths resolve against. It is read from UrlConfig.ENV once, when
     * the interface is first initialised, and this constant keeps that string afterwards.
     */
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

    /** Tells the server that the signed-in user shared a product. */
    @GET("/goods/v1/detail/share/result")
    Observable<Operation> pushShareResult();

    /** Puts a product (the order form's fields: sku, quantity, services ...) into the signed-in user's cart. */
    @FormUrlEncoded
    @POST("/orders/v1/cart/insert")
    Observable<OrderCartInsertForm> addShoppingCart(@FieldMap Map<String, String> params);

    /** Orders the deposit of a product sold by deposit. */
    @FormUrlEncoded
    @POST("/orders/v1/cart/insert/downpay")
    Observable<OrderCartInsertForm> addShoppingCartDownpay(@FieldMap Map<String, String> params);

    /** The open group buys of a product. */
    @GET("/goods/v1/detail/pingou/quick")
    Observable<PingouQuickInfo> pingouQuick(@Query("spuId") String spuId);

    /** Asks to be told when a product is on sale (type: the kind of notice). */
    @GET("/goods/v1/detail/subscribe")
    Observable<Operation> getGoodsSubscribe(@Query("skuId") String skuId, @Query("type") String type);

    /** The stock of a product in a flash sale's round. */
    @GET("/goods/v1/detail/seckill/refresh")
    Observable<SeckillStockFlashForm> secKillRefresh(@Query("skuId") String skuId, @Query("secKillRoundId") String secKillRoundId);
}
