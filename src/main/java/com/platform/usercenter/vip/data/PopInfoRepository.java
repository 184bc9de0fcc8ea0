package com.platform.usercenter.vip.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.vip.db.entity.HomeFloatPopEntity;
import com.platform.usercenter.vip.net.entity.home.PopInfoBean;
import com.platform.usercenter.vip.net.params.PopInfoParam;

/**
 * The VIP pop-ups and floating guides from the VIP server; one instance for the process.
 */
public class PopInfoRepository {
    private static volatile PopInfoRepository instance;

    public static PopInfoRepository getInstance() {
        if (instance == null) {
            synchronized (PopInfoRepository.class) {
                if (instance == null) {
                    instance = new PopInfoRepository();
                }
            }
        }
        return instance;
    }

    /** The home page's floating guide and pop-up for the account in the param. */
    public LiveData<Resource<CoreResponse<HomeFloatPopEntity>>> getPopInfo(PopInfoParam param) {
        return AppConfigRepository.resource(AppConfigRepository.api().getDynamicFloatGuideData(param), response -> response);
    }

    /** The pop-up of one page type. */
    public LiveData<Resource<PopInfoBean.Result>> fetchPopInfo(PopInfoBean.Request request) {
        MediatorLiveData<Resource<PopInfoBean.Result>> result = new MediatorLiveData<>();
        result.setValue(Resource.loading(null));
        LiveData<ApiResponse<PopInfoBean.Result>> call = AppConfigRepository.api().getPopUpInfo(request);
        result.addSource(call, response -> {
            result.removeSource(call);
            if (response != null && response.body != null) {
                result.setValue(Resource.success(response.body));
            } else {
                result.setValue(Resource.error(response == null ? -1 : response.code,
                        response == null ? "no response" : response.errorMessage, null));
            }
        });
        return result;
    }
}
