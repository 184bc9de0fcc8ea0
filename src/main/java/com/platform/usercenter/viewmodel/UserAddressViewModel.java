/*
 * Wraps the address repository for the address screens: one address's detail, the region list, a
 * region lookup by id, the saved address list, and saving an address. Each call goes through
 * RequestExecutor with a string key and returns Resource LiveData.
 */
package com.platform.usercenter.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.platform.usercenter.repository.UserAddressRepository;
import com.platform.usercenter.basic.core.mvvm.RequestExecutor;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.request.GetAddressListBean;
import com.platform.usercenter.data.request.GetRegionListBean;

import java.util.List;

public class UserAddressViewModel extends ViewModel {

    private final UserAddressRepository addressRepository;
    private final RequestExecutor requestExecutor;

    public UserAddressViewModel(UserAddressRepository addressRepository, RequestExecutor requestExecutor) {
        this.addressRepository = addressRepository;
        this.requestExecutor = requestExecutor;
    }

    public LiveData<Resource<String>> getAddressDetail(String addressId) {
        // The address id itself is used as the key.
        return requestExecutor.execute(addressId, addressRepository.getAddressDetail(addressId));
    }

    public LiveData<Resource<List<GetRegionListBean.CountryEntity>>> getUserRegionList() {
        return requestExecutor.execute("getUserRegionList", addressRepository.getUserRegionList());
    }

    public LiveData<Resource<String>> saveUserAddress(String addressId, String directFlag, String maxAllowChar,
            String regionId, String sendGoodsType, String mobileNo, String address1, String address2,
            String address3, String postalCode, String city, String state, String country, String name,
            boolean isDefaultAddress) {
        // The key uses only directFlag, sendGoodsType, city and state; the address lines, name,
        // phone and other fields reach the repository but not the key.
        return requestExecutor.execute(directFlag + sendGoodsType + city + state, addressRepository
                .saveUserAddress(addressId, directFlag, maxAllowChar, regionId, sendGoodsType, mobileNo, address1, address2,
                        address3, postalCode, city, state, country, name, isDefaultAddress));
    }

    public LiveData<Resource<String>> getRegionById(int regionId) {
        // Appending an empty string turns the int id into the key, e.g. 42 becomes "42".
        return requestExecutor.execute(regionId + "", addressRepository.getRegionById(regionId));
    }

    public LiveData<Resource<List<GetAddressListBean.AddressEntity>>> getUserAddressList() {
        return requestExecutor.execute("updateUserAddressListFromServer", addressRepository.getUserAddressList());
    }

}
