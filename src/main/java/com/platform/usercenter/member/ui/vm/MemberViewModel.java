/*
 * Shared screen state for the member store screens. It keeps LiveData for the city and area store
 * lists, loading, first-load, refresh and empty flags, the selected tab and the selected store. It
 * also holds the user's and the selected location. Only the city list is fetched here, through
 * MemberRepository; the other fields are set and observed by callers.
 */
package com.platform.usercenter.member.ui.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.member.data.entity.MemberProvinceCityEntity;
import com.platform.usercenter.member.data.entity.MemberStoreEntity;
import com.platform.usercenter.member.repository.MemberRepository;
import com.platform.usercenter.support.network.LocationInfoEntity;

import java.util.List;

public class MemberViewModel extends ViewModel {

    private MemberRepository repository;
    public MutableLiveData<List<MemberStoreEntity>> storeListLiveData;
    public MutableLiveData<List<MemberStoreEntity>> areaStoreListLiveData;
    public MutableLiveData<Boolean> loadingLiveData;
    public MutableLiveData<Boolean> firstLoadLiveData;
    public MutableLiveData<Boolean> refreshLiveData;
    public MutableLiveData<Boolean> emptyLiveData;
    public MutableLiveData<Integer> selectedTabLiveData;
    public MutableLiveData<MemberStoreEntity> selectedStoreLiveData;
    public LocationInfoEntity userLocation;
    /**
     * Kept apart from userLocation so the shown city can differ from where the user is.
     */
    public LocationInfoEntity selectedLocation;

    public MemberViewModel(MemberRepository repository) {
        super();
        storeListLiveData = new MutableLiveData<>();
        areaStoreListLiveData = new MutableLiveData<>();
        loadingLiveData = new MutableLiveData<>();
        firstLoadLiveData = new MutableLiveData<>();
        refreshLiveData = new MutableLiveData<>();
        emptyLiveData = new MutableLiveData<>();
        selectedTabLiveData = new MutableLiveData<>();
        selectedStoreLiveData = new MutableLiveData<>();
        this.repository = repository;
    }

    public LiveData<Resource<List<MemberProvinceCityEntity>>> getCityList() {
        return repository.getCityList();
    }

    /**
     * Returns an empty string instead of null until a location is selected, so callers can show or
     * compare it directly.
     */
    public String getCurrentCity() {
        return selectedLocation != null ? selectedLocation.getCity() : "";
    }
}
