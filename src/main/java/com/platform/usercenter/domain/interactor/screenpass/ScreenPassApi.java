/*
 * Both calls report through a ResultCallback. In ScreenPassRequester a failed request reaches that
 * callback as null.
 */
package com.platform.usercenter.domain.interactor.screenpass;

import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.ui.ResultCallback;

public interface ScreenPassApi {
    void checkBindScreenPass(String userToken, String businessCode, ResultCallback<CommonResponse<CheckBindScreenPassProtocol.CheckBindScreenPassResult>> callback);

    void bindScreenPass(String userToken, String processToken, ResultCallback<CommonResponse> callback);

}
