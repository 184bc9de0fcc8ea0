/*
 * Gson TypeToken subclass that captures the generic Map from String to ServiceList, so Gson can
 * read such a map for the main activity without losing its type arguments.
 */
package com.platform.usercenter.vip;

import com.google.gson.reflect.TypeToken;
import com.platform.usercenter.vip.parser.HomepageServicelistProtocol;

import java.util.Map;

class MainServiceListMapToken extends TypeToken<Map<String, HomepageServicelistProtocol.ServiceListResult.ServiceGroup.ServiceList>> {
    final UCVIPMainActivity mainActivity;

    MainServiceListMapToken(final UCVIPMainActivity activity) {
        super();
        mainActivity = activity;
    }
}
