/*
 * Builds each cloud request from the token read at call time and adapts the call through
 * ApiResults.toResource, except the domain lookup, which maps the raw response itself. Every
 * method makes a new call and returns a new LiveData; nothing is cached between calls, so each
 * observer sees loading first and then one success or error.
 */
package com.platform.usercenter.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.platform.usercenter.api.CloudServiceApi;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.request.CloudActiveDeviceResult;
import com.platform.usercenter.data.request.CloudActiveDevicesParam;
import com.platform.usercenter.data.request.CloudDnsResponse;
import com.platform.usercenter.data.request.CloudSwitchStatusParam;
import com.platform.usercenter.data.request.CloudSwitchStatusResult;
import com.platform.usercenter.tools.device.DeviceUtils2;

import java.util.HashMap;
import java.util.List;

/**
 * The cloud guide's server calls, made with the signed-in account's token: whether the account has
 * turned the mixed-data cloud switch on, the account's other devices with cloud sync and closing
 * their sync, and the cloud web pages' domain for the phone's region.
 */
public class CloudRepository {
    private final CloudServiceApi api;

    public CloudRepository(CloudServiceApi api) {
        this.api = api;
    }

    public LiveData<Resource<CloudSwitchStatusResult>> getCloudSwitchStatus() {
        return ApiResults.toResource(api.getCloudSwitchStatus(new CloudSwitchStatusParam(ApiResults.token())));
    }

    public LiveData<Resource<List<CloudActiveDeviceResult>>> getDeviceList() {
        // The same param type as queryDeviceStatus, but with no device numbers.
        return ApiResults.toResource(api.getAccountActiveDevices(new CloudActiveDevicesParam(ApiResults.token(), null)));
    }

    /** Closes cloud sync on the devices whose serials are given (comma separated). */
    public LiveData<Resource<String>> queryDeviceStatus(String checkDeviceNum) {
        // checkDeviceNum is passed on unchecked, e.g. "A1,B2" names two devices whose sync is
        // closed.
        return ApiResults.toResource(api.closeInactiveDevices(new CloudActiveDevicesParam(ApiResults.token(), checkDeviceNum)));
    }

    /** The region's web domains; a failed call gives a response that is not successful. */
    public LiveData<CloudDnsResponse> getCloudDns() {
        // The region is read from the phone at call time and the header map is empty; map runs for
        // each emission, and a failed or bodiless answer is replaced by a new CloudDnsResponse, so
        // the mapped value is never null.
        return Transformations.map(api.getWebUrl(new HashMap<>(), new CloudDnsResponse.GetDnsRequest(DeviceUtils2.getRegion())),
                response -> response.isSuccessful() && response.body != null ? response.body : new CloudDnsResponse());
    }
}
