/*
 * Exposes app configs, posters, service groups, user append info, home service data and skin
 * config to the UI, almost all by forwarding to one AppConfigRepository. A keyword LiveData acts
 * as a trigger: the constructor's home-service stream and observeAppConfigs use switchMap on it,
 * so each distinct key passed to setKeyword runs those repository loads again. The refresh methods
 * replace the held home-service LiveData with a fresh repository load. Factory builds one
 * repository and passes it to every view model it creates.
 */
package com.platform.usercenter.vip.repository.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.ObjectUtils;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.vip.data.AppConfigRepository;
import com.platform.usercenter.vip.db.entity.AppConfigEntity;
import com.platform.usercenter.vip.db.entity.HomeServiceEntity;
import com.platform.usercenter.vip.db.entity.ServiceGroups;
import com.platform.usercenter.vip.db.entity.UserInfoAppendInfoList;
import com.platform.usercenter.vip.net.entity.home.DynamicUIConfigResult;
import com.platform.usercenter.vip.net.entity.home.NewHomeServiceResult;
import com.platform.usercenter.vip.net.entity.home.PosterResult;
import com.platform.usercenter.vip.net.params.HomeServiceParam;

import java.util.List;

public class AppConfigViewModel extends ViewModel {
    public boolean flag;
    private final AppConfigRepository repository;
    /**
     * Used only as a trigger: the switchMap lambdas ignore its value and react only to changes. It
     * starts with no value, so nothing keyword-driven loads until setKeyword is first called.
     */
    private MutableLiveData<String> keyword = new MutableLiveData<>();
    private LiveData<Resource<NewHomeServiceResult>> homeServiceLiveData;
    public AppConfigViewModel(AppConfigRepository repository) {
        this.repository = repository;
        // Calls loadHomeService again each time keyword changes; the key itself is not passed on.
        this.homeServiceLiveData = Transformations.switchMap(keyword, newKey -> this.repository.loadHomeService());
    }
    public LiveData<Resource<List<AppConfigEntity>>> observeAppConfigs() {
        // Each call builds a new switchMap, so each caller gets its own stream, and every keyword
        // change asks the repository with true rather than allowing cached data.
        return Transformations.switchMap(keyword, newKey -> repository.getAppConfigs(true));
    }

    /**
     * Unlike observeAppConfigs, this does not wait for a keyword; shouldForceFetch goes straight
     * to the repository.
     */
    public LiveData<Resource<List<AppConfigEntity>>> fetchAppConfigs(boolean shouldForceFetch) {
        return repository.getAppConfigs(shouldForceFetch);
    }

    public LiveData<Resource<CoreResponse<PosterResult>>> getPosters() {
        return repository.getPosters();
    }

    public LiveData<Resource<ServiceGroups>> getServiceGroups() {
        return repository.getServiceGroups();

    }
    public LiveData<Resource<CoreResponse<UserInfoAppendInfoList>>> getUserInfoAppendInfo() {
        return repository.getUserInfoAppendInfo();

    }

    /**
     * Returns a plain entity, not LiveData, so the result is whatever the repository returns at
     * the moment of the call.
     */
    public HomeServiceEntity getHomeService() {
        return repository.getHomeService();
    }
    /**
     * 从网络获取首页服务子项
     */
    public LiveData<CoreResponse<NewHomeServiceResult>> fetchHomeServiceResult(HomeServiceParam homeServiceParam) {
        return repository.fetchHomeServiceResult(homeServiceParam);
    }
    public LiveData<Resource<NewHomeServiceResult>> refreshHomeService() {
        // Overwrites the field, so it no longer refers to the keyword-driven stream built in the
        // constructor.
        homeServiceLiveData = repository.loadHomeService();
        return homeServiceLiveData;
    }
    public LiveData<Resource<NewHomeServiceResult>> refreshHomeServiceWithParam(HomeServiceParam homeServiceParam) {
        homeServiceLiveData = repository.loadHomeServiceWithParam(homeServiceParam);
        return homeServiceLiveData;
    }

    public void setKeyword(String newKey) {
        // Ignores a key equal to the current one, so calling setKeyword("a") twice triggers the
        // switchMap loads only once.
        if (ObjectUtils.equals(newKey, keyword.getValue())) {
            return;
        }
        // setValue must run on the main thread; every stream built with switchMap on keyword
        // reacts to it.
        keyword.setValue(newKey);
    }

    /**
     * 获取皮肤配置
     */
    public LiveData<Resource<CoreResponse<DynamicUIConfigResult>>> getDynamicUiConfig() {
        return repository.getDynamicUiConfig();
    }

    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        private final AppConfigRepository repository;
        public Factory() {
            repository = new AppConfigRepository();
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // The unchecked cast means this factory must only be asked for AppConfigViewModel; all
            // view models it creates share the one repository.
            return (T) new AppConfigViewModel(repository);
        }
    }


}
