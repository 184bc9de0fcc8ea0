/*
 * Fetches a business URL asynchronously through the v4 or v5 Retrofit endpoint and reports the
 * outcome to a ResponseCallback. A successful HTTP response has its CoreResponse body converted
 * into a CommonResponse. An HTTP error reports the status code, and a missing response or
 * transport failure reports 0. Both methods share one static API instance and differ only in the
 * endpoint they call.
 */
package com.platform.usercenter.support.protocol;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.configcenter.repository.BaseCommonRepository;
import com.platform.usercenter.support.callback.ResponseCallback;
import com.platform.usercenter.support.net.CommonResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Keep
public class BusinessUrlRepository extends BaseCommonRepository {

    /**
     * Created once when the class is initialised and shared by both methods.
     */
    protected static BusinessUrlApi businessUrlApi = BaseCommonRepository.providerApi(BusinessUrlApi.class);

    public static void getBusinessUrlV4(GetBusinessUrlProtocol.GetUrlParam param, final ResponseCallback<CommonResponse<GetBusinessUrlProtocol.GetUrlResult>> callback) {
        businessUrlApi.getBusinessUrlV4(param).enqueue(new Callback<CoreResponse<GetBusinessUrlProtocol.GetUrlResult>>() {
            @Override
            public void onResponse(Call<CoreResponse<GetBusinessUrlProtocol.GetUrlResult>> call, Response<CoreResponse<GetBusinessUrlProtocol.GetUrlResult>> response) {
                // With a null callback, the response is received but discarded.
                if (null != callback) {
                    if (null != response && response.isSuccessful()) {
                        // Converts CoreResponse into CommonResponse by serialising the body back
                        // to JSON and parsing it as CommonResponse. The TypeToken keeps the
                        // generic GetUrlResult type so its fields are populated.
                        CommonResponse<GetBusinessUrlProtocol.GetUrlResult> result = CommonResponse.fromJson(new Gson().toJson(response.body()), new TypeToken<CommonResponse<GetBusinessUrlProtocol.GetUrlResult>>() {
                        }.getType());
                        callback.onSuccess(result);
                    } else {
                        if (null != response) {
                            // Non-2xx responses report their HTTP status code, for example 404 or
                            // 500.
                            callback.onFail(response.code());
                        } else {
                            // 0 marks the case where no response object is available, so it cannot
                            // be confused with an HTTP status.
                            callback.onFail(0);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CoreResponse<GetBusinessUrlProtocol.GetUrlResult>> call, Throwable t) {
                if (null != callback) {
                    // Network or conversion errors also report 0, and the Throwable is not passed
                    // to the callback.
                    callback.onFail(0);
                }
            }
        });
    }

    /**
     * Same handling as getBusinessUrlV4, but calls the v5.0 endpoint.
     */
    public static void getBusinessUrlV5(GetBusinessUrlProtocol.GetUrlParam param, final ResponseCallback<CommonResponse<GetBusinessUrlProtocol.GetUrlResult>> callback) {
        businessUrlApi.getBusinessUrlV5(param).enqueue(new Callback<CoreResponse<GetBusinessUrlProtocol.GetUrlResult>>() {
            @Override
            public void onResponse(Call<CoreResponse<GetBusinessUrlProtocol.GetUrlResult>> call, Response<CoreResponse<GetBusinessUrlProtocol.GetUrlResult>> response) {
                if (null != callback) {
                    if (null != response && response.isSuccessful()) {
                        // Same JSON round trip as in getBusinessUrlV4, converting CoreResponse
                        // into CommonResponse with the generic result type kept.
                        CommonResponse<GetBusinessUrlProtocol.GetUrlResult> result = CommonResponse.fromJson(new Gson().toJson(response.body()), new TypeToken<CommonResponse<GetBusinessUrlProtocol.GetUrlResult>>() {
                        }.getType());
                        callback.onSuccess(result);
                    } else {
                        if (null != response) {
                            callback.onFail(response.code());
                        } else {
                            callback.onFail(0);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CoreResponse<GetBusinessUrlProtocol.GetUrlResult>> call, Throwable t) {
                if (null != callback) {
                    // Transport failures report 0, the same code used when no response is present.
                    callback.onFail(0);
                }
            }
        });
    }
}
