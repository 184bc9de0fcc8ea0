package com.platform.usercenter.vip;

import com.google.gson.reflect.TypeToken;
import com.platform.usercenter.vip.parser.HomepageServicelistProtocol;

import java.util.Map;

/**
 * Anonymous-style TypeToken that keeps the generic Map type at runtime so Gson can rebuild the
 * service map by key.
 */
class ServiceListMapToken extends TypeToken<Map<String, HomepageServicelistProtocol.ServiceListResult.ServiceGroup.ServiceList>> {
    final HomePageServicesControlActivity mainActivity;

    ServiceListMapToken(final HomePageServicesControlActivity activity) {
        super();
        mainActivity = activity;
    }
}
