/*
 * Drives the one-key login flow: calls on IUpwardProvider return LiveData of raw JSON strings,
 * which Transformations.map turns into typed Resources, while OneKeyRepository serves the traffic
 * query and the traffic-login flag. Most calls then go to the RequestExecutor with a string key;
 * checkRandCode and queryImsiSupportedSims return the mapped LiveData directly. Public fields hold
 * SIM lists, the selected SIM index and LiveData that callers share; apart from initial values,
 * only simCardInfos is written by this class, inside the mapping of queryImsiSupportedSims.
 */
package com.platform.usercenter.viewmodel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.platform.usercenter.ac.components.HtClient;
import com.platform.usercenter.ac.utils.JsonUtils;
import com.platform.usercenter.basic.core.mvvm.RequestExecutor;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.components.provider.IUpwardProvider;
import com.platform.usercenter.data.LocalSimCardBean;
import com.platform.usercenter.data.SimCardInfoBean;
import com.platform.usercenter.data.TrafficBean;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.data.request.OneKeyCheckMobileBean;
import com.platform.usercenter.data.request.OneKeyCheckRandCodeBean;
import com.platform.usercenter.data.request.OnkeyQueryOperatorInfoBean;
import com.platform.usercenter.repository.OneKeyRepository;
import com.platform.usercenter.tools.collection.CollectionUtils;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.utils.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OneKeyViewModel extends ViewModel {

    private static final String TAG = "OneKeyViewModel";
    private final IUpwardProvider upwardProvider;
    private final OneKeyRepository oneKeyRepository;
    /**
     * Not set anywhere in this class; callers fill and read it.
     */
    public List<LocalSimCardBean> localSimCards;
    /**
     * Replaced by queryImsiSupportedSims only when its mapped list is non-empty, so an empty,
     * all-closed or failed query keeps the previous list.
     */
    public List<SimCardInfoBean> simCardInfos;
    /**
     * Starts at -1, which is no valid index into either SIM list; callers set it.
     */
    public int selectedSimIndex = -1;
    /**
     * Not posted to by this class; the LiveData that queryTraffic returns is a separate object.
     */
    public MutableLiveData<TrafficBean> trafficLiveData = new MutableLiveData<>();
    /**
     * These three are final and never posted to here; they are left for callers to post to and
     * observe.
     */
    public final MutableLiveData<Boolean> loginSuccessLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> errorCodeLiveData = new MutableLiveData<>();

    private final RequestExecutor resourceLoader;

    public OneKeyViewModel(IUpwardProvider upwardProvider, OneKeyRepository oneKeyRepository, RequestExecutor resourceLoader) {
        this.upwardProvider = upwardProvider;
        this.oneKeyRepository = oneKeyRepository;
        this.resourceLoader = resourceLoader;
    }

    /**
     * The key joins token, extra and clientId; ts reaches the provider but not the key, so calls
     * that differ only in ts build the same key.
     */
    public LiveData<Resource<UserInfo>> oneKeyLogin(String token, @NonNull String extra, String clientId, String ts) {
        Logger2.info(TAG, "oneKeyLogin");
        return resourceLoader.load(token + extra + clientId,
                Transformations.map(upwardProvider.oneKeyLogin(token, extra, clientId, ts), new Function<Resource<String>, Resource<UserInfo>>() {
                    @Override
                    public Resource<UserInfo> apply(Resource<String> input) {
                        // Only a success carrying a non-null string is parsed; a success with null
                        // data skips this branch and falls to the checks below.
                        if (Resource.isSuccess(input.status) && null != input.data) {
                            UserInfo data = JsonUtils.fromJson(input.data, UserInfo.class);
                            return Resource.success(data);
                        } else if (Resource.isError(input.status)) {
                            UserInfo data = null;
                            // Parse failures are caught so the error's code and message still
                            // reach the observer when its body is not a UserInfo.
                            try {
                                data = JsonUtils.fromJson(input.data, UserInfo.class);
                            } catch (Exception ignore) {
                            }
                            return Resource.error(input.code, input.message, data);
                        }
                        // Reached for any status that is neither an error nor a success with data,
                        // and emitted as loading with no data.
                        return Resource.loading(null);
                    }
                }));
    }


    public boolean isTrafficLogin() {
        return oneKeyRepository.hasTrafficLogin();
    }

    public LiveData<Resource<OneKeyCheckMobileBean.Result>> checkMobile(String phone) {
        // The phone number alone is the key.
        return resourceLoader.load(phone,
                Transformations.map(upwardProvider.checkMobile(phone), new Function<Resource<String>, Resource<OneKeyCheckMobileBean.Result>>() {
                    @Override
                    public Resource<OneKeyCheckMobileBean.Result> apply(Resource<String> input) {
                        if (Resource.isSuccess(input.status) && null != input.data) {
                            OneKeyCheckMobileBean.Result data = JsonUtils.fromJson(input.data, OneKeyCheckMobileBean.Result.class);
                            return Resource.success(data);
                        } else if (Resource.isError(input.status)) {
                            OneKeyCheckMobileBean.Result data = null;
                            try {
                                data = JsonUtils.fromJson(input.data, OneKeyCheckMobileBean.Result.class);
                            } catch (Exception ignore) {
                            }
                            return Resource.error(input.code, input.message, data);
                        }
                        return Resource.loading(null);
                    }
                }));
    }

    public LiveData<Resource<OneKeyCheckRandCodeBean.Result>> checkRandCode(String source, String target, String phoneKey) {
        // Unlike the calls around it, this result is not passed to the RequestExecutor; the mapped
        // provider LiveData is returned as is, following the same success, error and loading rules
        // as oneKeyLogin.
        return Transformations.map(upwardProvider.checkRandCode(source, target, phoneKey), new Function<Resource<String>, Resource<OneKeyCheckRandCodeBean.Result>>() {
            @Override
            public Resource<OneKeyCheckRandCodeBean.Result> apply(Resource<String> input) {
                if (Resource.isSuccess(input.status) && null != input.data) {
                    OneKeyCheckRandCodeBean.Result data = JsonUtils.fromJson(input.data, OneKeyCheckRandCodeBean.Result.class);
                    return Resource.success(data);
                } else if (Resource.isError(input.status)) {
                    OneKeyCheckRandCodeBean.Result data = null;
                    try {
                        data = JsonUtils.fromJson(input.data, OneKeyCheckRandCodeBean.Result.class);
                    } catch (Exception ignore) {
                    }
                    return Resource.error(input.code, input.message, data);
                }
                return Resource.loading(null);
            }
        });
    }

    public LiveData<Resource<UserInfo>> oneKeyLoginWithRandCode(String carrier, @NonNull String loginAccount, String authToken, @NonNull String phoneKey, @NonNull String randCode) {
        Logger2.info(TAG, "oneKeyLogin");
        // The key joins authToken, phoneKey and randCode; carrier and loginAccount are left out of
        // it.
        return resourceLoader.load(authToken + phoneKey + randCode, Transformations.map(upwardProvider.oneKeyLoginWithRandCode(carrier, loginAccount, authToken, phoneKey, randCode),
                new Function<Resource<String>, Resource<UserInfo>>() {
                    @Override
                    public Resource<UserInfo> apply(Resource<String> input) {
                        if (Resource.isSuccess(input.status) && null != input.data) {
                            UserInfo data = JsonUtils.fromJson(input.data, UserInfo.class);
                            return Resource.success(data);
                        } else if (Resource.isError(input.status)) {
                            // Here the error body may not be valid JSON, so a parse failure is
                            // swallowed and the error is emitted with null data.
                            UserInfo data = null;
                            try {
                                data = JsonUtils.fromJson(input.data, UserInfo.class);
                            } catch (Exception ignore) {
                            }
                            return Resource.error(input.code, input.message, data);
                        }
                        return Resource.loading(null);
                    }
                }));
    }

    public LiveData<Resource<List<SimCardInfoBean>>> queryImsiSupportedSims(String authToken, String supportAreaMap, String extra, String clientId) {
        // Builds one SimCardInfoBean for each supported entry the provider returns. An error
        // status is turned into a success with an empty list, so observers see no SIMs rather than
        // a failure, and any other status gives loading with an empty list.
        return Transformations.map(upwardProvider.queryOperatorInfo(authToken, supportAreaMap, extra, clientId), new Function<Resource<String>, Resource<List<SimCardInfoBean>>>() {
            @Override
            public Resource<List<SimCardInfoBean>> apply(Resource<String> input) {
                if (Resource.isSuccess(input.status) && null != input.data) {
                    OnkeyQueryOperatorInfoBean.Result result = JsonUtils.fromJson(input.data, OnkeyQueryOperatorInfoBean.Result.class);
                    List<OnkeyQueryOperatorInfoBean.Result.ImsiSupportedBean> imsiSupportedBeans = result.getImsiSupported();
                    // An empty or absent support list yields an empty success, and simCardInfos is
                    // left as it was.
                    if (CollectionUtils.isNullOrEmpty(imsiSupportedBeans)) {
                        Logger2.info(TAG, "imsiSupportedBeans  is isNullOrEmpty");
                        return Resource.success(Collections.emptyList());
                    }
                    List<SimCardInfoBean> simCardList = new ArrayList<>();
                    for (int i = 0; i < imsiSupportedBeans.size(); i++) {
                        OnkeyQueryOperatorInfoBean.Result.ImsiSupportedBean bean = imsiSupportedBeans.get(i);
                        // Entries whose number is "close", in any letter case, are skipped.
                        // mUsefulCardIndex below keeps the position in the server list, not in
                        // simCardList: for entries [close, A, B], A gets 1 and B gets 2.
                        if ("close".equalsIgnoreCase(bean.getNumber())) {
                            continue;
                        }
                        SimCardInfoBean simCardInfoBean = new SimCardInfoBean();
                        simCardInfoBean.mUsefulCardIndex = i;
                        simCardInfoBean.mCountryCallingCode = bean.getCountryCallingCode();
                        simCardInfoBean.mNumber = bean.getNumber();
                        simCardInfoBean.mSubscriber = bean.getImsi();
                        // Every card shares the response's single randCode and the authToken that
                        // was sent, stored as mSrcSubscriber.
                        simCardInfoBean.mRandCode = result.getRandCode();
                        simCardInfoBean.mSrcSubscriber = authToken;
                        simCardList.add(simCardInfoBean);
                    }
                    // If every entry was "close", the result is again an empty success and
                    // simCardInfos keeps its old value.
                    if (CollectionUtils.isNullOrEmpty(simCardList)) {
                        Logger2.info(TAG, "imsiSupportedBeans  is close");
                        return Resource.success(Collections.emptyList());
                    }
                    // Assigned inside the mapping function, so it changes only when the mapped
                    // LiveData delivers this value to an active observer.
                    simCardInfos = simCardList;
                    return Resource.success(simCardList);
                } else if (Resource.isError(input.status)) {
                    return Resource.success(Collections.emptyList());
                }
                return Resource.loading(Collections.emptyList());
            }
        });
    }

    public LiveData<Resource<TrafficBean>> queryTraffic() {
        // Reads a subscription id and its subscriber id through PhoneNumberUtil, then queries
        // traffic for them. The key appends subId to imsi as text: imsi "abc" and subId 2 give
        // "abc2".
        Context context = HtClient.get().getContext();
        int subId = PhoneNumberUtil.getSubId(context);
        String imsi = PhoneNumberUtil.getSubscriberId(context, subId);
        return resourceLoader.load(imsi + subId, oneKeyRepository.queryTraffic(subId, imsi));
    }
}
