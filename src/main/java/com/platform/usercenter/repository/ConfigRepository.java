/*
 * Wraps two config calls of the account server: each builds its request bean from the caller's
 * arguments as given and returns ApiResults.toResource of the call, so observers get loading first
 * and then one success or error. No token is read; the caller supplies everything the server
 * needs.
 */
package com.platform.usercenter.repository;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.api.ConfigApi;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.PhoneOrSmsUpBean;
import com.platform.usercenter.data.request.FetchUserPhoneBean;

/** The account server's login configuration: which verification page a SIM gets, and the SIM's number by operator. */
public class ConfigRepository {
    private final ConfigApi api;

    public ConfigRepository(ConfigApi api) {
        this.api = api;
    }

    /** The phone number the operator gives for its credentials and the SIM (imsi, imei). */
    public LiveData<Resource<String>> fetchConfig(String accessToken, String accessCode, String authCode,
                                                  String operatorType, String imsi, String imei) {
        // The six values go into FetchUserPhoneBean in the order received; none is checked for
        // null or empty.
        return ApiResults.toResource(api.fetchUserPhoneNumber(
                new FetchUserPhoneBean(accessToken, accessCode, authCode, operatorType, imsi, imei)));
    }

    /** The page the phone's SIMs get (one-key, phone number or full page) for the mccs, numbers and imsis reported. */
    public LiveData<Resource<PhoneOrSmsUpBean.Response>> getPhoneOrSmsUp(String mcc, String mobile, String imsis,
                                                                         String business, String opType) {
        // The five strings are sent as given; imsis carries every SIM's imsi in one string.
        return ApiResults.toResource(api.phoneOrSmsUp(new PhoneOrSmsUpBean.Request(mcc, mobile, imsis, business, opType)));
    }
}
