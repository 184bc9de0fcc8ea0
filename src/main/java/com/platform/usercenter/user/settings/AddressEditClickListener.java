/*
 * Opens the address edit screen for one address entry when its preference row is tapped, passing
 * that entry and the profile's isChinese flag as intent extras.
 */
package com.platform.usercenter.user.settings;

import android.content.Intent;
import android.preference.Preference;

import com.platform.usercenter.user.settings.addr.UserAddrFillinActivity;
import com.platform.usercenter.user.settings.addr.parser.GetAddressListProtocol;

class AddressEditClickListener implements Preference.OnPreferenceClickListener {

    final UserSettingInfoActivity activity;
    final GetAddressListProtocol.AddressEntity address;

    AddressEditClickListener(UserSettingInfoActivity activity, GetAddressListProtocol.AddressEntity address) {
        this.activity = activity;
        this.address = address;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        Intent intent = new Intent(activity.getSelfActivity(), UserAddrFillinActivity.class);
        intent.putExtra("EXTRA_USER_ADDRESS_UPDATE_ENTITY", address);
        // userProfile is read at click time, so the profile must already be loaded on the activity
        // before this row can be tapped.
        intent.putExtra("KEY_EXTRA_USER_ADDRESS_USER_COUNRY_CHINESE", activity.userProfile.isChinese());
        activity.startActivity(intent);
        // Returning false leaves the click unconsumed, so the preference's own click handling
        // still runs after the screen is started.
        return false;
    }
}
