/*
 * Declares Retrofit calls for push sessions and registration, credits-task reports, coupon
 * drawing, configuration icons and screens, cart count, recommended products, live data,
 * customer-service token and resource downloads. Each call returns an Observable that sends its
 * request on subscription. Several methods share /configs/v1/icons/{code}, so the code passed in
 * is what selects the content. The streaming download returns the raw ResponseBody without
 * buffering it, so the subscriber must read and close it.
 */
package com.heytap.store.http.api;

import com.heytap.store.config.UrlConfig;
import com.heytap.store.protobuf.Banners;
import com.heytap.store.protobuf.HomePageLive;
import com.heytap.store.protobuf.Icons;
import com.heytap.store.protobuf.Id;
import com.heytap.store.protobuf.Operation;
import com.heytap.store.protobuf.Products;
import com.heytap.store.protobuf.TypeCount;
import com.heytap.store.protobuf.UserToken;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * @Desc http请求
 */
public interface ServerApiService {
    /**
     * This is read once when the interface is initialized, and no annotation here uses it.
     */
    String HOST_URL = UrlConfig.ENV.serverApiHost; //对外接口用这个地址

    @POST
    Observable<Id>
    post(@Url String url, @Body RequestBody body);

    //推送获取sessionKey
    @POST("/security/v1/token/getSessionKey")
    Observable<Operation> getSessionKey(@Body RequestBody body);

    //注册推送
    @POST("/users/v1/message/push/bind/register/id")
    Observable<Operation> postPushRegId(@Body RequestBody body);

    //注册推送  OPPO 新增接口
    @POST("/send/v2/message/push/bind/register/id")
    Observable<Operation> postPushRegIdV2(@Body RequestBody body);

    //下载运营部分资源包
    @Streaming
    @GET
    Observable<ResponseBody> downloadFileWithDynamicUrlAsync(@Url String fileUrl);

    /**
     * The marking value is fixed in the query string, so share reports and push-view reports need
     * separate methods on one endpoint.
     */
    @GET("/users/vi/creditsTask/pushTask?marking=daily_sharegoods")
    Observable<Operation> pushShareResult();

    //推送
    @GET("/users/vi/creditsTask/pushTask?marking=daily_viewpush")
    Observable<Operation> pushTask();

    /**
     * 区别于使用需要登陆的优惠券
     */
    @FormUrlEncoded
    @POST("/users/v1/coupons/v2/drawCoupons")
    Observable<Operation> bindCouponsV2(@Field("couponsActivityId") String couponMid,
                                        @Field("couponMid") String innerCouponMid);

    //弹出菜单
    @GET("/configs/v1/icons/{code}")
    Observable<Icons> getPopupMenuApi(@Path("code") String code);

    //底部tab
    @GET("/configs/v1/icons/{code}")
    Observable<Icons> getBottomTab(@Path("code") String code);

    //购物车数量
    @GET("/orders/v1/cart/getCount")
    Observable<TypeCount> getCartCount();

    //根据不同的code来获取不同的icon内容
    //固定code值介绍：
    //购物车 : 010113 微信公众号底部图标跳转  : 010114
    @GET("/configs/v1/icons/{code}")
    Observable<Icons> getCartLinkApi(@Path("code") String code);

    //获取cms热词的内容
    @GET("/configs/v1/icons/010006")
    Observable<Icons> getHotWord();

    //获取cms热词的内容
    //固定code值介绍：
    //搜索框默认显示只    010110
    //搜索框输入的实时提示    010111
    @GET("/configs/v1/icons/{code}")
    Observable<Icons> getHotWord(@Path("code") String code);

    //门店公告
    @GET("/configs/v1/icons/010107")
    Observable<Icons> getTopAnnounce();


    //获取列表数据
    @GET("goods/v1/recommend/product")
    Observable<Products> getRecommendProductsData(
            @Query("position") String position,
            @Query("isRecommend") String isRecommend,
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize,
            @Query("skuId") String skuId
    );

    //直播
    @GET("/live/app/poly/homePageLive")
    Observable<HomePageLive>
    getOldLiveCardDetail(
            @Query("isAdvance") Integer isAdvance,
            @Query("liveStyle") Integer liveStyle,
            @Query("roomId") Long roomId
    );


    //在线客服
    @GET("/orders/v1/zhichi/getUserToken")
    Observable<UserToken> getOnLineServiceData();

    //获取受限链接
    @GET("/orders/v1/spec/url")
    Observable<Operation> getRestrictedUrl();

    /**
     * getRecommendProductsData above has no leading slash, so its path resolves under the base
     * URL's path rather than from the host root.
     */
    @GET("/configs/v1/icons/010008")
    Observable<Icons> getRefreshText();

    //请求回收日历说明文案
    @GET("/configs/v1/icons/010015")
    Observable<Icons> getCalendarDescription();

    //门店公告
    @GET("/configs/v1/icons/010123")
    Observable<Icons> getTopAnnounce2();

    //获取优惠券接口
    @GET("/users/v1/coupons/count")
    Observable<TypeCount> getCoupons(@QueryMap Map<String, String> params);

    //公告
    @GET("/configs/v1/screens/{code}")
    Observable<Banners> getAnnounce(@Path("code") String code);
}
