/*
 * Turns the account server's real-name calls into LiveData of Resource. Each result starts as
 * loading and then takes one of three outcomes: an HTTP failure or missing body, the server's
 * success data, or the server's error. checkUserVerifyStatus does this inline for a CoreResponse;
 * the other calls use withErrorData, which also builds data for the error case so the page can
 * read the server's error data.
 */
package com.platform.usercenter.verify.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponseAndError;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.verify.api.VerifyApi;
import com.platform.usercenter.verify.data.request.CheckUserVerifyStatusBean;
import com.platform.usercenter.verify.data.request.DeleteVerifyRealNameBean;
import com.platform.usercenter.verify.data.request.VerifyRealNameBean;

import java.util.function.BiFunction;

/**
 * The account's real-name data on the account server: each call gives loading, then the data or
 * the server's (or the HTTP) error.
 */
public class VerifyRepository {
    private final VerifyApi api;

    public VerifyRepository(VerifyApi api) {
        this.api = api;
    }

    /** Whether the account of the token has proved its real name, with the name and id masked. */
    public LiveData<Resource<CheckUserVerifyStatusBean.UserVerifyStatusResponse>> checkUserVerifyStatus(String userToken) {
        LiveData<ApiResponse<CoreResponse<CheckUserVerifyStatusBean.UserVerifyStatusResponse>>> call =
                api.checkRealNameVerifyStatus(new CheckUserVerifyStatusBean.Request(userToken));
        MediatorLiveData<Resource<CheckUserVerifyStatusBean.UserVerifyStatusResponse>> result = new MediatorLiveData<>();
        // Set at once, so an observer sees loading before the request answers.
        result.setValue(Resource.loading(null));
        result.addSource(call, response -> {
            // Removing the source after the first response means only one answer is ever handled.
            result.removeSource(call);
            CoreResponse<CheckUserVerifyStatusBean.UserVerifyStatusResponse> body = response.body;
            // A failed HTTP call or an empty body reports the HTTP code and message rather than
            // the server's.
            if (!response.isSuccessful() || body == null) {
                result.setValue(Resource.error(response.code, response.errorMessage, null));
            } else if (body.isSuccess()) {
                result.setValue(Resource.success(body.data));
            } else {
                // A refusal without error details becomes code -1 with no message.
                result.setValue(Resource.error(body.error == null ? -1 : body.error.code,
                        body.error == null ? null : body.error.message, null));
            }
        });
        return result;
    }

    /** Proves the account's real name; a refusal carries the server's error data (captcha, bindings). */
    public LiveData<Resource<VerifyRealNameBean.AuthWithNameCardRes>> verifyWithNameCard(String userToken, String captchaTicket,
            String idNumber, String realName, String width, String height) {
        // The handler keeps both the server's error and its error data in the result.
        return withErrorData(api.verifyWithNameCard(new VerifyRealNameBean.Request(captchaTicket, userToken, idNumber, realName, width, height)),
                (code, error) -> {
                    VerifyRealNameBean.AuthWithNameCardRes res = new VerifyRealNameBean.AuthWithNameCardRes();
                    // With no error details, the result is an empty AuthWithNameCardRes.
                    if (error != null) {
                        res.setError(new CoreResponse.ErrorResp(error.code, error.message));
                        res.setErrorData(error.errorData);
                    }
                    return res;
                });
    }

    /** Removes the account's proven real name when the name and number given are the proven ones. */
    public LiveData<Resource<DeleteVerifyRealNameBean.AuthRealNameDeleteResult>> deleteRealNameInfo(String userToken, String realName,
            String idNumber, String captchaTicket, String width, String height) {
        return withErrorData(api.deleteRealNameInfo(new DeleteVerifyRealNameBean.Request(userToken, realName, idNumber, captchaTicket, width, height)),
                (code, error) -> {
                    DeleteVerifyRealNameBean.AuthRealNameDeleteResult res = new DeleteVerifyRealNameBean.AuthRealNameDeleteResult();
                    // Only the error data is kept for the page; the code and message are in the
                    // Resource itself.
                    res.setErrorData(error == null ? null : error.errorData);
                    return res;
                });
    }

    /** Loading, then the data, or the error with the data the page reads from it. */
    private static <T, E> LiveData<Resource<T>> withErrorData(LiveData<ApiResponse<CoreResponseAndError<T, E>>> call,
            BiFunction<Integer, CoreResponseAndError.ErrorResp<E>, T> errorData) {
        MediatorLiveData<Resource<T>> result = new MediatorLiveData<>();
        result.setValue(Resource.loading(null));
        // MediatorLiveData only observes the call while the result has an active observer, so the
        // answer is taken up once someone observes.
        result.addSource(call, response -> {
            result.removeSource(call);
            CoreResponseAndError<T, E> body = response.body;
            if (!response.isSuccessful() || body == null) {
                result.setValue(Resource.error(response.code, response.errorMessage, null));
            } else if (body.isSuccess()) {
                result.setValue(Resource.success(body.data));
            } else {
                int code = body.error == null ? -1 : body.error.code;
                // Example: a body with success false and no error gives code -1, a null message
                // and the data errorData builds from (-1, null).
                result.setValue(Resource.error(code, body.error == null ? null : body.error.message, errorData.apply(code, body.error)));
            }
        });
        return result;
    }
}
