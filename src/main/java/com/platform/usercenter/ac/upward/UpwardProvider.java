/*
 * Serves as the ARouter provider for upward login. init builds UpwardComponent, which injects the
 * repository. Each request method then forwards its arguments to UpwardRepository and wraps the
 * repository's LiveData with Transformations.map and one of the shared mapper singletons, so
 * callers observe a Resource<String> carrying JSON. init has to run before any request method,
 * because each one reads mRepository. The upward-SMS methods make no request and return an
 * AbsentLiveData built from ProviderConstants.EMPTY_RESULT.
 */
package com.platform.usercenter.ac.upward;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.platform.usercenter.AccountInject;
import com.platform.usercenter.ac.upward.di.component.UpwardComponent;
import com.platform.usercenter.ac.upward.repository.UpwardRepository;
import com.platform.usercenter.basic.core.mvvm.AbsentLiveData;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.components.provider.IUpwardProvider;
import com.platform.usercenter.provider.ProviderConstants;

@Route(name = "上行登录的对外接口", path = "/upward/provider")
public final class UpwardProvider implements IUpwardProvider {
    /**
     * Filled by inject(this) in init. Each request method dereferences it, so a call made before
     * init throws NullPointerException.
     */
    public UpwardRepository mRepository;

    @Override
    public void init(Context context) {
        // The context parameter goes unused. The component is given the context held by the
        // AccountInject singleton, and inject(this) fills mRepository.
        UpwardComponent.Builder builder = UpwardComponent.builder();
        AccountInject accountInject = AccountInject.getInstance();
        builder.context(accountInject.getContext());
        builder.build().inject(this);
    }

    @Override
    public LiveData<Resource<String>> queryOperatorInfo(String imsis, String countryCode, String business, String opType) {
        // Transformations.map applies the mapper to each value the repository LiveData emits while
        // the returned LiveData is observed. For this call, error data is dropped.
        return Transformations.map(mRepository.queryOperatorInfo(imsis, countryCode, business, opType), QueryOperatorMapper.INSTANCE);
    }

    @Override
    public LiveData<Resource<String>> checkRandCode(String randCode, String countryCallingCode, String business) {
        return Transformations.map(mRepository.checkRandCode(randCode, countryCallingCode, business), CheckRandCodeMapper.INSTANCE);
    }

    @Override
    public LiveData<Resource<String>> checkMobile(String processToken) {
        return Transformations.map(mRepository.checkMobile(processToken), CheckMobileMapper.INSTANCE);
    }

    public LiveData<Resource<String>> login(String userName, String password, String processToken, String extraA, String extraB) {
        // A null extra becomes an empty string before reaching the repository: extraA null and
        // extraB "x" pass on as "" and "x". userName, password and processToken pass through
        // unchanged, null included.
        String safeExtraA = extraA == null ? "" : extraA;
        String safeExtraB = extraB == null ? "" : extraB;
        return Transformations.map(mRepository.login(userName, password, processToken, safeExtraA, safeExtraB), LoginMapper.INSTANCE);
    }

    public LiveData<Resource<String>> loginByToken(String userName, String processToken, String extraA, String extraB) {
        // Gets the same null-to-empty handling as login, but takes no password, and results go
        // through TokenLoginMapper instead.
        String safeExtraA = extraA == null ? "" : extraA;
        String safeExtraB = extraB == null ? "" : extraB;
        return Transformations.map(mRepository.loginByToken(userName, processToken, safeExtraA, safeExtraB), TokenLoginMapper.INSTANCE);
    }

    @Override
    public LiveData<Resource<String>> register(String userName, String processToken, String birthday, String country,
                                               String password) {
        // Error bodies keep the UserInfo as JSON, because RegisterMapper serializes the data in
        // errors too.
        LiveData<Resource<String>> result = Transformations.map(mRepository.register(userName, processToken, birthday, country,
                password), RegisterMapper.INSTANCE);
        return result;
    }

    /** The interface's name for the token login above (its arguments in the same order). */
    @Override
    public LiveData<Resource<String>> oneKeyLogin(String token, String extra, String clientId, String ts) {
        // Delegating keeps loginByToken's null handling, so a null clientId or ts reaches the
        // repository as an empty string.
        return loginByToken(token, extra, clientId, ts);
    }

    /** The interface's name for the login above (its arguments in the same order). */
    @Override
    public LiveData<Resource<String>> oneKeyLoginWithRandCode(String carrier, String loginAccount, String authToken,
                                                              String phoneKey, String randCode) {
        // Through login, a null phoneKey or randCode likewise reaches the repository as an empty
        // string.
        return login(carrier, loginAccount, authToken, phoneKey, randCode);
    }

    // The upward-SMS steps: this edition sends no SMS upward, so each answers as the module's empty
    // provider does.
    @Override
    public LiveData<Resource<String>> upwardCommit(String appid, String scheme, String username, String countryCode, String extra) {
        // The arguments are not read and no repository call is made; each call creates a new
        // AbsentLiveData.
        return AbsentLiveData.create(ProviderConstants.EMPTY_RESULT);
    }

    @Override
    public LiveData<Resource<String>> upwardCheck(String appid, String scheme, String token, String requestId) {
        return AbsentLiveData.create(ProviderConstants.EMPTY_RESULT);
    }

    @Override
    public LiveData<Resource<String>> upwardQuery(String appid) {
        return AbsentLiveData.create(ProviderConstants.EMPTY_RESULT);
    }

    @Override
    public LiveData<Resource<String>> upwardSubmit(String availableToken, String requestId, String authToken, String companyToken, String advertToken) {
        return AbsentLiveData.create(ProviderConstants.EMPTY_RESULT);
    }

    @Override
    public LiveData<Resource<String>> upwardAuth(String availableToken, String requestId, String authToken, String deviceId) {
        return AbsentLiveData.create(ProviderConstants.EMPTY_RESULT);
    }

    @Override
    public LiveData<Resource<String>> upwardBind(String availableToken, String requestId, String mobile) {
        return AbsentLiveData.create(ProviderConstants.EMPTY_RESULT);
    }
}
