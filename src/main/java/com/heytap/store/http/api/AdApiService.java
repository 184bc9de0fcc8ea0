/*
 * Declares the Retrofit calls for the store server's configuration, goods, user, order and payment
 * endpoints, each returning an RxJava Observable that sends its request when subscribed. Paths
 * with a leading slash resolve from the host root of the base URL; paths without one resolve under
 * the base URL's path. The two getPrepay overloads post to the same prepay path, one from a
 * caller-built field map and one from six named fields. getCoupons likewise has a map form and a
 * form with state=1 fixed in the path.
 */
package com.heytap.store.http.api;

import com.heytap.store.config.UrlConfig;
import com.heytap.store.protobuf.AppSwitchForm;
import com.heytap.store.protobuf.Banners;
import com.heytap.store.protobuf.Icons;
import com.heytap.store.protobuf.NewPaymentListResponse;
import com.heytap.store.protobuf.Operation;
import com.heytap.store.protobuf.PaySuccess;
import com.heytap.store.protobuf.PaymentListResponse;
import com.heytap.store.protobuf.Products;
import com.heytap.store.protobuf.Switches;
import com.heytap.store.protobuf.TypeCount;
import com.heytap.store.protobuf.UserInfo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * @Desc http请求
 */
public interface AdApiService {
    /**
     * Interface fields are implicitly static and final, so this value is read once when the
     * interface is initialized and later changes to the environment's host are not seen. No
     * annotation here refers to it.
     */
    String HOST_URL = UrlConfig.ENV.serverApiHost; //对外接口用这个地址

    /**
     * This path has no leading slash, so it is appended to the base URL's path rather than
     * replacing it. The reply is delivered as a String, so a converter that produces String must
     * be registered.
     */
    @GET("payments/web/payments/clickTieButton")
    Observable<String> clickTieButton(@Query("serial") String serial);
    //获取banners
    @GET("/configs/v1/banners/010005")
    Observable<Banners> getBanners();

    //获取banners
    @GET("/configs/v1/screens/010001")
    Observable<Banners> getScreens();

    //获取顶部图广告banners
    @GET("configs/v1/banners/010301")
    Observable<Banners> getAdBanners();

    //获取门店购物车链接
    @GET("/configs/v1/icons/010010")
    Observable<Icons> getCartPageLink();

    //获取快捷方式配置
    @GET("/configs/v1/icons/010016")
    Observable<Icons> getShortCut();

    //获取积分奖品
    @GET("/goods/v1/products/010304")
    Observable<Products> getIntegralData();

    //获取登陆后自营商品
    @GET("/goods/v1/products/mycenter/010307")
    Observable<Products> getOwnNewProducts();

    //获取登陆后自营商品
    @GET("/goods/v1/products/010305")
    Observable<Products> getOwnProducts();

    //获取openid 调用个人接口改为优惠券+积分
    @GET("/users/v1/coupons/count")
    Observable<TypeCount> getCoupons(@QueryMap Map<String, String> params);

    //获取openid 调用个人接口优惠券接口
    @GET("/users/v1/coupons/count?state=1")
    Observable<TypeCount> getCoupons();

    //获取cms开关配置
    @GET("/configs/v1/appSwitch")
    Observable<AppSwitchForm> getAppSwitch();

    //获取cms开关配置列表
    @GET("/configs/v1/switches/list?codes=oppostore_host")
    Observable<Switches> getOppostoreHostSwitch();

    //获取cms开关配置列表
    @GET("/configs/v1/switches/list?codes=oppostore_sign")
    Observable<Switches> getOppostoreSignSwitch();

    //获取cms开关配置列表
    @GET("/configs/v1/switches/list?codes=oppostore_signcalend")
    Observable<Switches> getSigncalendSwitch();

    /**
     * The switch code is fixed in the query string, as in every switch lookup here. Each code
     * therefore needs its own method on the one list endpoint.
     */
    @GET("/configs/v1/switches/list?codes=oppo_package_sign")
    Observable<Switches> getPackageWhite();

    //建行活动信息
    @GET("/payments/v1/activity/ccbbank")
    Observable<Operation> getCCBbank(@QueryMap Map<String, String> params);

    //订单链接URl获取
    @GET("/configs/v1/icons/{code}")
    Observable<Icons> getOrderLink(@Path("code") String code);

    //获取订单各种状态数量接口
    @GET("/orders/v1/orders/info/orderTypeCount")
    Observable<TypeCount> getOrderTypeCount();

    //获取回收数量接口
    @GET("/users/v1/recycle/order-count")
    Observable<TypeCount> getRecycleOrder();

    //获取回收数量接口
    @GET("/users/v1/recycle/count")
    Observable<TypeCount> getRecycle();

    //获取下单信息
    @FormUrlEncoded
    @POST("/payments/v1/payments/prepay")
    Observable<Operation> getPrepay(@FieldMap Map<String, String> map);

    //获取下单信息
    @GET("/payments/v1/payments/paymentLists")
    Observable<PaymentListResponse> getPaymentLists(@QueryMap Map<String, String> params);

    //获取下单信息
    @GET("/payments/v1/payments/new/paymentLists")
    @Headers("is_encryption: true")
    Observable<NewPaymentListResponse> getNewPaymentLists(@QueryMap Map<String, String> params);

    //获取支付信息(mine)
    @GET("/payments/web/prePay")
    Observable<TypeCount> getWechatPayUrl(@QueryMap Map<String, String> params);

    //获取支付成功后信息
    @GET("/payments/v1/payments/order/success")
    @Headers("is_encryption: true")
    Observable<PaySuccess> paySuccess(@QueryMap Map<String, String> params);

    //获取免费赠送商品信息
    @GET("/goods/v1/products/{code}")
    Observable<Products> paySuccessAd(@Path("code") String code, @QueryMap Map<String, String> params);

    //新版支付获取下单
    @FormUrlEncoded
    @POST("/payments/v1/payments/prepay")
    Observable<Operation> getPrepay(@Field("serial") String serial, @Field("paymentCode") String paymentCode, @Field("bankCode") String bankCode, @Field("qiShu") String qiShu, @Field("wallet_version") String wallet_version, @Field("user_center_version") String user_center_version);

    //查询渠道
    @GET("/payments/v1/payments/paySuccess/query")
    Observable<Operation> queryChannel(@Query("channel") String channel);

    //获取渠道密钥
    @GET("/configs/v1/channels/secret")
    Observable<Operation> getAppSecret(@Query("appId") String appId, @Query("code") String code, @Query("packageName") String packageName);

    //查询支付状态
    @GET("/payments/v1/payments/query")
    Observable<Operation> chaeckPay(@QueryMap Map<String, String> params);

    //服务端开关配置
    @GET("/configs/v1/switches/list?codes=oppostore_rsa_key")
    Observable<Switches> getSensorsSwitch();

    //服务端开关配置
    @GET("/configs/v1/switches/list?codes=oppostore_privacy")
    Observable<Switches> getPrivacyrTime();

    //服务端开关配置
    @GET("/configs/v1/switches/list?codes=oppostore_heytapcard")
    Observable<Switches> getHeytapcardSwitch();

    @GET("/configs/v1/switches/list?codes=oppostore_api_host")
    Observable<Switches> getApiHostSwitch();

    @GET("/configs/v1/switches/list?codes=oppostore_heytapmeda")
    Observable<Switches> getHeytapmedaSwitch();


    @FormUrlEncoded
    @POST("/payments/v1/payments/oppopay/sync/notify")
    Observable<Operation> getOppoPayNotify(@Field("notifyParams") String notifyParams, @Field("wallet_version") String wallet_version, @Field("user_center_version") String user_center_version);

    /**
     * Same form shape as the notify above, but only notifyParams is sent. The alipay and unionpay
     * notifies at the end follow it.
     */
    @FormUrlEncoded
    @POST("/payments/v1/payments/heytappay/sync/notify")
    Observable<Operation> getHeytapPayNotify(@Field("notifyParams") String notifyParams);

    @GET("/payments/v1/payments/heytappay/red-point-click")
    Observable<Operation> getHeytapPayRedClick();

    /**
     * The member calls share the /users/vi/ prefix, while the coupon and message calls use
     * /users/v1/, so a path change must be applied to each group separately.
     */
    @GET("/users/vi/member/getMemberUserInfo")
    Observable<TypeCount> getMemberUserInfo();//会员豆

    @GET("/users/vi/member/info")
    Observable<UserInfo> getOpenAvatar();//openId 头像

    /**
     * Same prefix as the info call above, but the avatar comes back as Icons while info comes back
     * as UserInfo.
     */
    @GET("/users/vi/member/avatar")
    Observable<Icons> getAvatar();//openId 头像

    /**
     * Map entries become query parameters. Retrofit throws on a null map or a null value, so
     * callers must drop absent keys first.
     */
    @GET("/users/v1/message/center/total")
    Observable<TypeCount> getMessageCount(@QueryMap Map<String, String> params);

    //统计看过了的消息
    @GET("/send/v2/message/center/total")
    Observable<TypeCount> getMessageCountV2(@QueryMap Map<String, String> params);

    //上报已读消息
    @FormUrlEncoded
    @POST("/send/v2/message/center/save")
    Observable<TypeCount> upLoadReadMessage(@Field("messageCenterIdsStr") String messageCenterIdsStr);

    @GET("/configs/v1/icons/010302")
    Observable<Icons> getIcons();

    @GET("/users/vi/creditsTask/getUserReportStatus")
    Observable<TypeCount> getOppostoreSignStatus();

    /**
     * 区别于使用需要登陆的优惠券
     */
    @FormUrlEncoded
    @POST("/users/v1/coupons/drawCoupons")
    Observable<Operation> bindCoupons(@Field("couponsActivityId") String couponMid);

    /**
     * 第三方返回通知
     */
    @FormUrlEncoded
    @POST("/payments/v1/payments/alipay/sync/notify")
    Observable<Operation> notifyAlipay(@Field("notifyParams") String notifyParams);

    /**
     * Like notifyAlipay, this sends the third-party result string as the single notifyParams form
     * field.
     */
    @FormUrlEncoded
    @POST("/payments/v1/payments/unionpay/sync/notify")
    Observable<Operation> notifyUnionpay(@Field("notifyParams") String notifyParams);
}
