/*
 * Contract for the two server calls of a third-party sign-in. Each returns LiveData that shows
 * loading, then a success or an error Resource. On a refusal, the error's data may hold the
 * server's error details.
 */
package com.platform.usercenter.tripartite.login.repository;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.tripartite.login.data.ThirdBindLoginResp;
import com.platform.usercenter.tripartite.login.data.ThirdLoginResp;
import com.platform.usercenter.tripartite.login.data.request.BindLoginParam;
import com.platform.usercenter.tripartite.login.data.request.LoginParam;

/** The third-party login and the bind-login that may follow it. */
public interface ThirdLoginRepository {
    LiveData<Resource<ThirdLoginResp>> thirdLogin(LoginParam param);

    LiveData<Resource<ThirdBindLoginResp>> bindLogin(BindLoginParam param);
}
