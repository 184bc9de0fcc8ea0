/*
 * Wraps the VIP server's endpoints as LiveData that screens observe. One Retrofit service is built
 * lazily and shared by every instance. Each reply passes through resource, which emits loading and
 * then success or error, and lets each caller choose which part of the body to pass on. The
 * instance also keeps two replies: the last successful tab list, which later unforced calls return
 * without a request, and the last successful home services, stored as JSON and read back by
 * getHomeService.
 */
package com.platform.usercenter.vip.data;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.basic.core.mvvm.converter.ConverterProvider;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.vip.api.VipApiService;
import com.platform.usercenter.vip.db.entity.AppConfigEntity;
import com.platform.usercenter.vip.db.entity.HomeServiceEntity;
import com.platform.usercenter.vip.db.entity.ServiceGroups;
import com.platform.usercenter.vip.db.entity.UserInfoAppendInfoList;
import com.platform.usercenter.vip.net.entity.configs.AppConfigResult;
import com.platform.usercenter.vip.net.entity.home.DynamicUIConfigResult;
import com.platform.usercenter.vip.net.entity.home.NewHomeServiceResult;
import com.platform.usercenter.vip.net.entity.home.PosterResult;
import com.platform.usercenter.vip.net.params.BaseParam;
import com.platform.usercenter.vip.net.params.HomeServiceParam;

import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The VIP main screen's data from the VIP server: the bottom tabs (kept after the first fetch), the
 * home page's services (the last one kept for the home page's first drawing), posters, service groups,
 * the user's extra info and the dynamic-UI config.
 */
public class AppConfigRepository {
    /**
     * Shared by all instances and assigned only inside the synchronized api(), so concurrent first
     * calls build a single service.
     */
    private static VipApiService api;

    /**
     * Volatile so that a list written in a reply callback is visible to callers reading it on
     * other threads.
     */
    private volatile List<AppConfigEntity> appConfigs;
    private volatile HomeServiceEntity homeService;

    static synchronized VipApiService api() {
        if (api == null) {
            api = new Retrofit.Builder()
                    .baseUrl(ApiUrls.getMobileBaseUrl())
                    .client(new OkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(ConverterProvider.createGsonConverterFactory())
                    .build()
                    .create(VipApiService.class);
        }
        return api;
    }

    /**
     * The server's reply as a resource: a failed call or a reply without success is an error carrying
     * the reply's code and message.
     */
    static <T, R> LiveData<Resource<R>> resource(LiveData<ApiResponse<CoreResponse<T>>> call,
                                                 Function<CoreResponse<T>, R> data) {
        MediatorLiveData<Resource<R>> result = new MediatorLiveData<>();
        result.setValue(Resource.loading(null));
        result.addSource(call, response -> {
            // The source is removed at once, so only the first value the call emits becomes a
            // result.
            result.removeSource(call);
            CoreResponse<T> body = response == null ? null : response.body;
            if (body == null) {
                // With a null response the error gets code -1 and "no response"; otherwise it gets
                // the response's own code and errorMessage.
                result.setValue(Resource.error(response == null ? -1 : response.code,
                        response == null ? "no response" : response.errorMessage, null));
            } else if (body.isSuccess()) {
                result.setValue(Resource.success(data.apply(body)));
            } else if (body.error != null) {
                // The mapping runs even for a failed body, so every mapping function must handle a
                // body whose data is null.
                result.setValue(Resource.error(body.error.code, body.error.message, data.apply(body)));
            } else {
                result.setValue(Resource.error(-1, "no error detail", data.apply(body)));
            }
        });
        return result;
    }

    /** The bottom tabs; the tabs fetched before are given again unless a fetch is forced. */
    public LiveData<Resource<List<AppConfigEntity>>> getAppConfigs(boolean shouldForceFetch) {
        // The volatile field is read once into a local so that the null check and the returned
        // list see the same value.
        List<AppConfigEntity> known = appConfigs;
        if (!shouldForceFetch && known != null) {
            // The cached path emits success straight away, with no loading value first.
            MutableLiveData<Resource<List<AppConfigEntity>>> cached = new MutableLiveData<>();
            cached.setValue(Resource.success(known));
            return cached;
        }
        return resource(api().getAppConfigs(new BaseParam()), response -> {
            AppConfigResult result = response.data;
            List<AppConfigEntity> tabs = result == null ? null : result.getTabs();
            // A failed reply, or one without tabs, leaves the earlier cache in place, so a forced
            // fetch that fails does not clear it; the tabs, possibly null, still go out with the
            // error.
            if (response.isSuccess() && tabs != null) {
                appConfigs = tabs;
            }
            return tabs;
        });
    }

    /**
     * The whole CoreResponse is passed on as the data, so callers can read fields besides data.
     */
    public LiveData<Resource<CoreResponse<PosterResult>>> getPosters() {
        return resource(api().getPosterInfo(new BaseParam()), response -> response);
    }

    public LiveData<Resource<ServiceGroups>> getServiceGroups() {
        return resource(api().getServiceGroups(new BaseParam()), response -> response.data);
    }

    public LiveData<Resource<CoreResponse<UserInfoAppendInfoList>>> getUserInfoAppendInfo() {
        return resource(api().getUserProInfoFrom8130(new BaseParam()), response -> response);
    }

    /** The last home page services the server sent, or null before the first reply. */
    public HomeServiceEntity getHomeService() {
        return homeService;
    }

    /**
     * No loading value is set, so observers see nothing until the reply. A missing body becomes a
     * CoreResponse error, so observers always receive a body.
     */
    public LiveData<CoreResponse<NewHomeServiceResult>> fetchHomeServiceResult(HomeServiceParam homeServiceParam) {
        MediatorLiveData<CoreResponse<NewHomeServiceResult>> result = new MediatorLiveData<>();
        LiveData<ApiResponse<CoreResponse<NewHomeServiceResult>>> call = api().getHomeServiceList(homeServiceParam);
        result.addSource(call, response -> {
            result.removeSource(call);
            CoreResponse<NewHomeServiceResult> body = response == null ? null : response.body;
            if (body == null) {
                body = CoreResponse.error(response == null ? -1 : response.code,
                        response == null ? "no response" : response.errorMessage, null);
            }
            // keep runs before setValue, so getHomeService already returns the new services when
            // observers are notified.
            keep(body);
            result.setValue(body);
        });
        return result;
    }

    public LiveData<Resource<NewHomeServiceResult>> loadHomeService() {
        return loadHomeServiceWithParam(new HomeServiceParam(null));
    }

    public LiveData<Resource<NewHomeServiceResult>> loadHomeServiceWithParam(HomeServiceParam homeServiceParam) {
        return resource(api().getHomeServiceList(homeServiceParam), response -> {
            keep(response);
            return response.data;
        });
    }

    private void keep(CoreResponse<NewHomeServiceResult> response) {
        // Only a successful reply with data replaces the kept services; any other reply leaves the
        // previous entity.
        if (response.isSuccess() && response.data != null) {
            HomeServiceEntity entity = new HomeServiceEntity();
            // The whole NewHomeServiceResult is serialized to JSON as the entity's content.
            entity.setContent(new Gson().toJson(response.data));
            homeService = entity;
        }
    }

    public LiveData<Resource<CoreResponse<DynamicUIConfigResult>>> getDynamicUiConfig() {
        return resource(api().updateDynamicUIConfig(new BaseParam()), response -> response);
    }
}
