/*
 * Retrofit endpoint declarations for delivery addresses, region data and privacy-authorization
 * status. Each method POSTs its argument as the serialized request body and returns LiveData
 * wrapping ApiResponse around CoreResponse. The Retrofit instance that creates this interface
 * therefore needs a call adapter that produces LiveData. All paths are relative, so they resolve
 * against that instance's base URL.
 */
package com.platform.usercenter.api;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.data.request.DeleteUserAddressBean;
import com.platform.usercenter.data.request.GetAddressListBean;
import com.platform.usercenter.data.request.GetRegionListBean;
import com.platform.usercenter.data.request.UpdatePrivacyAuthorizationStatusBean;
import com.platform.usercenter.data.request.UpdateUserAddressBean;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * @Describe: 用户中心API请求
 */
public interface AddressApi {

    /**
     * 添加用户地址
     */
    @POST("delivery-address/add")
    public LiveData<ApiResponse<CoreResponse<String>>> updateUserAddress(@Body UpdateUserAddressBean.Request requestBean);

    /**
     * 删除用户地址
     */
    @POST("delivery-address/delete")
    public LiveData<ApiResponse<CoreResponse<String>>> deleteUserAddress(@Body DeleteUserAddressBean.Request requestBean);

    /**
     * The add and delete calls return a String payload, but this one yields a list of
     * AddressEntity items.
     */
    @POST("delivery-address/list")
    public LiveData<ApiResponse<CoreResponse<List<GetAddressListBean.AddressEntity>>>> updateUserAddressListFromServer(@Body GetAddressListBean.Request requestBean);

    /**
     * The path has no delivery-address prefix, and the payload is a list of CountryEntity.
     */
    @POST("regions")
    public LiveData<ApiResponse<CoreResponse<List<GetRegionListBean.CountryEntity>>>> getUserReginList(@Body GetRegionListBean.Request requestBean);

    /**
     * This is the only path here with a version segment; it still resolves relative to the base
     * URL and returns a String payload.
     */
    @POST("v5.8/account/update-privacy-authorization-status")
    public LiveData<ApiResponse<CoreResponse<String>>> updatePrivacyAuthorizationStatusFromServer(@Body UpdatePrivacyAuthorizationStatusBean.Request requestBean);
}
