/*
 * Sends three authorization requests through a Retrofit AuthService and exposes each reply as
 * LiveData of a CoreResponse. Each method wraps its request in an anonymous CoreDataSource or
 * CoreErrorDataSource. Its createCall turns the request bean into a flat string map by serializing
 * it to JSON with Gson and reading that back as a HashMap, then passes the map to the matching
 * service method. Only askAuth supplies its own parseCoreResponse, to unpack the structured error
 * the server returns for that call.
 */
package com.platform.oms.mvvm.datasource;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.platform.oms.bean.OMSOAuthRequest;
import com.platform.oms.bean.OMSOAuthResult;
import com.platform.oms.bean.request.OMSUserAuthInfoRequest;
import com.platform.oms.bean.request.OMSUserAuthRequest;
import com.platform.oms.bean.response.OMSUserAuthInfoResponse;
import com.platform.oms.bean.response.OMSUserAuthResponse;
import com.platform.oms.net.AuthService;
import com.platform.oms.net.RetrofitHelper;
import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreErrorDataSource;
import com.platform.usercenter.basic.core.mvvm.CoreDataSource;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponseAndError;
import com.platform.usercenter.common.log.Logger2;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class AuthRemoteDataSource {
    private static final String TAG = AuthRemoteDataSource.class.getSimpleName();
    /**
     * Created once per instance from the shared Retrofit helper and reused by all three calls.
     */
    private final AuthService authService;

    public AuthRemoteDataSource() {
        authService = RetrofitHelper.getInstance().create(AuthService.class);
    }

    public LiveData<CoreResponse<OMSOAuthResult>> askAuth(final OMSOAuthRequest request) {
        return new CoreErrorDataSource<OMSOAuthResult, OMSOAuthResult.OMSOAuthError>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<CoreResponseAndError<OMSOAuthResult, OMSOAuthResult.OMSOAuthError>>> createCall() {
                // These fixed values overwrite whatever the caller set, and the caller's request
                // object itself is changed.
                request.showProtocol = "true";
                request.appTrusted = "false";
                try {
                    // Both values go into the map already percent-encoded. If encoding throws, the
                    // error is only logged and any value not yet encoded stays as it was.
                    request.scope = URLEncoder.encode(request.scope, "utf-8");
                    request.authenticationToken = URLEncoder.encode(request.authenticationToken, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    Logger2.error(TAG, e);
                }
                Gson gson = new Gson();
                // Gson leaves out null fields by default, so unset request fields are absent from
                // the map rather than sent as empty values. The JSON names of the fields become
                // the map keys.
                String json = gson.toJson(request);
                Map<String, String> map = gson.fromJson(json, new TypeToken<HashMap<String, String>>() {
                }.getType());
                Logger2.debug(TAG, "OMSOAuthRequest:" + request);
                return authService.askAuth(map);
            }

            @Override
            protected CoreResponse<OMSOAuthResult> parseCoreResponse(CoreResponseAndError<OMSOAuthResult, OMSOAuthResult.OMSOAuthError> response) {
                // A success flag with null data falls through to the error branch.
                if (response != null && response.isSuccess() && response.getData() != null) {
                    CoreResponse<OMSOAuthResult> coreResponse = CoreResponse.success(response.getData());
                    coreResponse.setSuccess(response.isSuccess());
                    return coreResponse;
                } else {
                    if (response != null && response.getError() != null) {
                        int code = response.getError().code;
                        String message = response.getError().message;
                        OMSOAuthResult data = null;
                        // When errorData is present, it is placed in a fresh OMSOAuthResult as
                        // omsoAuthError, so callers can read it from the error response's data;
                        // otherwise data stays null.
                        if (response.getError().errorData != null) {
                            OMSOAuthResult.OMSOAuthError cryptData = response.getError().errorData;
                            data = new OMSOAuthResult();
                            data.omsoAuthError = cryptData;
                        }
                        return CoreResponse.error(code, message, data);
                    }
                    // With neither data nor an error object, null is returned instead of a
                    // CoreResponse.
                    return null;
                }
            }
        }.asLiveData();
    }

    /**
     * Unlike askAuth, this uses the default CoreDataSource handling of the reply and sends the
     * request unchanged.
     */
    public LiveData<CoreResponse<OMSUserAuthResponse>> auth(OMSUserAuthRequest request) {
        return new CoreDataSource<OMSUserAuthResponse>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<CoreResponse<OMSUserAuthResponse>>> createCall() {
                Logger2.debug(TAG, "OMSUserAuthRequest:" + request);
                Gson gson = new Gson();
                String json = gson.toJson(request);
                Map<String, String> map = gson.fromJson(json, new TypeToken<HashMap<String, String>>() {
                }.getType());
                return authService.auth(map);
            }
        }.asLiveData();
    }

    public LiveData<CoreResponse<OMSUserAuthInfoResponse>> getUserAuthInfo(OMSUserAuthInfoRequest request) {
        return new CoreDataSource<OMSUserAuthInfoResponse>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<CoreResponse<OMSUserAuthInfoResponse>>> createCall() {
                Logger2.debug(TAG, "OMSUserAuthInfoRequest:" + request);
                // The flag is set after the log line, so the log shows the caller's value. In the
                // map, true becomes the string "true".
                request.isFromSdk = true;
                Gson gson = new Gson();
                String json = gson.toJson(request);
                Map<String, String> map = gson.fromJson(json, new TypeToken<HashMap<String, String>>() {
                }.getType());
                return authService.getUserAuthInfo(map);
            }
        }.asLiveData();
    }
}
