/*
 * When its preference row is clicked, opens the detail screen for one online device, passing the
 * device result as an extra. It then submits a statistics event that names the device and model.
 */
package com.platform.usercenter.user.settings;

import android.content.Intent;
import android.preference.Preference;

import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.user.security.LoginStatus.UserDeviceDetailActivity;
import com.platform.usercenter.user.settings.parser.OnlineDevicesProtocol;

class DeviceItemClickListener implements Preference.OnPreferenceClickListener {

    final UserSettingGuideActivity activity;

    final OnlineDevicesProtocol.OnlineDevicesResult result;

    DeviceItemClickListener(UserSettingGuideActivity activity, OnlineDevicesProtocol.OnlineDevicesResult result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        Intent intent = new Intent(this.activity.getSelfActivity(), UserDeviceDetailActivity.class);
        intent.putExtra("EXTRA_ONLINE_DEVICE_ITEM", result);
        // Started for a result under request code 708, so the reply comes back to the activity's
        // result callback with that code.
        this.activity.startActivityForResult(intent, 708);
        NewDBHandlerHelper.getDefaultAccount();
        StatisticsHelper.StatisticsEventBuilder builder = new StatisticsHelper.StatisticsEventBuilder();
        builder.setCategory("100");
        builder.setEventId("10006000009");
        // The event records the click time together with the clicked device's deviceName and
        // modelName.
        builder.putInfo(StatisticsHelper.KEY_TIMESTAMP, String.valueOf(System.currentTimeMillis()));
        builder.putInfo("deviceName", result.deviceName);
        builder.putInfo("modelName", result.modelName);
        builder.submit();
        // Returning false reports the click to the Preference framework as not handled.
        return false;
    }
}
