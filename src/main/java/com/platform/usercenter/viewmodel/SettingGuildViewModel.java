/*
 * Backs the account settings guide screen by turning component-provider and repository calls into
 * LiveData of Resource states. Four optional providers are looked up once in the constructor, and
 * any that fails to load stays null. The methods that call into a provider check for null first
 * and return a fixed fallback LiveData instead. Most provider results are JSON strings that are
 * parsed into beans, while loading and error states pass through with their original code and
 * message. Cloud and find-phone status are watched with observeForever and written into
 * single-event LiveData, and those observers are removed in onCleared.
 */
package com.platform.usercenter.viewmodel;

import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.dormefen.usercenter.account.userinfo.api.ILoginSecurityProvider;
import com.platform.usercenter.repository.SecurityServiceRepository;
import com.platform.usercenter.repository.UserInfoRepository;
import com.platform.usercenter.ac.components.HtClient;
import com.platform.usercenter.ac.components.ComponentException;
import com.platform.usercenter.ac.ui.api.ICloudServiceProvider;
import com.platform.usercenter.ac.ui.api.IThirdProvider;
import com.platform.usercenter.ac.utils.JsonUtils;
import com.platform.usercenter.basic.core.mvvm.AbsentLiveData;
import com.platform.usercenter.basic.core.mvvm.RequestExecutor;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.bus.SingleLiveEvent;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.data.CloudStatusBean;
import com.platform.usercenter.data.FindPhoneStatusBean;
import com.platform.usercenter.data.LocalServiceEntity;
import com.platform.usercenter.data.OnlineBean;
import com.platform.usercenter.data.ProgressBean;
import com.platform.usercenter.data.ServiceListResultBean;
import com.platform.usercenter.data.ServiceParseInfo;
import com.platform.usercenter.data.UnBindBean;
import com.platform.usercenter.data.UserBasicInfoResult;
import com.platform.usercenter.data.UserExtraInfoResultBean;
import com.platform.usercenter.data.VipCardOperationResult;
import com.platform.usercenter.data.db.UserProfileInfo;
import com.platform.usercenter.family.api.IFamilyShareProvider;
import com.platform.usercenter.newcommon.router.LinkInfo;
import com.platform.usercenter.provider.ProviderConstants;

public class SettingGuildViewModel extends ViewModel {


    /**
     * Written only by observeCloudStatus, as loading, success or error states; that method returns
     * this same instance on every call.
     */
    public final SingleLiveEvent<Resource<CloudStatusBean>> cloudStatusEvent = new SingleLiveEvent<>();
    /**
     * Written by observeFindPhoneStatus; a null value means either there is no cloud provider or
     * the token JSON failed to parse.
     */
    public final SingleLiveEvent<FindPhoneStatusBean> findPhoneStatusEvent = new SingleLiveEvent<>();
    public final MutableLiveData<UserProfileInfo> userProfileLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> queryFlag = new MutableLiveData<>();
    /**
     * Its value only triggers a reload of userProfileResult; the string itself is never read.
     */
    private final MutableLiveData<String> queryKeyLiveData = new MutableLiveData<>();
    /**
     * Gets a new queryUserInfo(true) result each time setQueryKey sets a value while something
     * observes it.
     */
    public LiveData<Resource<UserProfileInfo>> userProfileResult;

    public MutableLiveData<LinkInfo> linkInfoLiveData = new MutableLiveData<>();
    public LiveData<String> countryLiveData;

    public boolean loginFlag;

    public MutableLiveData<ProgressBean> progressLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> bindFlag = new MutableLiveData<>();
    public MutableLiveData<UnBindBean> unBindLiveData = new MutableLiveData<>();

    /**
     * Setting any value makes countryLiveData query the country again; the Boolean itself is
     * ignored.
     */
    public MutableLiveData<Boolean> regionTrigger;

    /**
     * This and the next three providers are null when the component service throws
     * ComponentException during construction.
     */
    private ICloudServiceProvider cloudServiceProvider;
    private ILoginSecurityProvider loginSecurityProvider;
    private IFamilyShareProvider familyShareProvider;
    private IThirdProvider thirdProvider;
    /**
     * Each remover detaches the observeForever observer added by its observe method, and is null
     * while none is attached.
     */
    private Runnable cloudStatusObserverRemover;
    private Runnable findPhoneObserverRemover;

    private final UserInfoRepository userInfoRepository;
    private final RequestExecutor requestExecutor;
    private final IAccountProvider accountProvider;
    private final SecurityServiceRepository securityRepository;

    SettingGuildViewModel(IAccountProvider accountProvider, UserInfoRepository userInfoRepository,
            SecurityServiceRepository securityRepository, RequestExecutor requestExecutor) {
        // switchMap runs apply only after queryKeyLiveData has a value and the result is observed,
        // so the read of userInfoRepository inside it happens after that field is assigned further
        // down.
        userProfileResult = Transformations.switchMap(queryKeyLiveData, new Function<String,
                LiveData<Resource<UserProfileInfo>>>() {
            @Override
            public LiveData<Resource<UserProfileInfo>> apply(String input) {
                // The input key is ignored; every new key passes true for bGetFromNet.
                return SettingGuildViewModel.this.userInfoRepository.queryUserInfo(true);
            }
        });
        regionTrigger = new MutableLiveData<>();
        countryLiveData = Transformations.switchMap(regionTrigger, new Function<Boolean, LiveData<String>>() {
            @Override
            public LiveData<String> apply(Boolean input) {
                return SettingGuildViewModel.this.accountProvider.queryCountry();
            }
        });
        this.userInfoRepository = userInfoRepository;
        this.requestExecutor = requestExecutor;
        this.accountProvider = accountProvider;
        this.securityRepository = securityRepository;
        // Each lookup has its own try block, so one missing component leaves only its own field
        // null and the remaining lookups still run.
        try {
            cloudServiceProvider = HtClient.get().getComponentService().getProvider(ICloudServiceProvider.class);
        } catch (ComponentException e) {
            Logger2.logError(e);
        }
        try {
            loginSecurityProvider = HtClient.get().getComponentService().getProvider(ILoginSecurityProvider.class);
        } catch (ComponentException e) {
            Logger2.logError(e);
        }
        try {
            familyShareProvider = HtClient.get().getComponentService().getProvider(IFamilyShareProvider.class);
        } catch (ComponentException e) {
            Logger2.logError(e);
        }
        try {
            thirdProvider = HtClient.get().getComponentService().getProvider(IThirdProvider.class);
        } catch (ComponentException e) {
            Logger2.logError(e);
        }
    }

    @NonNull
    public ServiceParseInfo parseServiceInfo(@NonNull UserProfileInfo info) {
        return securityRepository.parseServiceInfo(info);
    }

    public LiveData<Resource<ServiceParseInfo>> getRemoteSecurityList() {
        return requestExecutor.execute("queryRemoteSecurityList", securityRepository.queryRemoteSecurityList());
    }

    /**
     * Parses the provider's login-records JSON: loading stays loading, success with non-null data
     * is parsed into ServiceListResultBean, and every other case, including success with null
     * data, becomes an error with the original code and message. Without the provider it returns a
     * LiveData holding an empty Resource.
     */
    public LiveData<Resource<ServiceListResultBean>> getSecurityList(String countryCode) {
        ILoginSecurityProvider loginSecurityProvider = this.loginSecurityProvider;
        if (loginSecurityProvider != null) {
            return Transformations.map(loginSecurityProvider.getLoginRecords(countryCode),
                    objectResource -> {
                        if (Resource.isLoading(objectResource.status)) {
                            return Resource.loading(null);
                        } else if (Resource.isSuccess(objectResource.status) && objectResource.data != null) {
                            ServiceListResultBean serviceListResultBean = JsonUtils.fromJson((String) objectResource.data, ServiceListResultBean.class);
                            return Resource.success(serviceListResultBean);
                        } else {
                            return Resource.error(objectResource.code, objectResource.message, null);
                        }
                    });
        } else {
            return AbsentLiveData.create(Resource.empty(null));
        }
    }

    public LiveData<Resource<UserBasicInfoResult>> getUserBasicInfo() {
        return requestExecutor.execute("queryUserBasicInfo", userInfoRepository.queryUserBasicInfo());
    }

    /**
     * Uses the same mapping as getSecurityList over the login security status JSON, but when the
     * provider is absent the fallback is an error Resource with code -1 and message "empty"
     * instead of an empty one.
     */
    public LiveData<Resource<UserExtraInfoResultBean>> getUserExtraInfo() {
        if (loginSecurityProvider != null) {
            LiveData<Resource<String>> liveData = loginSecurityProvider.getLoginSecurityStatus();
            return Transformations.map(liveData, input -> {
                if (Resource.isLoading(input.status)) {
                    return Resource.loading(null);
                } else if (Resource.isSuccess(input.status) && input.data != null) {
                    UserExtraInfoResultBean userExtraInfoResultBean = JsonUtils.fromJson((String) input.data, UserExtraInfoResultBean.class);
                    return Resource.success(userExtraInfoResultBean);
                } else {
                    return Resource.error(input.code, input.message, null);
                }
            });
        } else {
            return AbsentLiveData.create(Resource.error(-1, "empty", null));
        }
    }

    public LiveData<Resource<UserProfileInfo>> getUserInfo(boolean bGetFromNet) {
        return requestExecutor.execute("queryUserInfo", userInfoRepository.queryUserInfo(bGetFromNet));
    }

    /**
     * Parses the provider's login-devices JSON into VipCardOperationResult with the same loading,
     * success and error mapping; returns an empty Resource when the provider is absent.
     */
    public LiveData<Resource<VipCardOperationResult>> getVipCardStatus() {
        if (loginSecurityProvider != null) {
            LiveData<Resource<String>> liveData = loginSecurityProvider.getLoginDevices();
            return Transformations.map(liveData, objectResource -> {
                if (Resource.isLoading(objectResource.status)) {
                    return Resource.loading(null);
                } else if (Resource.isSuccess(objectResource.status) && objectResource.data != null) {
                    VipCardOperationResult info = JsonUtils.fromJson((String) objectResource.data, VipCardOperationResult.class);
                    return Resource.success(info);
                } else {
                    return Resource.error(objectResource.code, objectResource.message, null);
                }
            });
        } else {
            return AbsentLiveData.create(Resource.empty(null));
        }
    }

    /**
     * Parses the provider's security-info JSON into OnlineBean with the same mapping as the
     * methods above.
     */
    public LiveData<Resource<OnlineBean>> getOnlineStatus() {
        if (loginSecurityProvider != null) {
            LiveData<Resource<String>> liveData = loginSecurityProvider.getSecurityInfo();
            return Transformations.map(liveData, objectResource -> {
                if (Resource.isLoading(objectResource.status)) {
                    return Resource.loading(null);
                } else if (Resource.isSuccess(objectResource.status) && objectResource.data != null) {
                    OnlineBean info = JsonUtils.fromJson((String) objectResource.data, OnlineBean.class);
                    return Resource.success(info);
                } else {
                    return Resource.error(objectResource.code, objectResource.message, null);
                }
            });
        } else {
            return AbsentLiveData.create(Resource.empty(null));
        }
    }

    /**
     * Uses setValue, so it must run on the main thread; each value set makes userProfileResult,
     * while observed, run a new queryUserInfo(true).
     */
    public void setQueryKey(String key) {
        queryKeyLiveData.setValue(key);
    }

    /**
     * Delegates only to the security repository; the observers removed in onCleared are not
     * affected.
     */
    public void clear() {
        securityRepository.clear();
    }

    @Override
    protected void onCleared() {
        // Running the removers here means the provider LiveData no longer holds observers that
        // write into this view model's events once it is cleared.
        if (cloudStatusObserverRemover != null) {
            cloudStatusObserverRemover.run();
            cloudStatusObserverRemover = null;
        }
        if (findPhoneObserverRemover != null) {
            findPhoneObserverRemover.run();
            findPhoneObserverRemover = null;
        }
        super.onCleared();
    }

    /**
     * Attaches the observer with no lifecycle owner and returns a Runnable that detaches exactly
     * that observer instance, so callers only need to keep the Runnable.
     */
    private static <T> Runnable observeForeverRemovable(LiveData<T> liveData, Observer<? super T> observer) {
        liveData.observeForever(observer);
        return () -> liveData.removeObserver(observer);
    }

    /**
     * Each call replaces the observeForever observer added by the previous call. The observer is
     * removed when the view model is cleared.
     */
    public LiveData<Resource<CloudStatusBean>> observeCloudStatus() {
        if (cloudServiceProvider != null) {
            if (cloudStatusObserverRemover != null) {
                cloudStatusObserverRemover.run();
            }
            cloudStatusObserverRemover = observeForeverRemovable(cloudServiceProvider.getResult(), objectResource -> {
                // Null emissions are skipped, so observers of cloudStatusEvent only ever see
                // loading, success or error states from this path.
                if (objectResource == null) {
                    return;
                }
                if (Resource.isLoading(objectResource.status)) {
                    cloudStatusEvent.setValue(Resource.loading(null));
                } else if (Resource.isSuccess(objectResource.status) && objectResource.data != null) {
                    // The provider's data is a JSON string that is parsed into CloudStatusBean
                    // before being posted as success.
                    CloudStatusBean bean = JsonUtils.fromJson((String)objectResource.data, CloudStatusBean.class);
                    cloudStatusEvent.setValue(Resource.success(bean));
                } else {
                    cloudStatusEvent.setValue(Resource.error(objectResource.code, objectResource.message, null));
                }
            });
        } else {
            // Without the provider the error is posted at once, with the same -1 and "empty" pair
            // used by getUserExtraInfo's fallback.
            cloudStatusEvent.setValue(Resource.error(-1, "empty", null));
        }
        return cloudStatusEvent;
    }

    public IFamilyShareProvider getFamilyShareProvider() {
        return familyShareProvider;
    }

    public LiveData<FindPhoneStatusBean> observeFindPhoneStatus() {
        if (cloudServiceProvider != null) {
            if (findPhoneObserverRemover != null) {
                findPhoneObserverRemover.run();
            }
            // The token LiveData emits a JSON string; null emissions are ignored, while a string
            // that fails to parse is logged and still posted, as a null bean.
            findPhoneObserverRemover = observeForeverRemovable(cloudServiceProvider.getToken(), json -> {
                if (json == null) {
                    return;
                }
                FindPhoneStatusBean bean = null;
                try {
                    bean = JsonUtils.fromJson(json, FindPhoneStatusBean.class);
                } catch (Exception e) {
                    Logger2.logError(e);
                }
                findPhoneStatusEvent.setValue(bean);
            });
        } else {
            // Without the provider a null bean is posted, the same value a parse failure produces.
            findPhoneStatusEvent.setValue(null);
        }
        return findPhoneStatusEvent;
    }

    /**
     * Falls back to a LiveData holding a default LocalServiceEntity when the cloud provider is
     * absent.
     */
    public LiveData<LocalServiceEntity> getLocalService() {
        if (cloudServiceProvider != null) {
            return cloudServiceProvider.getLocalService();
        } else {
            return AbsentLiveData.create(new LocalServiceEntity());
        }
    }

    public LiveData<Resource<String>> getThirdAccountToken() {
        if (thirdProvider == null) {
            // When the third-party provider failed to load, callers get a LiveData holding
            // ProviderConstants.EMPTY_RESULT.
            return AbsentLiveData.create(ProviderConstants.EMPTY_RESULT);
        }
        return thirdProvider.getThirdLoginResult();
    }

    public boolean isLoginSecurityUnavailable() {
        return loginSecurityProvider == null;
    }

    public LiveData<String> getHelpUrl(String country) {
        return accountProvider.getHelpUrl(country);
    }

    public LiveData<Resource<Integer>> getFamilyShareStatus() {
        if (familyShareProvider != null) {
            return familyShareProvider.getProgressState();
        }
        return AbsentLiveData.create(Resource.empty(null));
    }

    /**
     * Returns the repository's profile LiveData, not the userProfileLiveData field of this class.
     */
    public LiveData<UserProfileInfo> getUserProfileLiveData() {
        return userInfoRepository.getUserProfile();
    }

    /**
     * Tells the repository which optional sources it can use: the login security provider and the
     * third-party provider each count as available only when their lookup in the constructor
     * succeeded.
     */
    public LiveData<Resource<ServiceParseInfo>> loadServiceParseInfo(@NonNull UserProfileInfo userProfileInfo) {
        return securityRepository.loadServiceParseInfo(userProfileInfo, !isLoginSecurityUnavailable(), thirdProvider != null);
    }
}
