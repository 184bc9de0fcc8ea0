package com.platform.usercenter;

import com.platform.usercenter.constants.PackageKeys;

/** Names the cloud screens look packages up by. */
public final class Keys {
    /** The cloud app, whose version code tells whether a device's cloud is too old to close. */
    public static final String CLOUD_VERSION = PackageKeys.getCloudPackageName();

    private Keys() {
    }
}
