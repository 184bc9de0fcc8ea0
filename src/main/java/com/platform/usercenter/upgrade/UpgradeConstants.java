/*
 * Holds two public string constants shared by code in the upgrade package.
 */
package com.platform.usercenter.upgrade;

/**
 * Constants.
 */
public class UpgradeConstants {

    public static final String FOREGROUND_NOTIFICATION_ID = "UC Foreground Service";

    public static final String ACTION_USERCENTER_VIP_MAIN_ACTIVITY = "com.usercenter.action.activity.vip_main";

}
