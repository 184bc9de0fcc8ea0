package com.platform.usercenter.vip;

import com.google.gson.reflect.TypeToken;
import com.platform.usercenter.vip.parser.HomepageServicelistProtocol;

/**
 * Keeps the concrete ServiceListResult type for Gson parsing.
 */
class ServiceListResultToken extends TypeToken<HomepageServicelistProtocol.ServiceListResult> {
    final UCVIPMainActivity mainActivity;

    ServiceListResultToken(final UCVIPMainActivity activity) {
        super();
        mainActivity = activity;
    }
}
