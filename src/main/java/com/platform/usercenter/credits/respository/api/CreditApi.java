/*
 * Declares the credits service endpoints for Retrofit, each as a POST whose request object is
 * serialized as the JSON body. Every method returns LiveData wrapping ApiResponse, so the Retrofit
 * instance must have a LiveData call adapter; the call runs when the LiveData gets an observer.
 * All endpoints but one wrap their payload in CreditCoreResponse. The vip-enable endpoint uses
 * CoreResponse instead and carries its own header. Paths have no leading slash, so Retrofit
 * resolves them against the base URL's path.
 */
package com.platform.usercenter.credits.respository.api;

import androidx.lifecycle.LiveData;

import com.torlevex.usercenter.api.credit.entity.CreditSignInBean;
import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.credits.core.mvvm.CreditCoreResponse;
import com.platform.usercenter.credits.data.request.CostCreditsTabRequest;
import com.platform.usercenter.credits.data.request.CreditSignRequest;
import com.platform.usercenter.credits.data.request.EarnCreditsTabRequest;
import com.platform.usercenter.credits.data.request.GetFlipDialogRequest;
import com.platform.usercenter.credits.data.request.GetSignGiftDetailRequest;
import com.platform.usercenter.credits.data.request.GetSignGiftListRequest;
import com.platform.usercenter.credits.data.request.GetSignInfoRequest;
import com.platform.usercenter.credits.data.request.GetSignPageInfoRequest;
import com.platform.usercenter.credits.data.request.GetSignRuleRequest;
import com.platform.usercenter.credits.data.request.GetVipEnableRequest;
import com.platform.usercenter.credits.data.request.GetVipTipRequest;
import com.platform.usercenter.credits.data.request.ReceiveCreditRequest;
import com.platform.usercenter.credits.data.request.SignCalendarInfoRequest;
import com.platform.usercenter.credits.data.response.CostCreditsTabData;
import com.platform.usercenter.credits.data.response.CreditSignData;
import com.platform.usercenter.credits.data.response.EarnCreditsTabData;
import com.platform.usercenter.credits.data.response.GetFlipDialogData;
import com.platform.usercenter.credits.data.response.GetSignGiftDetailData;
import com.platform.usercenter.credits.data.response.GetSignPageInfoData;
import com.platform.usercenter.credits.data.response.GetVipTipData;
import com.platform.usercenter.credits.data.response.ReceiveCreditData;
import com.platform.usercenter.credits.data.response.SignCalendarInfoData;
import com.platform.usercenter.credits.data.response.SignGiftRecord;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface CreditApi {
    /**
     * The only call here that performs an action rather than fetching data; the result carries the
     * sign outcome in CreditSignData.
     */
    @POST("route/v3/sign")
    LiveData<ApiResponse<CreditCoreResponse<CreditSignData>>> signIn(@Body CreditSignRequest body);

    /**
     * Returns CreditSignInBean, the same type the provider hands to other modules through
     * getSignInInfo.
     */
    @POST("query/v2/sign-info")
    LiveData<ApiResponse<CreditCoreResponse<CreditSignInBean>>> getSignInfo(@Body GetSignInfoRequest body);

    @POST("query/v2/sign-page/sign-info-calendar")
    LiveData<ApiResponse<CreditCoreResponse<SignCalendarInfoData>>> signCalendarInfo(@Body SignCalendarInfoRequest body);

    @POST("api/813/sign-page/sign-info")
    LiveData<ApiResponse<CreditCoreResponse<GetSignPageInfoData>>> getSignPageInfo(@Body GetSignPageInfoRequest body);

    @POST("query/flip-windows")
    LiveData<ApiResponse<CreditCoreResponse<GetFlipDialogData>>> getFlipDialogData(@Body GetFlipDialogRequest body);

    @POST("api/813/sign-page/task/award")
    LiveData<ApiResponse<CreditCoreResponse<ReceiveCreditData>>> receiveEarnCredit(@Body ReceiveCreditRequest body);

    @POST("api/813/sign-page/cost-credits")
    LiveData<ApiResponse<CreditCoreResponse<CostCreditsTabData>>> costCreditsTab(@Body CostCreditsTabRequest body);

    @POST("api/813/sign-page/earn-credits")
    LiveData<ApiResponse<CreditCoreResponse<EarnCreditsTabData>>> earnCreditsTab(@Body EarnCreditsTabRequest body);

    /**
     * The rule comes back as a raw String payload, not a parsed object.
     */
    @POST("query/v2/sign-rule")
    LiveData<ApiResponse<CreditCoreResponse<String>>> getSignRule(@Body GetSignRuleRequest body);

    /**
     * The business_type header is added to this request only, and the response is parsed as
     * CoreResponse rather than CreditCoreResponse.
     */
    @Headers({"business_type:vip"})
    @POST("api/portal/vip-enable")
    LiveData<ApiResponse<CoreResponse<String>>> getVipEnableInCurrDistrict(@Body GetVipEnableRequest body);

    @POST("query/v4/sign-page/vip-info")
    LiveData<ApiResponse<CreditCoreResponse<GetVipTipData>>> getVipTip(@Body GetVipTipRequest body);

    /**
     * The payload is a list of SignGiftRecord rather than a single object.
     */
    @POST("query/v2/sign-gifts")
    LiveData<ApiResponse<CreditCoreResponse<List<SignGiftRecord>>>> getSignGiftList(@Body GetSignGiftListRequest body);

    @POST("query/v2/sign-gift-detail")
    LiveData<ApiResponse<CreditCoreResponse<GetSignGiftDetailData>>> getSignGiftDetail(@Body GetSignGiftDetailRequest body);


}
