/*
 * Ties one online device's result to a preference, so a click on that preference opens the logout
 * dialog for that device's encrypted token.
 */
package com.platform.usercenter.user.security.LoginStatus;

import android.preference.Preference;

import com.platform.usercenter.user.settings.parser.OnlineDevicesProtocol;

class DeviceTokenClickListener implements Preference.OnPreferenceClickListener 
{

  final UserDeviceDetailActivity activity;
  final OnlineDevicesProtocol.OnlineDevicesResult rest;

  DeviceTokenClickListener(UserDeviceDetailActivity userDeviceDetailActivity, OnlineDevicesProtocol.OnlineDevicesResult onlineDevicesResult) {
    this.activity = userDeviceDetailActivity;
    this.rest = onlineDevicesResult;
  }

  @Override
  public boolean onPreferenceClick(Preference preference) {
    this.activity.showLogoutDialog(this.rest.encryptToken);
    // Returning false marks the click as not handled, so the preference's default click handling
    // still runs after the dialog is requested.
    return false;
  }
}
