/*
 * Sends the third-party bind flow's requests to ThirdAccountApi, all keyed by the process token,
 * and returns each answer as LiveData of Resource. The bind login alone passes through
 * LoginRepository.saved, so it is the only call here whose success stores the account.
 */
package com.platform.usercenter.repository;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.api.ThirdAccountApi;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.SendCodeResponse;
import com.platform.usercenter.data.TrafficThirdBindResponse;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.data.request.ThirdAccountBindLoginParam;
import com.platform.usercenter.data.request.ThirdCheckLoginCodeParam;
import com.platform.usercenter.data.request.ThirdCheckLoginCodeResponse;
import com.platform.usercenter.data.request.ThirdSendCodeLoginParam;
import com.platform.usercenter.data.request.TrafficThirdBindLoginBean;

/**
 * The half-screen login's third-party binding on the account server: the bind flow's login code,
 * its check, binding to the existing account (then signed in and stored) and the traffic bind.
 */
public class ThirdAccountRepository {
    private final ThirdAccountApi api;

    public ThirdAccountRepository(ThirdAccountApi api) {
        this.api = api;
    }

    /** Binds the third-party account to the flow's account and signs in (bindConfirm: bind even if it has another). */
    public LiveData<Resource<UserInfo>> getThirdUserInfo(boolean bindConfirm, String processToken) {
        // The error mapper returns null, so a refused bind carries no UserInfo.
        return LoginRepository.saved(LoginResults.toResource(
                api.bindLogin(new ThirdAccountBindLoginParam(bindConfirm, processToken)), errorData -> null));
    }

    public LiveData<Resource<ThirdCheckLoginCodeResponse.Data>> checkLoginCode(String processToken, String validateCode) {
        // As with the bind login, a failed check carries no data.
        return LoginResults.toResource(api.checkLoginCode(new ThirdCheckLoginCodeParam(processToken, validateCode)),
                errorData -> null);
    }

    /** Sends the bind flow's login code by the channel (SMS or voice). */
    public LiveData<Resource<SendCodeResponse.Data>> sendLoginCode(String processToken, String channel) {
        // The channel goes first in the request bean, before the process token.
        return ApiResults.toResource(api.sendLoginCode(new ThirdSendCodeLoginParam(channel, processToken)));
    }

    public LiveData<Resource<TrafficThirdBindResponse>> bindThirdAccount(String oneKeyToken, String processToken,
                                                                         String ticketNo) {
        // The traffic bind sends the operator's one-key token with the flow's process token and
        // ticket. Its error also carries no data, and nothing is stored here.
        return LoginResults.toResource(api.trafficThirdBind(new TrafficThirdBindLoginBean(oneKeyToken, processToken, ticketNo)),
                errorData -> null);
    }
}
