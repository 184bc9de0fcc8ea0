/*
 * Makes the credit server calls for the credit screens. Each method writes the current account's
 * token into the caller's request, signs it, and passes the LiveData call to
 * CreditRepository.resource. That turns the reply into Resource values: loading first, then
 * success or error. getVipEnableInCurrDistrict is the exception: its reply uses the common
 * CoreResponse envelope, so it unpacks that reply inline in the same way. The token is read at
 * each call, so requests follow whichever account is signed in at that moment.
 */
package com.platform.usercenter.credits.repository;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MediatorLiveData;

import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.credits.data.request.CostCreditsTabRequest;
import com.platform.usercenter.credits.data.request.CreditSignRequest;
import com.platform.usercenter.credits.data.request.EarnCreditsTabRequest;
import com.platform.usercenter.credits.data.request.GetFlipDialogRequest;
import com.platform.usercenter.credits.data.request.GetSignGiftListRequest;
import com.platform.usercenter.credits.data.request.GetSignPageInfoRequest;
import com.platform.usercenter.credits.data.request.GetVipEnableRequest;
import com.platform.usercenter.credits.data.request.GetVipTipRequest;
import com.platform.usercenter.credits.data.request.ReceiveCreditRequest;
import com.platform.usercenter.credits.data.request.SignCalendarInfoRequest;
import com.platform.usercenter.credits.data.response.CostCreditsTabData;
import com.platform.usercenter.credits.data.response.CreditSignData;
import com.platform.usercenter.credits.data.response.EarnCreditsTabData;
import com.platform.usercenter.credits.data.response.GetFlipDialogData;
import com.platform.usercenter.credits.data.response.GetSignPageInfoData;
import com.platform.usercenter.credits.data.response.GetVipTipData;
import com.platform.usercenter.credits.data.response.ReceiveCreditData;
import com.platform.usercenter.credits.data.response.SignCalendarInfoData;
import com.platform.usercenter.credits.data.response.SignGiftRecord;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.credits.data.request.GetSignGiftDetailRequest;
import com.platform.usercenter.credits.data.request.GetSignRuleRequest;
import com.platform.usercenter.credits.data.response.GetSignGiftDetailData;
import com.platform.usercenter.credits.respository.api.CreditApi;
import com.platform.usercenter.credits.util.CreditAccount;

import java.util.List;

/**
 * The credit service's calls for the credit screens; each request carries the signed-in account's
 * token and its sign, and its reply becomes a Resource.
 */
public class CreditDataSource {
    /**
     * Private to this class; CreditRepository keeps its own reference to the same API.
     */
    private final CreditApi api;

    public CreditDataSource(CreditApi api) {
        this.api = api;
    }

    /** The region's sign-in rules, as HTML text. */
    public LiveData<Resource<String>> getSignRule(GetSignRuleRequest request) {
        // The caller's request object is changed: the token is written into it before
        // generateSign, the same order every method here follows.
        request.token = CreditAccount.getInstance().getToken();
        request.generateSign();
        // The LiveData starts in loading and then holds the single result of the call.
        return CreditRepository.resource(api.getSignRule(request));
    }

    /** A gift the account got for signing in: its coupon code, when and how to use it. */
    public LiveData<Resource<GetSignGiftDetailData>> getSignGiftDetail(GetSignGiftDetailRequest request) {
        // Same sequence as above: set the token, sign, then wrap the reply.
        request.token = CreditAccount.getInstance().getToken();
        request.generateSign();
        return CreditRepository.resource(api.getSignGiftDetail(request));
    }


    /** The sign page: balance, days in a row, today's state and the week's time line. */
    public LiveData<Resource<GetSignPageInfoData>> getSignPageInfo(GetSignPageInfoRequest request) {
        // A request object reused later is signed again with the token current at that time.
        request.token = CreditAccount.getInstance().getToken();
        request.generateSign();
        return CreditRepository.resource(api.getSignPageInfo(request));
    }

    /** Signs today in; the server refuses a second sign-in the same day. */
    public LiveData<Resource<CreditSignData>> signIn(CreditSignRequest request) {
        // A refusal from the server arrives as an error Resource carrying the server's code and
        // message.
        request.token = CreditAccount.getInstance().getToken();
        request.generateSign();
        return CreditRepository.resource(api.signIn(request));
    }

    /**
     * The reply's data becomes the success value; a non-200 code becomes an error that keeps any
     * data.
     */
    public LiveData<Resource<SignCalendarInfoData>> signCalendarInfo(SignCalendarInfoRequest request) {
        request.token = CreditAccount.getInstance().getToken();
        request.generateSign();
        return CreditRepository.resource(api.signCalendarInfo(request));
    }

    public LiveData<Resource<EarnCreditsTabData>> earnCreditsTab(EarnCreditsTabRequest request) {
        request.token = CreditAccount.getInstance().getToken();
        request.generateSign();
        return CreditRepository.resource(api.earnCreditsTab(request));
    }

    public LiveData<Resource<CostCreditsTabData>> costCreditsTab(CostCreditsTabRequest request) {
        request.token = CreditAccount.getInstance().getToken();
        request.generateSign();
        return CreditRepository.resource(api.costCreditsTab(request));
    }

    /**
     * Same token, sign and wrap sequence.
     */
    public LiveData<Resource<GetFlipDialogData>> getFlipDialogData(GetFlipDialogRequest request) {
        request.token = CreditAccount.getInstance().getToken();
        request.generateSign();
        return CreditRepository.resource(api.getFlipDialogData(request));
    }

    public LiveData<Resource<ReceiveCreditData>> receiveEarnCredit(ReceiveCreditRequest request) {
        request.token = CreditAccount.getInstance().getToken();
        request.generateSign();
        return CreditRepository.resource(api.receiveEarnCredit(request));
    }

    public LiveData<Resource<GetVipTipData>> getVipTip(GetVipTipRequest request) {
        request.token = CreditAccount.getInstance().getToken();
        request.generateSign();
        return CreditRepository.resource(api.getVipTip(request));
    }

    /** The account's gifts, a page at a time. */
    public LiveData<Resource<List<SignGiftRecord>>> getSignGiftList(GetSignGiftListRequest request) {
        request.token = CreditAccount.getInstance().getToken();
        request.generateSign();
        return CreditRepository.resource(api.getSignGiftList(request));
    }

    /** Whether VIP is offered in the account's district: a success reply means it is. */
    public LiveData<Resource<String>> getVipEnableInCurrDistrict(GetVipEnableRequest request) {
        // This request carries the token in userToken rather than token.
        request.userToken = CreditAccount.getInstance().getToken();
        request.generateSign();
        // The reply uses CoreResponse rather than CreditCoreResponse, so CreditRepository.resource
        // cannot be used here.
        LiveData<ApiResponse<CoreResponse<String>>> call = api.getVipEnableInCurrDistrict(request);
        MediatorLiveData<Resource<String>> result = new MediatorLiveData<>();
        // Observers see loading until the first reply arrives.
        result.setValue(Resource.loading(null));
        result.addSource(call, response -> {
            // The source is removed on its first reply, so only that reply is turned into a
            // result.
            result.removeSource(call);
            CoreResponse<String> body = response.body;
            // A failed transport or an empty body gives an error with the HTTP code and error
            // message.
            if (!response.isSuccessful() || body == null) {
                result.setValue(Resource.error(response.code, response.errorMessage, null));
            } else if (body.isSuccess()) {
                result.setValue(Resource.success(body.data));
            } else {
                // A business failure without an error object gives code 0 and a null message;
                // unlike resource(), no data is kept.
                result.setValue(Resource.error(body.error == null ? 0 : body.error.code,
                        body.error == null ? null : body.error.message, null));
            }
        });
        return result;
    }
}
