/*
 * Sends the bind and check-bind screen-password requests asynchronously and turns each Retrofit
 * result into a ResponseCallback call. For a successful HTTP response, the body is serialised back
 * to JSON with Gson and parsed into a CommonResponse by CommonResponse.fromJson. Otherwise the
 * callback gets onFail with the HTTP status code, or 0 for a network failure or a missing
 * response. A null callback makes both outcomes silent.
 */
package com.platform.usercenter.domain.interactor.screenpass;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.support.callback.ResponseCallback;
import com.platform.usercenter.support.net.CommonResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 *  Description :  提醒验证仓库类
 */
@Keep
public class BindScreenRepository extends BindCommonRepository {

    /**
     * Built once, when the class is initialised, so the base URL is fixed at that moment; an
     * environment change afterwards does not affect this shared proxy.
     */
    protected static BindScreenApi bindScreenApi = providerApi(BindScreenApi.class);

    /**
     * 提醒验证请求
     */
    public static void bindScreenPass(BindScreenPassProtocol.BindScreenPassParam param, ResponseCallback<CommonResponse> callback) {
        bindScreenApi.bindScreenPass(param).enqueue(new Callback<CoreResponse<CommonResponse>>() {
            @Override
            public void onFailure(Call<CoreResponse<CommonResponse>> call, Throwable t) {
                if (callback != null) {
                    // 0 is not an HTTP status, so callers can tell a transport failure with no
                    // response apart from a server error code such as 500.
                    callback.onFail(0);
                }
            }

            @Override
            public void onResponse(Call<CoreResponse<CommonResponse>> call, Response<CoreResponse<CommonResponse>> response) {
                if (callback != null) {
                    // isSuccessful covers only codes 200 to 299; for example, a 404 reaches
                    // onFail(404) below.
                    if (null != response && response.isSuccessful()) {
                        Gson gson = new Gson();
                        // Round-tripping through JSON converts the CoreResponse body into a
                        // CommonResponse, since the two types differ; the raw type token leaves
                        // any nested data untyped.
                        CommonResponse val = CommonResponse.fromJson(gson.toJson(response.body()), new TypeToken<CommonResponse>() {
                        }.getType());
                        callback.onSuccess(val);
                    } else {
                        if (null != response) {
                            callback.onFail(response.code());
                        } else {
                            callback.onFail(0);
                        }
                    }
                }
            }
        });
    }

    /**
     * 检查锁屏密码请求接口
     */
    public static void checkBindScreenPass(CheckBindScreenPassProtocol.CheckBindScreenPassParam param,
                                           ResponseCallback<CommonResponse<CheckBindScreenPassProtocol.CheckBindScreenPassResult>> callback) {
        bindScreenApi.checkBindScreenPass(param).enqueue(
                new Callback<CoreResponse<CheckBindScreenPassProtocol.CheckBindScreenPassResult>>() {
                    @Override
                    public void onFailure(Call<CoreResponse<CheckBindScreenPassProtocol.CheckBindScreenPassResult>> call, Throwable t) {
                        if (callback != null) {
                            callback.onFail(0);
                        }
                    }

                    @Override
                    public void onResponse(Call<CoreResponse<CheckBindScreenPassProtocol.CheckBindScreenPassResult>> call,
                                           Response<CoreResponse<CheckBindScreenPassProtocol.CheckBindScreenPassResult>> response) {
                        if (callback != null) {
                            if (null != response && response.isSuccessful()) {
                                Gson gson = new Gson();
                                // Here the type token carries the generic result type, so fromJson
                                // can build the nested data as CheckBindScreenPassResult rather
                                // than leaving it untyped.
                                CommonResponse val = CommonResponse.fromJson(gson.toJson(response.body()),
                                                                             new TypeToken<CommonResponse<CheckBindScreenPassProtocol.CheckBindScreenPassResult>>() {
                                                                             }.getType());
                                callback.onSuccess(val);
                            } else {
                                if (null != response) {
                                    callback.onFail(response.code());
                                } else {
                                    callback.onFail(0);
                                }
                            }
                        }
                    }
                });
    }
}
