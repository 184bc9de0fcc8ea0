/*
 * Declares the Retrofit endpoints of the VIP backend. Each method POSTs its parameter object as
 * the request body to a path relative to the client's base URL, and returns an unexecuted Call
 * whose decoded body is wrapped in CoreResponse. Callers build a signed parameter object from the
 * param package, execute or enqueue the Call, and hand the outcome to one of the callback
 * interfaces.
 */
package com.heytap.vip.sdk.mvvm.model.net.api;

import com.google.gson.internal.LinkedTreeMap;
import com.heytap.vip.sdk.mvvm.model.data.OrderDetailResult;
import com.heytap.vip.sdk.mvvm.model.data.PromptDialogResult;
import com.heytap.vip.sdk.mvvm.model.data.VIPCardOperationResult;
import com.heytap.vip.sdk.mvvm.model.data.VIPInfo;
import com.heytap.vip.sdk.mvvm.model.data.VIPPrivilegeResult;
import com.heytap.vip.sdk.mvvm.model.net.param.OrderInfoParam;
import com.heytap.vip.sdk.mvvm.model.net.param.QueryBusinessUrlParam;
import com.heytap.vip.sdk.mvvm.model.net.param.VipCardOperatinParam;
import com.heytap.vip.sdk.mvvm.model.net.param.VipFeedbackParam;
import com.heytap.vip.sdk.mvvm.model.net.param.VipInfoParam;
import com.heytap.vip.sdk.mvvm.model.net.param.VipInfoParam2;
import com.heytap.vip.sdk.mvvm.model.net.param.VipReachMessageParam;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface VipApiService {
    /**
     * Differs from reqVipInfo in both path and body type; VipInfoParam carries no nonce field.
     */
    @POST("api/user/v1.1/query-vip-info")
    Call<CoreResponse<VIPInfo>> reqVipAccount(@Body VipInfoParam vipInfoParam);

    @POST("api/user/v2.1/query-vip-info")
    Call<CoreResponse<VIPInfo>> reqVipInfo(@Body VipInfoParam2 vipInfoParam);

    @POST("api/reach/query-reach-message")
    Call<CoreResponse<PromptDialogResult>> reqReachMessage(@Body VipReachMessageParam vipReachMessageParam);

    /**
     * Uses the same endpoint and body type as reqReachMessage; only the type the response is
     * decoded into differs.
     */
    @POST("api/reach/query-reach-message")
    Call<CoreResponse<VIPPrivilegeResult>> reqPrivilegeList(@Body VipReachMessageParam vipReachMessageParam);

    @POST("api/reach/reach-message-feedback")
    Call<CoreResponse<String>> uploadPrivilegeClickFeedback(@Body VipFeedbackParam vipFeedbackParam);

    @POST("api/order/query-order-detail")
    Call<CoreResponse<OrderDetailResult>> queryOrderInfo(@Body OrderInfoParam orderInfoParam);

    /**
     * The body is decoded as Gson's untyped LinkedTreeMap, so callers must read the returned keys
     * by name.
     */
    @POST("api/card/query-business-url")
    Call<CoreResponse<LinkedTreeMap>> queryVipBusinessUrl(@Body QueryBusinessUrlParam vipCommonParam);

    @POST("api/card/query-entrance-info")
    Call<CoreResponse<VIPCardOperationResult.OperationInfo>> reqEntranceInfo(@Body VipCardOperatinParam vipCommonParam);
}
