/*
 * Loads service stores for the user's province and city, then splits, sorts and indexes them off
 * the main thread. loadServiceNetwork sends the request, and processStores runs refreshStores in
 * the background. refreshStores rebuilds cityStores and areaStores and sets hasDistantStore. It
 * then posts both lists and a loading flag to the LiveData fields. The two list fields are reused
 * across loads, so each refresh clears and refills the same objects the observers already hold.
 */
package com.platform.usercenter.member.ui.vm;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.base.thread.AsyncRunner;
import com.platform.usercenter.member.data.entity.MemberStoreEntity;
import com.platform.usercenter.member.data.request.GetServiceNetworkRequest;
import com.platform.usercenter.member.repository.MemberRepository;
import com.platform.usercenter.member.util.parse.DistanceParser;
import com.platform.usercenter.member.util.GeoUtils;
import com.platform.usercenter.support.network.LocationInfoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MemberServiceNetworkViewModel extends ViewModel {
    public MutableLiveData<Boolean> loadingLiveData;
    public MutableLiveData<List<MemberStoreEntity>> storesLiveData;
    public MutableLiveData<List<MemberStoreEntity>> areaStoresLiveData;

    public List<MemberStoreEntity> cityStores;

    public List<MemberStoreEntity> areaStores;

    /**
     * True when the first store of the last non-empty list sorted lies more than 20 km from the
     * selected location.
     */
    public boolean hasDistantStore;

    private MemberRepository repository;
    public MemberServiceNetworkViewModel(MemberRepository repository) {
        super();
        this.loadingLiveData = new MutableLiveData<>();
        this.storesLiveData = new MutableLiveData<>();
        this.areaStoresLiveData = new MutableLiveData<>();
        this.cityStores = new ArrayList<>();
        this.areaStores = new ArrayList<>();
        this.hasDistantStore = false;
        this.repository = repository;
    }

    public void loadServiceNetwork(LocationInfoEntity userLocation, LocationInfoEntity selectedLocation) {
        GetServiceNetworkRequest request = new GetServiceNetworkRequest();
        request.provinceidname = userLocation.getProvice();
        request.countyidname = userLocation.getCity();
        request.generateSign();
        // A failed or empty response leaves both lists empty; loadingLiveData is posted for it too.
        repository.getServiceNetwork(request).observeForever(listResource -> {
            // Loading and other statuses are skipped; an error still goes through processStores
            // with whatever data it carries, which may be null.
            if(Resource.isSuccess(listResource.status) || Resource.isError(listResource.status)) {
                processStores(userLocation, listResource.data, selectedLocation);
            }
        });
    }
    public void processStores(LocationInfoEntity userLocation, List<MemberStoreEntity> serverResult, LocationInfoEntity selectedLocation) {
        // The lists are filled on the AsyncRunner thread, which is why postValue is used rather
        // than setValue.
        AsyncRunner.execute(() -> {
            refreshStores(userLocation, serverResult, selectedLocation);
            // These post the same list instances that the next refresh clears and refills, not
            // copies.
            storesLiveData.postValue(cityStores);
            areaStoresLiveData.postValue(areaStores);
            loadingLiveData.postValue(true);
        });
    }
    private void refreshStores(LocationInfoEntity userLocation, List<MemberStoreEntity> serverResult, LocationInfoEntity selectedLocation) {
        // Clearing first keeps stores from an earlier load out of the new result.
        cityStores.clear();
        areaStores.clear();
        if(serverResult != null && !serverResult.isEmpty()) {
            filterByCity(userLocation, serverResult);
            sortByDistance(selectedLocation, cityStores);
            sortByDistance(selectedLocation, areaStores);
            // Indexes are assigned after sorting, so index 0 is the first store in display order.
            updateIndexes(cityStores);
            updateIndexes(areaStores);
        }else{
            hasDistantStore = false;
        }
    }
    private void updateIndexes(List<MemberStoreEntity> stores) {
        if(stores != null && !stores.isEmpty()) {
            for (int i = 0; i < stores.size(); i++) {
                stores.get(i).index = i;
            }
        }
    }
    // Sorts by distance; the last store with a document or convention number is pinned to the top.
    private void sortByDistance(LocationInfoEntity selectedLocation, List<MemberStoreEntity> cityStores) {
        if(cityStores.isEmpty())
            return;
        MemberStoreEntity emptyNumStore = null;
        for(MemberStoreEntity store : cityStores) {
            // Stores without coordinates get no new distance, and none of them can be chosen as
            // the pinned store.
            if(store.getLat() != null && store.getLng() != null) {
                store.distance = GeoUtils.getDistance(store.getLat(), store.getLng(), selectedLocation.getLatitude(), selectedLocation.getLongitude());
                if (!TextUtils.isEmpty(store.showDocNum) || !TextUtils.isEmpty(store.convention_number)) {
                    emptyNumStore = store;
                }
            }
        }
        if(emptyNumStore != null) {
            cityStores.remove(emptyNumStore);
        }
        // The text is compared as a number once "km" is removed, e.g. "3.2km" sorts before "12km"
        // because 3.2 < 12, unlike a plain string compare.
        Collections.sort(cityStores, (storeA, storeB) -> {
            double p1 = DistanceParser.parseDouble(storeA.distance.replace("km", ""));
            double p2 = DistanceParser.parseDouble(storeB.distance.replace("km", ""));
            return Double.compare(p1, p2);
        });
        if(emptyNumStore != null) {
            cityStores.add(0, emptyNumStore);
        }
        // Example: a first entry of "23.5km" gives 23.5 > 20, so the flag is true. cityStores is
        // sorted before areaStores, so a non-empty area list decides the final value.
        if(cityStores.size() > 0) {
            String distance = cityStores.get(0).distance.replace("km", "");
            hasDistantStore = DistanceParser.parseDouble(distance) > 20;
        }
    }
    // Skips stores that are outside the user's city or not active.
    private void filterByCity(LocationInfoEntity userLocation, List<MemberStoreEntity> serverResult) {
        for(MemberStoreEntity storeEntity : serverResult) {
            // userLocation's province and city must be non-null here, since equals is called on
            // them.
            if(userLocation.getProvice().equals(storeEntity.province)
                    && userLocation.getCity().equals(storeEntity.city)
                    && storeEntity.isStatusY()) {
                // Type 2 goes to cityStores and type 3 to areaStores; matching stores of any other
                // type are dropped.
                if (storeEntity.type == 2) {
                    cityStores.add(storeEntity);
                } else if (storeEntity.type == 3) {
                    areaStores.add(storeEntity);
                }
            }else{
                continue;
            }
        }
    }
}
