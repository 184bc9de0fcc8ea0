package com.platform.usercenter.credits.repository;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.credits.data.request.GetSignGiftDetailRequest;
import com.platform.usercenter.credits.data.request.GetSignRuleRequest;
import com.platform.usercenter.credits.data.response.GetSignGiftDetailData;
import com.platform.usercenter.credits.respository.api.CreditApi;
import com.platform.usercenter.credits.util.CreditAccount;

/**
 * The credit service's calls for the credit screens; each request carries the signed-in account's
 * token and its sign, and its reply becomes a Resource.
 */
public class CreditDataSource {
    private final CreditApi api;

    public CreditDataSource(CreditApi api) {
        this.api = api;
    }

    /** The region's sign-in rules, as HTML text. */
    public LiveData<Resource<String>> getSignRule(GetSignRuleRequest request) {
        request.token = CreditAccount.getInstance().getToken();
        request.generateSign();
        return CreditRepository.resource(api.getSignRule(request));
    }

    /** A gift the account got for signing in: its coupon code, when and how to use it. */
    public LiveData<Resource<GetSignGiftDetailData>> getSignGiftDetail(GetSignGiftDetailRequest request) {
        request.token = CreditAccount.getInstance().getToken();
        request.generateSign();
        return CreditRepository.resource(api.getSignGiftDetail(request));
    }
}
