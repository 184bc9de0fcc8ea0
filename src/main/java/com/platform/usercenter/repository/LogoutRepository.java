/*
 * Sends the account's logout requests to LogoutApi and returns each answer as LiveData of
 * Resource. The plain logout and the password check take the signed-in token from
 * ApiResults.token(). The ticket logout sends only the ticket number and check type. verifyPwd is
 * the first step of the find-phone path, and its ticket feeds logoutAfterVerifyPwd.
 */
package com.platform.usercenter.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.platform.usercenter.api.LogoutApi;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.LogoutAfterVerifyPwdBean;
import com.platform.usercenter.data.LogoutBean;
import com.platform.usercenter.data.LogoutVerifyPwdBean;

/**
 * The logout's server calls (LogoutApi) for the signed-in account: logout with the password, or, while
 * find-phone is on, the password proved for a ticket and the logout with that ticket. A ticket whose
 * sign does not match the request comes back without its number.
 */
public class LogoutRepository {
    private final LogoutApi api;

    public LogoutRepository(LogoutApi api) {
        this.api = api;
    }

    public LiveData<Resource<LogoutBean.Response>> logout(String password) {
        return ApiResults.toResource(api.requestLogout(new LogoutBean.Request(ApiResults.token(), password)));
    }

    public LiveData<Resource<LogoutVerifyPwdBean.Response>> verifyPwd(String password) {
        LogoutVerifyPwdBean.Request request = new LogoutVerifyPwdBean.Request(ApiResults.token(), password);
        // The error mapper returns null, so a failed check carries no data.
        LiveData<Resource<LogoutVerifyPwdBean.Response>> answer =
                LoginResults.toResource(api.requestLogoutVerifyPwd(request), errorData -> null);
        MediatorLiveData<Resource<LogoutVerifyPwdBean.Response>> result = new MediatorLiveData<>();
        // A success whose ticket does not carry the sign of this very request is replaced by a
        // success with an empty response, so the caller gets no ticket number to log out with.
        // Errors, loading and matching tickets pass through unchanged.
        result.addSource(answer, resource -> {
            if (Resource.isSuccess(resource.status) && resource.data != null && !resource.data.isSignAvailable(request)) {
                result.setValue(Resource.success(new LogoutVerifyPwdBean.Response()));
            } else {
                result.setValue(resource);
            }
        });
        return result;
    }

    public LiveData<Resource<LogoutAfterVerifyPwdBean.Response>> logoutAfterVerifyPwd(String ticketNo, int checkType) {
        // Like the check, a failed ticket logout carries no data.
        return LoginResults.toResource(api.requestLogoutAfterVerifyPwd(new LogoutAfterVerifyPwdBean.Request(ticketNo, checkType)),
                errorData -> null);
    }
}
