/*
 * Turns each one-key step into a signed Request that holds only that step's fields, posts it
 * through UpwardApi and converts the LiveData reply into a Resource. checkMobile, login,
 * loginByToken and register all take a process token. The three sign-in calls map their result so
 * that a successful account is saved as the signed-in one.
 */
package com.platform.usercenter.ac.upward.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.platform.usercenter.AppContext;
import com.platform.usercenter.account.ultro.operation.LoginResultSaver;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponseAndError;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.data.request.BasePackageRequest;
import com.platform.usercenter.data.request.OneKeyCheckMobileBean;
import com.platform.usercenter.data.request.OneKeyCheckRandCodeBean;
import com.platform.usercenter.data.request.OnkeyQueryOperatorInfoBean;
import com.platform.usercenter.repository.AccountRepository2;
import com.platform.usercenter.repository.ApiResults;
import com.platform.usercenter.repository.LoginResults;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The one-key (upward) flows on the account server: which SIMs (by IMSI) the operator serves, the
 * rand code and mobile checks, and the logins and register they end in; a login or register leaves
 * the signed-in account in the account database.
 */
public class UpwardRepository {

    /** The one-key calls of the account server. */
    public interface UpwardApi {
        /**
         * Each call posts a signed Request and answers with LiveData of the wrapped server reply.
         * The paths are relative to the Retrofit base url.
         */
        @POST("v6.0/onekey/operator-info")
        LiveData<ApiResponse<CoreResponse<OnkeyQueryOperatorInfoBean.Result>>> queryOperatorInfo(@Body Request request);

        @POST("v6.0/onekey/randcode-check")
        LiveData<ApiResponse<CoreResponse<OneKeyCheckRandCodeBean.Result>>> checkRandCode(@Body Request request);

        /**
         * Unlike the other calls, this reply carries typed error data beside the result, which is
         * why checkMobile converts it through LoginResults.
         */
        @POST("v6.0/onekey/check-mobile")
        LiveData<ApiResponse<CoreResponseAndError<OneKeyCheckMobileBean.Result, OneKeyCheckMobileBean.AccountCheckErrorData>>> checkMobile(@Body Request request);

        /**
         * Shared by login and loginByToken; they differ only in whether a password is set.
         */
        @POST("v6.0/onekey/login")
        LiveData<ApiResponse<CoreResponse<UserInfo>>> login(@Body Request request);

        @POST("v6.0/onekey/register-and-login")
        LiveData<ApiResponse<CoreResponse<UserInfo>>> register(@Body Request request);
    }

    /** A signed one-key request: the fields a call sets, the others left out. */
    @Keep
    public static class Request extends BasePackageRequest<Request> {
        /**
         * Package-private fields, set directly by the repository methods below; any field a call
         * does not set stays null.
         */
        String imsis;
        String countryCallingCode;
        String business;
        String opType;
        String randCode;
        String processToken;
        String userName;
        String password;
        String extraA;
        String extraB;
        String birthday;
        String country;

        /**
         * Signs the request in place and returns it, so every method sets all its fields first and
         * calls this last, inside the api call.
         */
        Request signed() {
            sign(this);
            return this;
        }
    }

    private final UpwardApi api;

    public UpwardRepository(UpwardApi api) {
        this.api = api;
    }

    public LiveData<Resource<OnkeyQueryOperatorInfoBean.Result>> queryOperatorInfo(String imsis, String countryCode,
                                                                                    String business, String opType) {
        Request request = new Request();
        request.imsis = imsis;
        request.countryCallingCode = countryCode;
        request.business = business;
        request.opType = opType;
        // ApiResults.toResource turns the raw api LiveData into a Resource stream.
        return ApiResults.toResource(api.queryOperatorInfo(request.signed()));
    }

    public LiveData<Resource<OneKeyCheckRandCodeBean.Result>> checkRandCode(String randCode, String countryCallingCode,
                                                                             String business) {
        Request request = new Request();
        request.randCode = randCode;
        request.countryCallingCode = countryCallingCode;
        request.business = business;
        return ApiResults.toResource(api.checkRandCode(request.signed()));
    }

    public LiveData<Resource<OneKeyCheckMobileBean.Result>> checkMobile(String processToken) {
        Request request = new Request();
        request.processToken = processToken;
        // Result::withError is handed to LoginResults so that the error data of a failed check can
        // go along with the result.
        return LoginResults.toResource(api.checkMobile(request.signed()), OneKeyCheckMobileBean.Result::withError);
    }

    public LiveData<Resource<UserInfo>> login(String userName, String password, String processToken, String extraA,
                                              String extraB) {
        Request request = new Request();
        request.userName = userName;
        request.password = password;
        request.processToken = processToken;
        request.extraA = extraA;
        request.extraB = extraB;
        return saved(ApiResults.toResource(api.login(request.signed())));
    }

    /**
     * Posts to the same endpoint as login but leaves the password null; only the user name,
     * process token and the two extras are set.
     */
    public LiveData<Resource<UserInfo>> loginByToken(String userName, String processToken, String extraA, String extraB) {
        Request request = new Request();
        request.userName = userName;
        request.processToken = processToken;
        request.extraA = extraA;
        request.extraB = extraB;
        return saved(ApiResults.toResource(api.login(request.signed())));
    }

    /**
     * The register reply goes through saved as well, so a successful register is stored like a
     * login.
     */
    public LiveData<Resource<UserInfo>> register(String userName, String processToken, String birthday, String country,
                                                 String password) {
        Request request = new Request();
        request.userName = userName;
        request.processToken = processToken;
        request.birthday = birthday;
        request.country = country;
        request.password = password;
        return saved(ApiResults.toResource(api.register(request.signed())));
    }

    /** A login's account is kept as the signed-in one, as the other login repositories keep it. */
    private static LiveData<Resource<UserInfo>> saved(LiveData<Resource<UserInfo>> login) {
        // Transformations.map runs only while the returned LiveData has an active observer, so the
        // account is saved only if a caller observes it. The mapping runs on the main thread for
        // each emitted value.
        return Transformations.map(login, result -> {
            // Loading and error states, and a success without data, pass through without saving;
            // the result is always returned unchanged.
            if (Resource.isSuccess(result.status) && result.data != null) {
                // The UserInfo is converted by AccountRepository2.toLoginResult before saving; the
                // last argument is null.
                LoginResultSaver.getInstance().saveLoginResult(AppContext.context,
                        AccountRepository2.toLoginResult(result.data), null);
            }
            return result;
        });
    }
}
