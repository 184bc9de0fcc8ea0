/*
 * Credit server calls used by the module's API, on top of the screens' calls it inherits from
 * CreditDataSource. getSignInfo signs the request, wraps the reply with resource, and relays each
 * state through a second LiveData that saves the balance on success. resource is the shared
 * converter for CreditCoreResponse replies: loading first, then exactly one success or error taken
 * from the first reply.
 */
package com.platform.usercenter.credits.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.credits.core.mvvm.CreditCoreResponse;
import com.platform.usercenter.credits.data.request.GetSignInfoRequest;
import com.platform.usercenter.credits.respository.api.CreditApi;
import com.platform.usercenter.credits.util.CreditAccount;
import com.platform.usercenter.credits.util.CreditHelper;
import com.torlevex.usercenter.api.credit.entity.CreditSignInBean;

/**
 * The credit service's calls for the module's API: each request carries the signed-in account's
 * token and its sign, and its reply becomes a Resource (loading, then success or the server's error).
 */
public class CreditRepository extends CreditDataSource {
    /**
     * Kept here because the superclass field is private.
     */
    private final CreditApi api;

    public CreditRepository(CreditApi api) {
        super(api);
        this.api = api;
    }

    /** The account's sign-in state and credit balance; a success also refreshes the cached balance. */
    public LiveData<Resource<CreditSignInBean>> getSignInfo(GetSignInfoRequest request) {
        request.token = CreditAccount.getInstance().getToken();
        request.generateSign();
        // The ssoid is taken when the request is made, so the balance is saved under the account
        // that asked even if the account changes before the reply.
        String ssoid = CreditAccount.getInstance().getSsoid();
        MediatorLiveData<Resource<CreditSignInBean>> result = resource(api.getSignInfo(request));
        MediatorLiveData<Resource<CreditSignInBean>> cached = new MediatorLiveData<>();
        // Every state passes through, loading included; only a success with data also writes the
        // balance.
        cached.addSource(result, resource -> {
            if (Resource.isSuccess(resource.status) && resource.data != null) {
                // A success with null data is still forwarded, but it does not touch the saved
                // balance.
                CreditHelper.saveCreditBalance(ssoid, resource.data.getAmount());
            }
            cached.setValue(resource);
        });
        return cached;
    }

    /** The call's reply as a Resource: loading, then success with the data or the error. */
    static <T> MediatorLiveData<Resource<T>> resource(LiveData<ApiResponse<CreditCoreResponse<T>>> call) {
        // Starts in loading so observers get a state at once.
        MediatorLiveData<Resource<T>> result = new MediatorLiveData<>();
        result.setValue(Resource.loading(null));
        result.addSource(call, response -> {
            // Removing the source after the first reply means later values from the call are
            // ignored.
            result.removeSource(call);
            CreditCoreResponse<T> body = response.body;
            // HTTP failure or an empty body: the error uses the transport's code and message.
            if (!response.isSuccessful() || body == null) {
                result.setValue(Resource.error(response.code, response.errorMessage, null));
            } else if (body.isSuccess()) {
                result.setValue(Resource.success(body.data));
            } else {
                // Example: HTTP succeeds but body.code is 401; the result is error(401,
                // body.message, body.data), so any data the server sent is kept.
                result.setValue(Resource.error(body.code, body.message, body.data));
            }
        });
        return result;
    }
}
