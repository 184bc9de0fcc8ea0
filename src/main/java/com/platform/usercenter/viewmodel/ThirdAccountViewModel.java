/*
 * Exposes third-party account flows as Resource LiveData: fetching the third-party user info,
 * checking and sending a login code, and binding a third-party token to a phone. Each method
 * passes the repository call to RequestExecutor with a key made by joining its arguments with no
 * separator.
 */
package com.platform.usercenter.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.platform.usercenter.repository.ThirdAccountRepository;
import com.platform.usercenter.basic.core.mvvm.RequestExecutor;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.SendCodeResponse;
import com.platform.usercenter.data.TrafficThirdBindResponse;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.data.request.ThirdCheckLoginCodeResponse;

public class ThirdAccountViewModel extends ViewModel {

    private final ThirdAccountRepository thirdAccountRepository;
    private final RequestExecutor requestExecutor;

    public ThirdAccountViewModel(ThirdAccountRepository thirdAccountRepository, RequestExecutor requestExecutor) {
        this.thirdAccountRepository = thirdAccountRepository;
        this.requestExecutor = requestExecutor;
    }

    public LiveData<Resource<UserInfo>> getThirdUserInfo(boolean bGetFromNet, String thirdVersionCode) {
        // String concatenation turns the boolean into text, so true with version code "12" gives
        // the key "true12".
        return requestExecutor.execute(bGetFromNet + thirdVersionCode,
                thirdAccountRepository.getThirdUserInfo(bGetFromNet, thirdVersionCode));
    }

    public LiveData<Resource<ThirdCheckLoginCodeResponse.Data>> getCheckLoginCode(String numberWithCode,
            String verifyCode) {
        return requestExecutor.execute(numberWithCode + verifyCode,
                thirdAccountRepository.checkLoginCode(numberWithCode, verifyCode));
    }

    public LiveData<Resource<SendCodeResponse.Data>> sendLoginCode(String number, String nationCode) {
        return requestExecutor.execute(number + nationCode,
                thirdAccountRepository.sendLoginCode(number, nationCode));
    }

    public LiveData<Resource<TrafficThirdBindResponse>> bindThirdAccount(String thirdToken, String phone,
            String nationCode) {
        // The key joins token, phone and nation code in that order; no separator is placed between
        // them.
        return requestExecutor.execute(thirdToken + phone + nationCode,
                thirdAccountRepository.bindThirdAccount(thirdToken, phone, nationCode));
    }
}
