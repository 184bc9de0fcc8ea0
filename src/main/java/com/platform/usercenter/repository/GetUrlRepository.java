/*
 * Sends the business-URL request as soon as getUrl is called, not when the result is first
 * observed, and returns a LiveData that starts in loading and is then filled from the callback. A
 * success needs a non-empty requestUrl; every other answer becomes an error.
 */
package com.platform.usercenter.repository;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.GetUrlResultBean;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.support.protocol.GetBusinessUrlProtocol;

/** A business page's address (find password ...) asked of the server by its business id. */
public class GetUrlRepository {

    public LiveData<Resource<GetUrlResultBean>> getUrl(String businessId) {
        MutableLiveData<Resource<GetUrlResultBean>> result = new MutableLiveData<>(Resource.loading(null));
        // The result's hashCode tags the request, and businessId is the only parameter set.
        new GetBusinessUrlProtocol().sendRequestByJson(result.hashCode(), new GetBusinessUrlProtocol.GetUrlParam(null, businessId),
                new ResponseCallback<CommonResponse<GetBusinessUrlProtocol.GetUrlResult>>() {
                    @Override
                    public void onSuccess(CommonResponse<GetBusinessUrlProtocol.GetUrlResult> response) {
                        // postValue works from any thread, so the thread the callback runs on does
                        // not matter.
                        if (response != null && response.isSuccess() && response.data != null
                                && !TextUtils.isEmpty(response.data.requestUrl)) {
                            result.postValue(Resource.success(new GetUrlResultBean(response.data.requestUrl)));
                        } else {
                            // An unusable answer is error -1 with the server's message when there
                            // is a response, e.g. a success whose requestUrl is empty still
                            // becomes an error.
                            result.postValue(Resource.error(-1, response == null ? null : response.getMessage(), null));
                        }
                    }

                    @Override
                    public void onError(int errorCode) {
                        // A transport error keeps its code and has no message.
                        result.postValue(Resource.error(errorCode, null, null));
                    }
                });
        return result;
    }
}
