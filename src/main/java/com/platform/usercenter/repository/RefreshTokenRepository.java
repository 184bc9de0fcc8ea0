/*
 * Builds each token page's request bean from its arguments and hands it to RefreshTokenApi,
 * returning the answer as LiveData of Resource. Calls without a mapper go through
 * ApiResults.toResource; the others go through LoginResults.toResource, whose second argument
 * builds the data an error answer carries. The two re-sign-in calls also pass through
 * LoginRepository.saved. Both wrap a second-redirect error into a UserInfo through redirect, so
 * that error still reaches the caller as data.
 */
package com.platform.usercenter.repository;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.ac.support.AppInfo;
import com.platform.usercenter.api.RefreshTokenApi;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.GetTicketBean;
import com.platform.usercenter.data.QueryUserinfoTokenBean;
import com.platform.usercenter.data.RefreshSecondaryTokenBean;
import com.platform.usercenter.data.RefreshTokenBean;
import com.platform.usercenter.data.SecondRedirectUrlErrorData;
import com.platform.usercenter.data.SendVerifyCodeBean;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.data.ValidateLoginPasswordBean;
import com.platform.usercenter.data.ValidateVerifyCodeLoginBean;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.LoginResult;
import com.platform.usercenter.support.db.model.DBAccountEntity;

import java.util.TreeMap;

/**
 * The token pages' server calls (RefreshTokenApi): the re-sign-in of an account whose token ran out
 * (its user info by the old token, a code or the password), the token refresh and upgrade, and the
 * logout ticket. A re-sign-in that succeeds stores the account as a login does.
 */
public class RefreshTokenRepository {
    private final RefreshTokenApi api;

    public RefreshTokenRepository(RefreshTokenApi api) {
        this.api = api;
    }

    /** The logout ticket of the signed-in account. */
    public LiveData<Resource<GetTicketBean.Response>> getTicket() {
        DBAccountEntity account = NewDBHandlerHelper.getDefaultAccount();
        // Without a default account in the database, the request is sent with an empty auth token.
        return ApiResults.toResource(api.getTicket(new GetTicketBean.Request(account == null ? "" : account.authToken)));
    }

    public LiveData<Resource<QueryUserinfoTokenBean.Response>> queryUserinfoToken(String ssoId, String refreshTicket, String primaryToken) {
        // Asks for the user info of an account by its expired primary token, together with its sso
        // id and refresh ticket.
        return ApiResults.toResource(api.queryUserinfoByOvertimeToken(new QueryUserinfoTokenBean.Request(ssoId, refreshTicket, primaryToken)));
    }

    /** An error keeps its error data (closeFindMyPhone) in the answer. */
    public LiveData<Resource<RefreshSecondaryTokenBean.Response>> refreshSecondaryToken(String refreshTicket, String primaryToken,
                                                                                        TreeMap secondaryTokenMap, String ssoid) {
        return LoginResults.toResource(api.refreshSecondaryToken(new RefreshSecondaryTokenBean.Request(refreshTicket, primaryToken, secondaryTokenMap, ssoid)),
                errorData -> {
                    RefreshSecondaryTokenBean.Response response = new RefreshSecondaryTokenBean.Response();
                    response.errorData = errorData;
                    return response;
                });
    }

    /** The token refresh; with upgrade set, an account without a secondary token gets one. */
    public LiveData<Resource<LoginResult>> loginWithAppInfo(String ssoid, String refreshTicket, String primaryToken, String userName,
                                                            String password, boolean upgrade, AppInfo appInfo) {
        return LoginResults.toResource(api.refreshToken(new RefreshTokenBean.Request(ssoid, refreshTicket, primaryToken, userName, password, upgrade)),
                errorData -> null);
    }

    public LiveData<Resource<SendVerifyCodeBean.Response>> sendVerifyCode(String processToken, String accountType) {
        // Requests a code for the re-sign-in flow of the process token, passing the account type
        // along.
        return ApiResults.toResource(api.sendVerifyCode(new SendVerifyCodeBean.Request(processToken, accountType)));
    }

    /** Re-sign-in with the password. */
    public LiveData<Resource<UserInfo>> fetchUserInfoWithToken(String processToken, String password, String accountType,
                                                               String captchaCode, String ticketNo) {
        // The captcha code and ticket number travel with the password, so a retry after a captcha
        // sends the same flow again with them filled in.
        return LoginRepository.saved(LoginResults.toResource(api.validateLoginPassword(
                new ValidateLoginPasswordBean.Request(processToken, password, accountType, captchaCode, ticketNo)), RefreshTokenRepository::redirect));
    }

    /** Re-sign-in with a code. */
    public LiveData<Resource<UserInfo>> fetchUserInfo(String processToken, String verifyCode, String captchaCode, String ticketNo) {
        // Takes the same path as fetchUserInfoWithToken, with the verify code in place of the
        // password and no account type.
        return LoginRepository.saved(LoginResults.toResource(api.validateVerifyCodeAndLogin(
                new ValidateVerifyCodeLoginBean.Request(processToken, verifyCode, captchaCode, ticketNo)), RefreshTokenRepository::redirect));
    }

    /**
     * Turns second-redirect error data into an otherwise empty UserInfo, so a failed re-sign-in
     * still delivers that data as the resource's data.
     */
    private static UserInfo redirect(SecondRedirectUrlErrorData errorData) {
        UserInfo info = new UserInfo();
        info.mSecondRedirectUrlErrorData = errorData;
        return info;
    }
}
