/*
 * Supplies values for business headers, including a package name, a package version number, a
 * device ID and a push ID.
 */
package com.platform.usercenter.common.security;

import android.content.Context;

public interface IBizHeaderManager {

    String extApp();

    String fromPkg(Context context);

    int fromPkgVersion(Context context, String pkg);

    int instantVerson();

    String userDeviceID();

    String pushId();
}
