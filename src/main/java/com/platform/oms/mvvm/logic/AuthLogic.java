/*
 * Runs the authorization and user-authorization-info requests through AuthViewModel. Each outcome
 * reaches the caller through a Messenger built from the given callback and handed to the
 * OMSOAuthResponse send helpers. Each method observes the returned LiveData with observeForever
 * and reacts only to success and error states. A success without data is reported as a failure
 * with a fixed AuthError code. For auth, the request's responseType decides whether the reply is
 * delivered as an authorization code or as a token.
 */
package com.platform.oms.mvvm.logic;

import android.os.Messenger;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.platform.oms.bean.OMSOAuthResponse;
import com.platform.oms.bean.request.OMSUserAuthInfoRequest;
import com.platform.oms.bean.request.OMSUserAuthRequest;
import com.platform.oms.mvvm.viewmodel.AuthViewModel;
import com.platform.oms.oauth.tool.AuthError;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.tools.callback.ResponseCallback;
import com.platform.usercenter.common.log.Logger2;

public class AuthLogic {
    /**
     * One view model per AuthLogic, shared by both methods.
     */
    private final AuthViewModel mAuthViewModel;
    private static final String TAG = AuthLogic.class.getSimpleName();

    public AuthLogic() {
        mAuthViewModel = new AuthViewModel();
    }

    /**
     * Maps null or empty to "", so the send helpers never get a null tag; "abc" passes through
     * unchanged.
     */
    private static String verifyRequestTag(String requestTag) {
        return TextUtils.isEmpty(requestTag) ? "" : requestTag;
    }

    public <RESULT> void auth(OMSUserAuthRequest request, ResponseCallback<RESULT> responseCallback) {
        Logger2.debug(TAG, "AuthLogic.auth");
        // Results go back through this Messenger, not through a direct call on responseCallback.
        Messenger messenger = new Messenger(responseCallback);
        // The observer is registered with no lifecycle owner, so it receives every value the
        // LiveData emits. Other states, such as loading, match neither branch and send nothing.
        mAuthViewModel.auth(request).observeForever(omsUserAuthResponseCoreResponse -> {
            if (Resource.isSuccess(omsUserAuthResponseCoreResponse.status)) {
                if (omsUserAuthResponseCoreResponse.data != null) {
                    Logger2.debug(TAG, "resource.data received");
                    // Only the exact string "code" selects the code result; any other value,
                    // including null, is treated as a token response.
                    if (TextUtils.equals("code", request.responseType)) {
                        Logger2.debug(TAG, "OMSOAuthConstant.OAUTH_RESPONSE_TYPE_CODE");
                        // The data is converted by writing it to JSON and parsing that into the
                        // result type, so the conversion relies on both types using the same JSON
                        // key names.
                        OMSOAuthResponse.sendAuthSuccessCallback(OMSOAuthResponse.OMSAuthCodeResult.fromJson(new Gson().toJson(omsUserAuthResponseCoreResponse.data)), verifyRequestTag(request.requestTag), messenger);
                    } else {
                        Logger2.debug(TAG, "OMSOAuthConstant.OAUTH_RESPONSE_TYPE_TOKEN");
                        OMSOAuthResponse.sendAuthSuccessCallback(OMSOAuthResponse.OMSAuthTokenResult.fromJson(new Gson().toJson(omsUserAuthResponseCoreResponse.data)), verifyRequestTag(request.requestTag), messenger);
                    }
                } else {
                    Logger2.debug(TAG, "auth data is null");
                    // A successful call with no data is reported as a refusal, the same as a
                    // failed call below.
                    OMSOAuthResponse.sendAuthFailCallback(AuthError.ERROR_AUTH_REFUSEE.getErrorCode(), AuthError.ERROR_AUTH_REFUSEE.getErrorMessage(), verifyRequestTag(request.requestTag), messenger);
                }
            } else if (Resource.isError(omsUserAuthResponseCoreResponse.status)) {
                Logger2.debug(TAG, "auth error");
                OMSOAuthResponse.sendAuthFailCallback(AuthError.ERROR_AUTH_REFUSEE.getErrorCode(), AuthError.ERROR_AUTH_REFUSEE.getErrorMessage(), verifyRequestTag(request.requestTag), messenger);
            }
        });
    }

    public <RESULT> void getUserAuthInfo(OMSUserAuthInfoRequest request, ResponseCallback<RESULT> responseCallback) {
        Logger2.debug(TAG, "AuthLogic.getUserAuthInfo");
        Messenger messenger = new Messenger(responseCallback);
        mAuthViewModel.getUserAuthInfo(request).observeForever(omsUserAuthInfoResponseCoreResponse -> {
            if (Resource.isSuccess(omsUserAuthInfoResponseCoreResponse.status)) {
                if (omsUserAuthInfoResponseCoreResponse.data != null) {
                    Logger2.debug(TAG, "getUserAuthInfo.resource.data :" + omsUserAuthInfoResponseCoreResponse.data);
                    OMSOAuthResponse.sendUserAuthInfo(omsUserAuthInfoResponseCoreResponse.data, messenger);
                } else {
                    // This call has no request tag, so failures are sent with an empty one.
                    OMSOAuthResponse.sendAuthFailCallback(AuthError.ERROR_GET_USER_AUTH_INFO.getErrorCode(), AuthError.ERROR_GET_USER_AUTH_INFO.getErrorMessage(), "", messenger);
                }
            } else if (Resource.isError(omsUserAuthInfoResponseCoreResponse.status)) {
                Logger2.debug(TAG, "getUserAuthInfo.error");
                OMSOAuthResponse.sendAuthFailCallback(AuthError.ERROR_GET_USER_AUTH_INFO.getErrorCode(), AuthError.ERROR_GET_USER_AUTH_INFO.getErrorMessage(), "", messenger);
            }
        });
    }
}
