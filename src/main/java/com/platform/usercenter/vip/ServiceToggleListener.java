/*
 * Change handler for a service switch on the services control page. It flips the item's
 * isUserEnable flag in place, saves the activity's whole serviceMap as JSON under
 * services_in_control, and sends a local action_user_control_changed broadcast. The flip is
 * persisted only if this item is an entry of that map, since only the map is serialized.
 */
package com.platform.usercenter.vip;

import android.content.Intent;
import android.preference.Preference;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.platform.usercenter.common.lib.sp.SPreferenceCommonHelper;
import com.platform.usercenter.vip.parser.HomepageServicelistProtocol;

class ServiceToggleListener implements Preference.OnPreferenceChangeListener {
    final HomePageServicesControlActivity servicesActivity;
    final HomepageServicelistProtocol.ServiceListResult.ServiceGroup.ServiceList serviceList;

    ServiceToggleListener(final HomePageServicesControlActivity activity,
                                 final HomepageServicelistProtocol.ServiceListResult.ServiceGroup.ServiceList list) {
        this.servicesActivity = activity;
        this.serviceList = list;
    }

    @Override
    public boolean onPreferenceChange(final Preference preference, final Object newValue) {
        final HomepageServicelistProtocol.ServiceListResult.ServiceGroup.ServiceList updatedService = serviceList;
        // newValue is ignored and the stored flag is simply negated, so true becomes false and
        // false becomes true on each call.
        updatedService.isUserEnable = !updatedService.isUserEnable;

        final String servicesJson = new Gson().toJson(servicesActivity.serviceMap);
        SPreferenceCommonHelper.setString(servicesActivity, "services_in_control", servicesJson);

        final Intent changeBroadcast = new Intent("action_user_control_changed");
        // The broadcast is local to the app process through LocalBroadcastManager and is sent only
        // after the JSON has been stored.
        LocalBroadcastManager.getInstance(servicesActivity).sendBroadcast(changeBroadcast);

        // Returning true lets the Preference accept the change and show the new switch state.
        return true;
    }
}
