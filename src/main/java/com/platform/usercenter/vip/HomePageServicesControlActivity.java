/*
 * Builds a list of switch rows, one per service, from JSON stored in SharedPreferences under
 * "services_in_control". onCreate inflates the preference XML, and loadServices parses the JSON
 * into serviceMap. Each map entry then becomes a GlideIconSwitchPreference in the "servicesItem"
 * category, with a position value for first, middle or last styling. Toggling a switch is handed
 * to a ServiceToggleListener built with that entry.
 */
package com.platform.usercenter.vip;

import android.os.Bundle;
import android.preference.PreferenceCategory;
import android.widget.ListView;

import com.google.gson.Gson;
import com.oppo.usercenter.R;
import com.platform.usercenter.common.lib.sp.SPreferenceCommonHelper;
import com.platform.usercenter.newcommon.preference.UCBasePreferenceToolbarActivity;
import com.platform.usercenter.newcommon.widget.GlideIconSwitchPreference;
import com.platform.usercenter.vip.parser.HomepageServicelistProtocol.ServiceListResult.ServiceGroup.ServiceList;

import java.util.Iterator;
import java.util.Map;

/**
 * Activity that displays the list of homepage service items.
 * <p>
 * Populates a preference list with toggle switches for each service entry.
 * Each service item shows its icon, name, and an on/off switch; changes
 * are handled by {@link ServiceToggleListener}.
 * <p>
 * The service data is read from SharedPreferences.
 *
 */
public class HomePageServicesControlActivity extends UCBasePreferenceToolbarActivity {

    /**
     * Filled by loadServices; while it is null, onCreate stops before adding any service rows.
     */
    Map<String, ServiceList> serviceMap;

    private void loadServices() {
        String servicesStr = SPreferenceCommonHelper.getString(this, "services_in_control");
        Gson gson = new Gson();
        // Gson returns null for a null JSON string, which leaves serviceMap null and the screen
        // with only the XML preferences.
        serviceMap = gson.fromJson(servicesStr, new ServiceListMapToken(this).getType());
    }

    private void initListView(ListView listView) {
        if (listView == null) {
            return;
        }
        listView.setItemsCanFocus(true);
        //listview 默认分割线调整
        listView.setDivider(null);
        listView.setDividerHeight(0);
        // The list may draw under the system bars and into its own padding, instead of being
        // clipped at the padding edge.
        listView.setFitsSystemWindows(true);
        listView.setClipToPadding(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addPreferencesFromResource(R.xml.preference_homepage_services_control);

        loadServices();
        // Without a parsed map, the screen keeps only what the XML resource declared.
        if (serviceMap == null) {
            return;
        }

        ListView listView = getListView();
        initListView(listView);

        PreferenceCategory preferenceCategory = (PreferenceCategory) getPreferenceScreen().findPreference("servicesItem");

        Iterator iter = serviceMap.keySet().iterator();
        int index = 0;
        while (iter.hasNext()) {
            String key = (String) iter.next();
            ServiceList serviceList = serviceMap.get(key);

            GlideIconSwitchPreference preference = new GlideIconSwitchPreference(this);
            // A transparent placeholder icon is set before the URL icon, so the row has an icon
            // from the start.
            preference.setIcon(R.drawable.transparent_holder_28dp);

            preference.setChecked(serviceList.isUserEnable);
            // The service mark becomes the preference key, so each row is identified by it.
            preference.setKey(serviceList.serviceMark);
            preference.setTitle(serviceList.serviceName);
            preference.setIconUrl(serviceList.serviceIcon);
            preference.setOnPreferenceChangeListener(new ServiceToggleListener(this,serviceList));

            // 0: first item, 2: last item, 1: middle item
            if (index == 0) {
                preference.setPosition(0);
            } else if (serviceMap.size() - 1 == index) {
                // Reached only when index is not 0. With three services, index 2 gets 2 and index
                // 1 gets 1. A single service keeps 0, because the first branch is checked first.
                preference.setPosition(2);
            } else {
                preference.setPosition(1);
            }

            preferenceCategory.addPreference(preference);
            // index counts rows in the map's iteration order, and that order decides which row is
            // styled as first and which as last.
            index++;
        }
    }
}
