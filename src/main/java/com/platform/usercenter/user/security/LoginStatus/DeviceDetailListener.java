/*
 * Handles a tap on the clickable text span in the device detail screen. It reports two statistics
 * events, then starts the activity's verify-and-reset-password flow.
 */
package com.platform.usercenter.user.security.LoginStatus;

import com.platform.usercenter.support.webview.StatisticsHelper;

class DeviceDetailListener implements com.heytap.nearx.theme1.com.color.support.widget.ClickableTextSpan.SpanClickListener
{

  final UserDeviceDetailActivity activity;

  DeviceDetailListener(UserDeviceDetailActivity userDeviceDetailActivity) {
    this.activity = userDeviceDetailActivity;
  }

  @Override
  public void onClick() {
    StatisticsHelper.reportEvent("42202");
    StatisticsHelper.reportEvent("43101");
    this.activity.verifyAndResetPassword();
  }
}
