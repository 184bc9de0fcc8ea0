/*
 * Public, mutable pair of an app's icon drawable and display name, both null until assigned.
 */
package com.platform.usercenter.data;

import android.graphics.drawable.Drawable;

public class AppIconData {
    public Drawable mIcon;
    public String mAppName;
}
