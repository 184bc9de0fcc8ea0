/*
 * Wraps the address calls of AddressApi in LiveData resources: each public method builds a request
 * bean from the token given by ApiResults.token() plus its own arguments, and passes the API's
 * answer through ApiResults.toResource. The region lookup reuses the region-list call and searches
 * the returned country tree in memory, so every lookup fetches the whole tree again. Nothing is
 * cached between calls; the only state is the API object given at construction.
 */
package com.platform.usercenter.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.platform.usercenter.api.AddressApi;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.request.DeleteUserAddressBean;
import com.platform.usercenter.data.request.GetAddressListBean;
import com.platform.usercenter.data.request.GetRegionListBean;
import com.platform.usercenter.data.request.UpdateUserAddressBean;

import java.util.List;

/**
 * The signed-in account's delivery addresses and the region tree on the account server.
 */
public class UserAddressRepository {
    private final AddressApi api;

    public UserAddressRepository(AddressApi api) {
        this.api = api;
    }

    /** The address page's delete: removes the address with this id. */
    public LiveData<Resource<String>> getAddressDetail(String addressId) {
        // Sends a delete through deleteUserAddress with this id, not a detail query; the resource
        // carries the server's String answer to the delete.
        return ApiResults.toResource(api.deleteUserAddress(new DeleteUserAddressBean.Request(ApiResults.token(), addressId)));
    }

    public LiveData<Resource<List<GetRegionListBean.CountryEntity>>> getUserRegionList() {
        // The list holds countries with provinces, cities and districts nested below them;
        // getRegionById searches this same tree.
        return ApiResults.toResource(api.getUserReginList(new GetRegionListBean.Request(ApiResults.token())));
    }

    /** Adds the address, or saves it over the one with the same id; the values in the request's order. */
    public LiveData<Resource<String>> saveUserAddress(String countryCode, String countryName, String addressId,
            String contact, String mobile, String provinceId, String provinceName, String cityId, String cityName,
            String regionId, String regionName, String detailAddress, String postCode, String tag, boolean defaultAddress) {
        // The bean takes the token first and then all fifteen arguments in exactly this order, so
        // a new field has to be added at the same position both here and in the bean.
        return ApiResults.toResource(api.updateUserAddress(new UpdateUserAddressBean.Request(ApiResults.token(),
                countryCode, countryName, addressId, contact, mobile, provinceId, provinceName, cityId, cityName,
                regionId, regionName, detailAddress, postCode, tag, defaultAddress)));
    }

    /** The name of the country, province, city or district with this id in the region tree. */
    public LiveData<Resource<String>> getRegionById(int regionId) {
        // Ids in the tree are strings, so the int is turned into its decimal text once: 440300
        // becomes "440300" and matches only an entity whose id is exactly that text, not
        // "0440300".
        String id = String.valueOf(regionId);
        // Status, code and message of the list fetch pass through unchanged; only the data is
        // replaced by the found name, which is null when the list data is null or no entity has
        // the id.
        return Transformations.map(getUserRegionList(),
                regions -> new Resource<>(regions.status, regions.code, regions.message, find(regions.data, id)));
    }

    public LiveData<Resource<List<GetAddressListBean.AddressEntity>>> getUserAddressList() {
        // Fetches the full address list from the server on every call; nothing is kept here.
        return ApiResults.toResource(api.updateUserAddressListFromServer(new GetAddressListBean.Request(ApiResults.token())));
    }

    /**
     * Depth-first search in list order: each entity is tested before its children, so the first
     * match in country, province, city, district order wins and a duplicate id further on is never
     * reached; a null entity id never matches.
     */
    private static String find(List<? extends GetRegionListBean.BaseRegionEntity> level, String id) {
        if (level == null) return null;
        for (GetRegionListBean.BaseRegionEntity entity : level) {
            if (id.equals(entity.id)) return entity.name;
            String found = find(children(entity), id);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Maps each level to the one below it; any other type, such as a district, has no children and
     * returns null, which ends the recursion in find.
     */
    private static List<? extends GetRegionListBean.BaseRegionEntity> children(GetRegionListBean.BaseRegionEntity entity) {
        if (entity instanceof GetRegionListBean.CountryEntity) return ((GetRegionListBean.CountryEntity) entity).provices;
        if (entity instanceof GetRegionListBean.ProviceEntity) return ((GetRegionListBean.ProviceEntity) entity).cities;
        if (entity instanceof GetRegionListBean.CityEntity) return ((GetRegionListBean.CityEntity) entity).regions;
        return null;
    }
}
