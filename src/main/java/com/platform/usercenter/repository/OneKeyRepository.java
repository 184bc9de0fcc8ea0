/*
 * Wraps an optional ITrafficProvider for operator login and keeps a local record of which SIM
 * request signs were answered. queryTraffic turns the provider's JSON answer into a TrafficBean,
 * and recordRequest writes to private preferences.
 */
package com.platform.usercenter.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.platform.usercenter.account.third.api.ITrafficProvider;
import com.platform.usercenter.ac.utils.JsonUtils;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.TrafficBean;

/** The one-key flows' traffic (operator) login, through the routed traffic provider when the build has one. */
public class OneKeyRepository {
    private final ITrafficProvider trafficProvider;

    public OneKeyRepository(ITrafficProvider trafficProvider) {
        this.trafficProvider = trafficProvider;
    }

    public boolean hasTrafficLogin() {
        // A repository built without a provider reports no traffic login instead of failing.
        return trafficProvider != null && trafficProvider.hasTrafficLogin();
    }

    /** The operator token of the SIM (subId, imsi) the provider logs in with. */
    public LiveData<Resource<TrafficBean>> queryTraffic(int subId, String imsi) {
        // The map runs on each emission of the provider's LiveData while it is observed. A success
        // with data is parsed from JSON into TrafficBean, and an error keeps its code and message
        // with no data. Anything else, including a success with null data, is reported as loading.
        return Transformations.map(trafficProvider.trafficLogin(), input -> {
            if (Resource.isSuccess(input.status) && input.data != null) {
                return Resource.success(JsonUtils.fromJson(input.data, TrafficBean.class));
            } else if (Resource.isError(input.status)) {
                return Resource.error(input.code, input.message, null);
            }
            return Resource.loading(null);
        });
    }

    /** Notes that the SIM (its request sign) got its number from the operator, so it is not asked again. */
    public void recordRequest(String sign) {
        android.content.SharedPreferences prefs = com.platform.usercenter.AppContext.context
                .getSharedPreferences("one_key_requests", android.content.Context.MODE_PRIVATE);
        // The value is the wall-clock time of the call in milliseconds, keyed by the sign. Writing
        // the same sign again overwrites the earlier time, and apply() saves in the background.
        prefs.edit().putLong(sign, System.currentTimeMillis()).apply();
    }
}
