/*
 * Implements ScreenPassApi by building a signed parameter object, wrapping the caller's
 * ResultCallback, and sending through JsonRequestSender.sendRequestByJson. The interface methods
 * delegate to public static methods, so the requests can be made either directly or through
 * ScreenPassGateway with this class as its delegate. Each request creates a new protocol object,
 * so no parsed response is shared between calls.
 */
package com.platform.usercenter.domain.interactor.screenpass;

import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.ui.ResultCallback;

public class ScreenPassRequester implements ScreenPassApi {

    public static void requestBind(String userToken, String processToken, final ResultCallback<CommonResponse> callback) {
        BindCallback responseCallback = new BindCallback(callback);
        // The sign is computed inside this constructor, so the parameters are complete before the
        // request is sent.
        BindScreenPassProtocol.BindScreenPassParam param = new BindScreenPassProtocol.BindScreenPassParam(userToken, processToken);
        // Both request methods pass ScreenPassRequester.class.hashCode() as the first argument, so
        // requests from this class share the same value.
        new BindScreenPassProtocol().sendRequestByJson(ScreenPassRequester.class.hashCode(), param, responseCallback);
    }

    public static void requestCheckBind(String userToken, String businessCode, final ResultCallback<CommonResponse<CheckBindScreenPassProtocol.CheckBindScreenPassResult>> callback) {
        CheckBindCallback responseCallback = new CheckBindCallback(callback);
        CheckBindScreenPassProtocol.CheckBindScreenPassParam param = new CheckBindScreenPassProtocol.CheckBindScreenPassParam(userToken, businessCode);
        new CheckBindScreenPassProtocol().sendRequestByJson(ScreenPassRequester.class.hashCode(), param, responseCallback);
    }

    @Override
    public void checkBindScreenPass(String userToken, String businessCode, ResultCallback<CommonResponse<CheckBindScreenPassProtocol.CheckBindScreenPassResult>> callback) {
        requestCheckBind(userToken, businessCode, callback);
    }

    @Override
    public void bindScreenPass(String userToken, String processToken, ResultCallback<CommonResponse> callback) {
        requestBind(userToken, processToken, callback);
    }

}
