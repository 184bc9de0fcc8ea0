/*
 * Declares the store-finder endpoints as a Retrofit interface. Each call returns LiveData carrying
 * an ApiResponse, which wraps the server's CoreResponse envelope, which in turn wraps the list of
 * entities. The two POST calls send a request object as the body, and the two GET calls take no
 * arguments.
 */
package com.platform.usercenter.member.repository.api;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.member.data.entity.MemberAreaEntity;
import com.platform.usercenter.member.data.entity.MemberProvinceCityEntity;
import com.platform.usercenter.member.data.entity.MemberStoreEntity;
import com.platform.usercenter.member.data.request.GetNearbyStoreRequest;
import com.platform.usercenter.member.data.request.GetServiceNetworkRequest;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/** The member server's store finder calls. */
public interface MemberApi {
    /**
     * Stores near a point, with the request object written into the body by whichever Retrofit
     * converter is installed.
     */
    @POST("Experience/moreStore")
    LiveData<ApiResponse<CoreResponse<List<MemberStoreEntity>>>> getNearbyStores(@Body GetNearbyStoreRequest body);

    /**
     * The service network, answered with the same store entity list as getNearbyStores, so both
     * results can be shown alike.
     */
    @POST("Experience/site")
    LiveData<ApiResponse<CoreResponse<List<MemberStoreEntity>>>> getServiceNetwork(@Body GetServiceNetworkRequest body);

    /** The provinces that have service centres, each with its cities. */
    @GET("Experience/findStoreByCity")
    LiveData<ApiResponse<CoreResponse<List<MemberProvinceCityEntity>>>> getCityList();

    /** Every province, city and district of the city page. */
    @GET("Experience/area")
    LiveData<ApiResponse<CoreResponse<List<MemberAreaEntity>>>> getAreas();
}
