/*
 * Retrofit endpoints for cloud device management, cloud switch and guide status, backup status and
 * region DNS lookup. Retrofit resolves paths that start with "/" from the host root and discards
 * any path in the base URL, while the two relative paths resolve under it. The two methods that
 * take a HeaderMap return their response types directly instead of wrapping them in CoreResponse.
 */
package com.platform.usercenter.api;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.data.request.CloudActiveDeviceResult;
import com.platform.usercenter.data.request.CloudActiveDevicesParam;
import com.platform.usercenter.data.request.CloudDnsResponse;
import com.platform.usercenter.data.request.CloudServiceStatusResponse;
import com.platform.usercenter.data.request.CloudShowGuideParam;
import com.platform.usercenter.data.request.CloudShowGuideResult;
import com.platform.usercenter.data.request.CloudSwitchStatusParam;
import com.platform.usercenter.data.request.CloudSwitchStatusResult;

import java.util.List;
import java.util.Map;

import retrofit2.http.HeaderMap;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * @Describe: 用户中心API请求
 */
public interface CloudServiceApi {
    /**
     * This call takes the same CloudActiveDevicesParam as the active-devices query, and its
     * payload is only a String.
     */
    @POST("/api/client/v810/cloud/transmission/account-close-devices")
    LiveData<ApiResponse<CoreResponse<String>>> closeInactiveDevices(@Body CloudActiveDevicesParam requestBean);

    /**
     * It returns a list of CloudActiveDeviceResult under the v810 path, while the switch and guide
     * endpoints use v8.5.
     */
    @POST("/api/client/v810/cloud/transmission/account-active-devices")
    LiveData<ApiResponse<CoreResponse<List<CloudActiveDeviceResult>>>> getAccountActiveDevices(@Body CloudActiveDevicesParam requestBean);

    @POST("/api/client/v8.5/cloud/switch")
    LiveData<ApiResponse<CoreResponse<CloudSwitchStatusResult>>> getCloudSwitchStatus(@Body CloudSwitchStatusParam requestBean);

    /**
     * This is a relative path with caller-supplied headers; Retrofit adds each map entry as a
     * header and rejects a null map, key or value with IllegalArgumentException.
     */
    @POST("data/as/v1/ua-backup")
    LiveData<ApiResponse<CloudServiceStatusResponse>> getCloudServiceStatus(@HeaderMap Map<String, String> queryMap, @Body CloudServiceStatusResponse.StatusRequest requestBean);

    /**
     * Header handling matches getCloudServiceStatus, and the request type is nested inside
     * CloudDnsResponse.
     */
    @POST("httpdns/v1/get_region_dns")
    LiveData<ApiResponse<CloudDnsResponse>> getWebUrl(@HeaderMap Map<String, String> queryMap,@Body CloudDnsResponse.GetDnsRequest requestBean);

    @POST("/api/client/v8.5/cloud/bootstrap")
    LiveData<ApiResponse<CoreResponse<CloudShowGuideResult>>> needShowCloudGuide(@Body CloudShowGuideParam requestBean);
}
