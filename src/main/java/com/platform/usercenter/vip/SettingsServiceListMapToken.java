/*
 * Gson TypeToken for a Map from String to ServiceList, holding the settings activity, so Gson can
 * read such a map with its generic value type kept.
 */
package com.platform.usercenter.vip;

import com.google.gson.reflect.TypeToken;
import com.platform.usercenter.vip.parser.HomepageServicelistProtocol;

import java.util.Map;

class SettingsServiceListMapToken extends TypeToken<Map<String, HomepageServicelistProtocol.ServiceListResult.ServiceGroup.ServiceList>> {
    final SettingsActivity settingsActivity;

    SettingsServiceListMapToken(final SettingsActivity activity) {
        super();
        settingsActivity = activity;
    }
}
